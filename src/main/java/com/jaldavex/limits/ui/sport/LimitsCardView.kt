/*
 * Card wrapping the sport LimitsView: it inflates the layout into itself, exposes the inner view
 * for callers to drive, and sets elevation and corner radius from dimension resources.
 */
package com.jaldavex.limits.ui.sport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.limits.databinding.LimitsViewBinding
import app.theme.Dimens
import com.jaldavex.limits.ui.sport.limitsview.LimitsView

class LimitsCardView @JvmOverloads constructor(
  context: Context, set: AttributeSet? = null, i: Int = 0
) : CardView(context, set, i) {

  private val binding = LimitsViewBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Taken from binding, so binding must initialise before this line.
   */
  val limitsView: LimitsView = binding.limitsView

  init {
    // getDimension returns pixels, which is the unit elevation and radius expect.
    elevation = resources.getDimension(Dimens.cardElevation)
    radius = resources.getDimension(Dimens.cardRadius)
  }
}
