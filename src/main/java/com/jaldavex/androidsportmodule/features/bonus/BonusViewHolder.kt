/*
 * Plain holder for a bonus row view, with no binding logic.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BonusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
