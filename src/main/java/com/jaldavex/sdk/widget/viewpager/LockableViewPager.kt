/*
 * Provides a plain ViewPager whose paging can be locked. init reads swipeable from the
 * LockableViewPager styleable. When swipeable is false, both touch hooks return false without
 * delegating, so drags are neither intercepted nor turned into page changes.
 */
package com.jaldavex.sdk.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import resources.R

class LockableViewPager constructor(
  context: Context,
  attrs: AttributeSet?
) : ViewPager(context, attrs) {

  var swipeable: Boolean = true

  init {
    val typedArray = context.theme.obtainStyledAttributes(
      attrs, R.styleable.LockableViewPager,
      0, 0
    )

    try {
      typedArray.run {
        // Only an explicit attribute overrides the true default.
        if (hasValue(R.styleable.LockableViewPager_swipeable)) {
          swipeable = getBoolean(R.styleable.LockableViewPager_swipeable, true)
        }
      }
    } finally {
      typedArray.recycle()
    }
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean = swipeable && super.onInterceptTouchEvent(event)
  override fun onTouchEvent(event: MotionEvent): Boolean = swipeable && super.onTouchEvent(event)
}
