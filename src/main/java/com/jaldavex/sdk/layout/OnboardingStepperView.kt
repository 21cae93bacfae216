/*
 * Onboarding header showing a progress bar, an "n/total" step counter and an exit button. All
 * configuration is read once from XML attributes during init: total steps, starting step, exit
 * text and whether back is hidden. totalSteps is kept as a field so later setProgress calls format
 * the counter against it. When back is hidden, a ConstraintSet moves the header content to the
 * start.
 */
package com.jaldavex.sdk.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import bindings.OnboardingStepperBinding
import resources.R

class OnboardingStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: OnboardingStepperBinding =
        OnboardingStepperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at 0 and serves as the default when the totalSteps attribute is absent.
     */
    private var totalSteps: Int = 0

    init {
        applyAttributes(binding, attrs)
    }

    @SuppressLint("Recycle")
    private fun applyAttributes(binding: OnboardingStepperBinding, attrs: AttributeSet?) {
        // The finally block recycles the typed array even if reading an attribute throws; the lint
        // suppression covers a recycle call that lint does not detect inside this scope.
        with(context.obtainStyledAttributes(attrs, R.styleable.OnboardingStepperView)) {
            try {
                val stepOffset = this.getInt(R.styleable.OnboardingStepperView_stepOffset, 0)
                totalSteps = this.getInt(
                    R.styleable.OnboardingStepperView_totalSteps,
                    this@OnboardingStepperView.totalSteps
                )
                binding.exitButton.text =
                    this.getString(R.styleable.OnboardingStepperView_exitText)
                val isBackHidden =
                    this.getBoolean(R.styleable.OnboardingStepperView_isBackHidden, false)

                // The max is set before the progress because ProgressBar clamps progress to its
                // current max. For example, totalSteps 5 and stepOffset 2 give the counter "2/5"
                // and a bar two fifths full.
                binding.progressBar.max = totalSteps
                setProgress(stepOffset)

                // Pins the header content's start to headerStart's start and clears its end
                // constraint, so it sits start-aligned.
                if (isBackHidden) {
                    val stepperLayout = binding.onboardingStepperLayout
                    with(ConstraintSet()) {
                        clone(stepperLayout)
                        connect(R.id.headerContent, ConstraintSet.START, R.id.headerStart, ConstraintSet.START, 0)
                        clear(R.id.headerContent, ConstraintSet.END)
                        applyTo(stepperLayout)
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    fun setOnExitClickedListener(onExitClicked: () -> Unit) {
        binding.exitButton.setOnClickListener { onExitClicked() }
    }

    @SuppressLint("SetTextI18n")
    public fun setProgress(progress: Int) {
        // Uses the stored totalSteps, so the counter's denominator always comes from the XML
        // attribute.
        binding.stepCounter.text = "$progress/$totalSteps"
        binding.progressBar.progress = progress
    }
}
