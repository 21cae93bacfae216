/*
 * Shows the closing registration screen. It hands the regulation token from the navigation
 * arguments to its view model, plays a timed entrance sequence, and then slides the footer out
 * while two animation views play. Action-button clicks go to the view model, and its navigation
 * effect comes back through onViewEffectReceived.
 */
package com.jaldavex.register.ui.outro

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import com.jaldavex.register.R
import com.jaldavex.register.ui.BaseRegisterFragment
import com.jaldavex.sdk.extension.discardDisposable
import com.jakewharton.rxbinding3.view.clicks
import androidx.transition.AutoTransition
import app.register2.fragmentInjector
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.presentation.effects.LegalNavigationContract
import com.jaldavex.architecture.extensions.exhaustive
import app.register.binding.RegisterAnimationBinding

class RegisterOutroFragment : BaseRegisterFragment<Unit, RegisterOutroEffect>() {

    @Inject
    lateinit var viewModel: RegisterOutroViewModel
    @Inject
    lateinit var navigator: LegalNavigationContract

    /**
     * Set in onCreateView and cleared in onDestroyView. The accessor below throws outside that
     * window, so delayed callbacks check this field instead.
     */
    private var _binding: RegisterAnimationBinding? = null
    private val binding get() = _binding!!
    private val args: RegisterOutroFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RegisterAnimationBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next lines read viewModel, or the lateinit access throws.
        fragmentInjector().injectOutroFragment(this)
        registerFragmentViewModel = viewModel
        viewModel.registerViewModel = registerViewModel
        // The view model reads this later, when it builds the next destination.
        viewModel.setRegulationToken(args.regulationToken)
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        if (enter) {
            // Animates 0 to 1 only as a timer: its value is unused, and its duration sets the
            // delay before the outro starts.
            val animator = ValueAnimator.ofInt(0, 1).apply {
                duration = resources.getInteger(R.integer.register_fragment_animation).toLong()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (_binding != null) startOutroTransition()
                    }
                })
            }
            val labelAnimator = AnimatorInflater.loadAnimator(context, R.animator.register_outro_label).apply {
                setTarget(binding.messageText)
            }
            AnimatorSet().apply {
                // The label animation starts only when the timer finishes, which is about when
                // startOutroTransition is triggered.
                playSequentially(listOf(animator, labelAnimator))
                start()
            }
        }

        // Both branches return the default animator; the sequence above is started separately from
        // the returned animator.
        return super.onCreateAnimator(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Subscribed in onResume and bound to the lifecycle. Clicks are moved to a computation
        // thread, so the consumer runs off the main thread.
        binding.actionButton.clicks()
            .compose(bindToLifecycle())
            .observeOn(Schedulers.computation())
            .subscribe(viewModel.registerNextClickConsumer::accept)
            .discardDisposable()
    }

    override fun updateView(state: Unit) {
    }

    override fun onViewEffectReceived(effect: RegisterOutroEffect) {
        // The when is used as an expression and passed to exhaustive, so every effect subclass
        // must have a branch.
        when (effect) {
            is RegisterOutroEffect.Navigation -> handleNavigationEffect(effect.navigationViewEffect)
        }.exhaustive
    }

    private fun startOutroTransition() {
        binding.animationSecond.playAnimation()
        binding.animationFirst.apply {
            alpha = 1f
            playAnimation()
        }

        val outroTransition = AutoTransition().apply {
            duration = resources.getInteger(R.integer.register_footer_animation).toLong()
        }

        // Start the outro transition
        val container = binding.container
        // beginDelayedTransition records the current layout, so the constraint change applied
        // below animates over the footer duration instead of jumping.
        TransitionManager.beginDelayedTransition(container, outroTransition)
        ConstraintSet().apply {
            clone(container)
            // Detaching the footer's top and pinning it to the parent's bottom moves the footer
            // just below the container's lower edge.
            clear(R.id.registerOutroFooter, ConstraintSet.TOP)
            connect(R.id.registerOutroFooter, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }.applyTo(container)
    }


}
