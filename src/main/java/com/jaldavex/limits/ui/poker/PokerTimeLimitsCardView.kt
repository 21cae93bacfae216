/*
 * Card for the poker time limit: it inflates an input-field layout into itself, and bindState
 * applies the state's visibility flag and writes its text into the field.
 */
package com.jaldavex.limits.ui.poker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.limits.databinding.InputFieldBinding
import app.poker.PokerTimeLimitsViewState
import com.jaldavex.sdk.extension.setVisible

class PokerTimeLimitsCardView @JvmOverloads constructor(
  context: Context, set: AttributeSet? = null, i: Int = 0
) : CardView(context, set, i) {

  private val binding = InputFieldBinding.inflate(LayoutInflater.from(context), this)

  fun bindState(state: PokerTimeLimitsViewState) {
    setVisible(state.visible)
    // Overwrites the field on every bind, replacing anything typed since the last bind.
    binding.inputField.setText(state.pokerTimeLimits)
  }
}
