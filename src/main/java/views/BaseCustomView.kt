package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A view that inflates its own layout into itself.
 */
abstract class BaseCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
