package com.jaldavex.documents.ui.home.tiles.items

import app.format.DateFormatter
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The long date of the documents list (upload and processing dates); null for no date.
 */
internal fun DateFormatter.formatDateLong(date: Date?): String? =
    date?.let { DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(it) }
