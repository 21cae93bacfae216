/*
 * Popup content given as string resource ids; the button labels and the positive action default to
 * null.
 */
package app.presentation.effects

import androidx.annotation.StringRes

data class PopupViewEffect(
  @StringRes val title: Int,
  @StringRes val message: Int,
  @StringRes val negativeLabel: Int? = null,
  @StringRes val positiveLabel: Int? = null,
  val positiveAction: (() -> Unit)? = null,
)
