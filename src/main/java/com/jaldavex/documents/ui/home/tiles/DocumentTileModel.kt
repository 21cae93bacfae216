/*
 * Pairs a tile's title with the view shown as its content.
 */
package com.jaldavex.documents.ui.home.tiles

import android.view.View

data class DocumentTileModel(val title: String, val content: View)
