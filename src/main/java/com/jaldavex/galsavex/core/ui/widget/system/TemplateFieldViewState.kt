/*
 * Holds the label text and the selectable templates, by default none of either.
 */
package com.jaldavex.galsavex.core.ui.widget.system

import app.galsavex.system.SystemTemplate

data class TemplateFieldViewState(
    val text: CharSequence? = null, val systemTemplates: List<SystemTemplate> = listOf()
)
