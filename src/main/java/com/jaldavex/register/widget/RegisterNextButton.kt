/*
 * A button-like layout that inflates a loader (image, word, progress bar) into itself and switches
 * between showing its content and a progress indicator through `loading`. Enabling plays an
 * inflated animation on the whole view and turns the image on only after the animation's first
 * part ends. Disabling cancels that animation, so its delayed listener cannot re-enable the image
 * afterwards. A layout can supply its own TextView child, which then permanently hides the
 * built-in word.
 */
package com.jaldavex.register.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.children
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.register.R
import com.jaldavex.sdk.extension.setVisible
import app.register.binding.RegisterLoaderBinding

class RegisterNextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with `this` as parent attaches the loader views to this layout, which is why
     * `word` can be looked up by id on the next lines; this initializer must run before that
     * lookup.
     */
    private val binding = RegisterLoaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last enable animation so a later disable can stop it.
     */
    private var currentAnimator: AnimatorSet? = null
    private val word: TextView = findViewById(R.id.loader_word)
    /** True when the layout gives the button its own word (the address step's Save) in place of Next. */
    private var ownWord = false
    /**
     * True hides the image and its word and shows the progress indicator instead, and false does the reverse.
     */
    var loading = false
        set(value) {
            field = value
            binding.icon.setVisible(!value)
            // While `ownWord` is true the built-in word stays hidden even when loading ends.
            word.setVisible(!value && !ownWord)
            binding.progressBar.setVisible(value)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs once the XML children have been added, so any TextView child other than the
        // loader's word counts as the button's own word.
        ownWord = children.any { it is TextView && it !== word }
        word.setVisible(!ownWord)
    }

    init {
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.register_button_state)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only a change from a disabled image to enabled animates; every other case falls through
        // to set the image state directly.
        if (enabled && !binding.icon.isEnabled) {
            val animatorSet =
                (AnimatorInflater.loadAnimator(context, R.animator.register_button_enable) as AnimatorSet).apply {
                    this.setTarget(this@RegisterNextButton)
                    if (childAnimations.size > 0) {
                        // The image is enabled once the first part of the animation has finished
                        childAnimations[0].addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                binding.icon.isEnabled = enabled
                            }
                        })
                    }
                    start()
                }
            currentAnimator = animatorSet
        } else {
            if (!enabled) {
                // Listeners are removed before `end()` because ending fires `onAnimationEnd`,
                // which would otherwise set the image back to enabled after this disable.
                if (currentAnimator != null && currentAnimator?.isRunning == true) {
                    currentAnimator?.apply {
                        for (animator in this.childAnimations) {
                            animator.removeAllListeners()
                        }
                        removeAllListeners()
                        end()
                    }
                }
                currentAnimator = null
            }
            binding.icon.isEnabled = enabled
        }
    }
}
