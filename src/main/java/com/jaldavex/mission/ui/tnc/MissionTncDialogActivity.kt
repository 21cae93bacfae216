/*
 * Shows the mission terms dialog. The ViewModel's state fills a subtitle, a numbered list of rule
 * lines and one negative button. Its effects either open a rules URL through MissionNavigator or
 * close the dialog with finishWithResult. Dependencies are injected in onCreate, and the ViewModel
 * is built lazily from the injected factory, so it must not be read before injection.
 */
package com.jaldavex.mission.ui.tnc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ids.StatefulViewModel
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.mission.binding.MissionHeaderBinding
import app.mission.injector
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.MissionLayouts
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.message.AppMessageData
import message.MessageType
import javax.inject.Inject

class MissionTncDialogActivity : AnimatedResizeDialogActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, MissionTncDialogActivity::class.java)
    }


    @Inject
    lateinit var missionNavigator: MissionNavigator

    @Inject
    lateinit var viewModelFactory: MissionTncViewModel.Factory

    override val contentLayoutRes: Int
        get() = MissionLayouts.missionTncDialog

    /**
     * Built on first access and cached by a ViewModelProvider scoped to this activity. The factory
     * ignores key and handle and returns viewModelFactory.provide(), so reading this before the
     * lateinit factory is injected throws.
     */
    private val viewModel: MissionTncViewModel by lazy {
        val activity = this
        val factory = object : AbstractSavedStateViewModelFactory(activity, activity.intent.extras) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.provide() as VM
            }
        }
        val model: ViewModel = ViewModelProvider(activity, factory).get(MissionTncViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + MissionTncViewModel::class.java)
        // These runtime checks run once per activity instance. The model gets this activity's
        // theme and is added as an observer of this activity's lifecycle, including a model kept
        // across recreation.
        if (model is StatefulViewModel<*, *>) {
            model.setTheme(theme)
        }
        if (model is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(model as LifecycleObserver)
        }
        model as MissionTncViewModel
    }

    /**
     * Forces the lazy ViewModel when ON_CREATE arrives, then removes itself so it acts only once.
     */
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    private val binding by lazy { MissionHeaderBinding.bind(viewBinding.root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every viewModel read below, because building the ViewModel calls the
        // injected factory.
        injector().injectTncDialog(this)
        // Each state rebuilds the dialog: the button text from ctaTitle, the subtitle from title,
        // and the rule rows.
        viewModel.bindStateToActivity(this) { state ->

            showAppMessage(
                AppMessageData(
                    buttonsWidthFormat = MessageType.ONLY_NEGATIVE,
                    negativeBtnText = state.ctaTitle
                )
            )

            binding.subtitle.text = state.title
            // Cleared first so a repeated state replaces the rows instead of appending them; for
            // example, rules ["a", "b"] always give exactly two rows, numbered 1 and 2.
            binding.container.removeAllViews()
            state.rules.forEachIndexed { index, skipLine ->
                binding.container.addView(createSkipLine(index, skipLine))
            }
        }

        viewModel.bindEffectsToActivity(this) {
            when (it) {
                is MissionTncEvent.ShowGlobalTnc -> missionNavigator.openMissionRewardsUrl(
                    this@MissionTncDialogActivity,
                    it.url
                )
                // exhaustive makes the when a value, so adding a MissionTncEvent subtype without a
                // branch fails compilation.
                MissionTncEvent.Dismiss -> finishWithResult()
            }.exhaustive
        }

        // openGlobalTnc always makes the tracking call but sends ShowGlobalTnc only after a URL
        // has arrived.
        binding.title.setOnClickListener {
            viewModel.openGlobalTnc()
        }

        // The only button goes through the ViewModel, which sends Dismiss back to the effect
        // handler above.
        actionLayout.onNegativeClickListener = View.OnClickListener {
            viewModel.dismiss()
        }
    }

    /**
     * Turns the zero-based index into a one-based label; for example, index 0 shows "1".
     */
    private fun createSkipLine(index: Int, skipLine: String): SkipLineView {
        return SkipLineView(this).apply {
            setRule(
                count = (index + 1).toString(),
                text = skipLine
            )
        }
    }
}
