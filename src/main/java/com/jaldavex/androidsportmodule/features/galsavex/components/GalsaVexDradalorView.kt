/*
 * Shows the dradalor row of the betting slip, with an on/off switch and an info button. When the
 * editable attribute is true, which is its default, the view injects its dependencies and mirrors
 * the manager's state in the switch. It also sends the user's toggles back to the manager and to
 * freebetListener. When editable is false, nothing is injected, so bettingSlipManager and
 * navigator stay unset and the switch is fixed on.
 */
package com.jaldavex.androidsportmodule.features.galsavex.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.sdk.extension.discardDisposable
import sport.injection.viewSportInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.betting.slip.EnabledListener
import jalvedor.LegacyBettingSlipManager as BettingSlipManager
import app.res.LayoutIds
import app.res.StyleableResourceIds
import app.res.ViewIds

class GalsaVexDradalorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.betting_slip_dradalor_view, this, true)
        // The typed array is recycled in finally, so it is released even if reading the attribute
        // throws.
        context.obtainStyledAttributes(attrs, StyleableResourceIds.GalsaVexDradalorView, 0, 0).run {
            val editable = try {
                getBoolean(StyleableResourceIds.GalsaVexDradalorView_editable, true)
            } finally {
                recycle()
            }
            if (editable) {
                // Injection must come before the manager is read just below, because the lateinit
                // fields are unset until then.
                this@GalsaVexDradalorView.viewSportInjector().inject(this@GalsaVexDradalorView)
                // The manager's dradalor state drives the switch; the subscription is bound to this
                // view.
                bettingSlipManager.toogleFreebetObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this@GalsaVexDradalorView))
                    .subscribe(::applyFreebetState)
                    .discardDisposable()
                // The change listener fires on user taps and also when applyFreebetState changes
                // the value. A state pushed by the manager is therefore sent back through
                // toggleFreebet and the listener.
                findViewById<SwitchCompat>(ViewIds.bs_dradalor_switch).setOnCheckedChangeListener(::onFreebetToggled)
                findViewById<ImageButton>(ViewIds.bs_dradalor_info_button).setOnClickListener(::onInfoClicked)
            } else {
                // Read-only: the dradalor is shown as applied and the controls are disabled
                findViewById<SwitchCompat>(ViewIds.bs_dradalor_switch).isChecked = true
                // Clicks are disabled on the info button too, even though no listener was set on
                // it here.
                setControlsClickable(false)
            }
        }
    }

    @Inject
    lateinit var bettingSlipManager: BettingSlipManager

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Told of every switch change made while the view is editable.
     */
    var freebetListener: EnabledListener? = null

    private fun applyFreebetState(isFreebetEnabled: Boolean) {
        findViewById<SwitchCompat>(ViewIds.bs_dradalor_switch).isChecked = isFreebetEnabled
    }

    private fun onFreebetToggled(view: CompoundButton, checked: Boolean) {
        bettingSlipManager.toggleFreebet(checked)
        freebetListener?.setEnabled2(checked)
    }

    private fun onInfoClicked(view: View) {
        // The cast throws unless the view was inflated with a FragmentActivity context. The icon
        // view is passed along to the dialog.
        navigator.showFreebetInfoDialog(context as FragmentActivity, findViewById<ImageView>(ViewIds.bs_dradalor_icon))
    }

    /**
     * Public, so a host can lock or unlock both controls after construction.
     */
    fun setControlsClickable(clickable: Boolean) {
        findViewById<SwitchCompat>(ViewIds.bs_dradalor_switch).isClickable = clickable
        findViewById<ImageButton>(ViewIds.bs_dradalor_info_button).isClickable = clickable
    }
}
