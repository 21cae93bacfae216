/*
 * Validates a name field as the text changes and publishes the resulting field state, keeping the
 * text only when it passes. The checks run in order: too short, disallowed characters, then
 * per-word shape when regulation is enabled. The first failure clears currentText. Only the
 * character check shows an error message, while the other failures just mark the field invalid.
 * Regulation also lets commas through the character check.
 */
package app.register.inject

import app.textfield.TextFieldViewModel
import app.ui2.ResourceProvider
import com.jaldavex.sdk.extension.collapseWhitespace
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.widget.FieldState
import resources.StringResources
import state.StatusFlags

class NameFieldViewModel(resourceProvider: ResourceProvider,
                         private val regulationBehavior: StatusFlags) : TextFieldViewModel(resourceProvider) {

  /**
   * Resolved once, when the view model is constructed.
   */
  private val errorMessage = resourceProvider.getString(StringResources.nameFormatError)

  override fun validate(text: String) {
    when {
      // Short input is invalid but silent, so no error appears while the first characters are
      // typed.
      text.length < config.minLength -> {
        currentText = null
        textFieldStateBehaviorRelay.accept(FieldState(false, displayError = false, errorMessage = null))
      }
      !matchesAllowedCharacters(text) -> {
        currentText = null
        textFieldStateBehaviorRelay.accept(FieldState(false, displayError = true, errorMessage = errorMessage))
      }
      // Example: with regulation on, "Anne--Marie" passes the character pattern but fails here,
      // because a single separator must sit between letters.
      regulationBehavior.isEnabled && !allWordsValid(text) -> {
        currentText = null
        textFieldStateBehaviorRelay.accept(FieldState(false, displayError = false, errorMessage = null))
      }
      else -> {
        currentText = text
        textFieldStateBehaviorRelay.accept(FieldState(true, displayError = false, errorMessage = null))
      }
    }
  }

  private fun allWordsValid(text: String): Boolean {
    val words = text
        .collapseWhitespace()
        .split(" ")
    if (words.isEmpty()) return false
    // True only when every word matches WORD_PATTERN.
    return words
        .map { it.matches(WORD_PATTERN) }
        .contains(false)
        .isFalse()
  }

  private fun matchesAllowedCharacters(text: String) = when {
    regulationBehavior.isEnabled -> text.matches(NAME_WITH_COMMA_PATTERN)
    else -> text.matches(NAME_PATTERN)
  }

  class Factory(private val resourceProvider: ResourceProvider,
                private val regulationBehavior: StatusFlags) {

    fun create() = NameFieldViewModel(resourceProvider, regulationBehavior)
  }

  companion object {

    private val NAME_PATTERN = Regex("[A-Za-zÀ-ÖØ-öø-țḂ-ỳ$'\\s-]*")

    private val NAME_WITH_COMMA_PATTERN = Regex("[A-Za-zÀ-ÖØ-öø-țḂ-ỳ$',\\s-]*")

    private val WORD_PATTERN = Regex("^[A-Za-zÀ-ÖØ-öø-țḂ-ỳ]+([$'-]?[A-Za-zÀ-ÖØ-öø-țḂ-ỳ])*$]*")
  }
}
