/*
 * Shows the recap of just-placed bets as a dialog. newInstance stores the recap as arguments for
 * GalsaVexRecapViewModel. The view model's state is drawn into recapView, and its effects reach
 * both the share navigator and the events stream that the host subscribes to. Clicks and cancel
 * notify the optional listener first and then the view model. Once the view exists, a rotate
 * animation plays on recapView and triggers the header animation when it ends; onDestroyView stops
 * it together with the icon animation.
 */
package com.jaldavex.galsavex.feature.recap

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.bets3.BetListTab
import galsavex.binding.GalsaVexRecapBinding
import binding.DialogGalsaVexRecapBinding
import com.jaldavex.galsavex.R
import com.jaldavex.sdk.animation.AnimationCallbacks
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.SafeTransactionBase
import com.jakewharton.rxrelay2.PublishRelay
import app.galsavex.di.fromFragment
import app.galtano.FreebetInfoNavigator
import io.reactivex.Observable
import javax.inject.Inject
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindRelayToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.architecture.viewModel

open class BettingSlipRecapDialogFragment : SafeTransactionBase() {

    /**
     * Read only by the GoToShare effect; onCreate calls injectRecap before any view exists.
     */
    @Inject
    lateinit var navigator: FreebetInfoNavigator

    private val viewModel: GalsaVexRecapViewModel by viewModel()

    var listener: BettingSlipRecapListener? = null

    /**
     * The relay is wired to viewModel.effects for this fragment. BettingSlipSingleFragment hands
     * it to baseViewModel.bindRecapEvents right after it creates the dialog.
     */
    val events: Observable<BetRecapEvent> = PublishRelay.create<BetRecapEvent>()
        .bindRelayToFragment(this) { viewModel.effects }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromFragment().injector4.injectRecap(this)
        setStyle(STYLE_NORMAL, R.style.GalsaVexRecapDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DialogGalsaVexRecapBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(GalsaVexRecapBinding.bind(view)) {
            viewModel.bindStateToFragment(this@BettingSlipRecapDialogFragment) { state ->
                recapView.bind(state.betRecap)
            }
            viewModel.bindEffectsToFragment(this@BettingSlipRecapDialogFragment) {
                when (it) {
                    is BetRecapNavigation.GoToShare -> navigator.shareBets(
                        requireContext(),
                        it.betList,
                        BetListTab.BET_RECAP
                    )
                }.exhaustive
            }
            // When the relay is null, no share clicks are forwarded to the view model.
            recapView.onShareClickRelay?.let { click ->
                viewModel.subscribeShareClicks(click)
            }
            // Runs here because startAnimation reads the fragment's view, which exists only after
            // onCreateView has returned.
            startAnimation()

            actionButton.setOnClickListener {
                listener?.onCloseClicked()
                viewModel.emitFirstEvent()
            }

            button.setOnClickListener {
                listener?.onRecapStarted()
                viewModel.emitThirdEvent()
            }
        }
    }

    private fun startAnimation() {
        val rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.betting_slip_recap)
        // The animation is loaded first, but nothing starts without a view.
        val view = view ?: return
        with(GalsaVexRecapBinding.bind(view)) {
            rotate.setAnimationListener(object : AnimationCallbacks {
                override fun onAnimationEnd(animation: Animation?) {
                    recapView.showHeaderAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
            recapView.startAnimation(rotate)
            (icon.drawable as? Animatable)?.start()
        }
    }

    private fun stopAnimation() {
        val view = view ?: return
        with(GalsaVexRecapBinding.bind(view)) {
            recapView.clearAnimation()
            (icon.drawable as? Animatable)?.stop()
        }
    }

    /**
     * Cancelling counts as a dismissal, which is reported separately from the close button's
     * onCloseClicked.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onRecapDismissed()
        viewModel.emitSecondEvent()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        // Called before super, so the view is still reachable and both animations can be stopped.
        stopAnimation()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(betRecap: BetRecapUi): BettingSlipRecapDialogFragment {
            val fragment = BettingSlipRecapDialogFragment()
            val bundle = GalsaVexRecapViewModel.createArguments(betRecap).toBundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
