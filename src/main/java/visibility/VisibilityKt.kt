package visibility

import android.view.View
import app.ui.Visibility

/**
 * The android View visibility flag for a view state's visibility.
 */
fun Visibility.toViewVisibility(): Int = when (this) {
    Visibility.VISIBLE -> View.VISIBLE
    Visibility.INVISIBLE -> View.INVISIBLE
    Visibility.GONE -> View.GONE
}
