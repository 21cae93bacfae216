/*
 * Snapshot rendered by the username fragment: the field's state plus suggestion items carrying
 * selection flags.
 */
package com.jaldavex.register.ui.username

import com.jaldavex.sdk.widget.FieldState
import app.model.offer.UsernameSuggestion
import ui.selection.SelectionItem

data class RegisterUsernameViewState(
  val fieldState: FieldState,
  val suggestions: List<SelectionItem<UsernameSuggestion>>
)
