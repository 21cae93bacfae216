/*
 * Shows the share screen for a list of bets passed in the start intent and carries out the view
 * model's effects. The view model is created through a lazy value, built either by the first
 * requireViewModel call in onCreate or by a one-shot ON_CREATE observer, whichever runs first, and
 * built only once. onCreate injects fields, sets up the toolbar and adds ShareFragment only on a
 * fresh start. onResume binds view state to the toolbar and effects to Android actions: a chooser,
 * a toast, finishing the activity, or a delayed screenshot of the share root. Each media-store
 * change reported by screenshotInterceptor tells the view model that sharing was cancelled.
 */
package com.jaldavex.evtavio.share.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bets3.BetListTab
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.sdk.extension.commitForActivity
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.keepPaddingOnInsets
import com.jaldavex.sdk.extension.makeStatusBarTransparent
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexSimpleToolbar
import app.injection.factory.ViewModelFactoryOwner
import app.evtavio.inject.getActivityInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import reg.jaldavex.sport.R.layout as MyBetsLayouts
import betting.live.MyBetsViewIds
import betting.live.StringResources
import app.di.factories.MediaStoreObserver
import app.di.factories.ScreenshotCapture
import app.ids.StatefulViewModel
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive

class ShareActivity : LocaleWrappingActivity(MyBetsLayouts.activity_share) {

    /**
     * Set by the injector in onCreate, so it can be read only after that, as onResume does.
     */
    lateinit var screenshotInterceptor: MediaStoreObserver

    // Creates the view model once the activity reaches ON_CREATE.
    init {
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            viewModelLazy.value
                            // Removes itself after the first ON_CREATE, so the forced creation
                            // runs only once.
                            lifecycle.removeObserver(this)
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    private val viewModelLazy: Lazy<ShareViewModel> = lazy {
        // The intent extras, including the share type from createIntent, go to the factory that
        // builds this view model.
        val factory = (application as ViewModelFactoryOwner).viewModelFactory.create(this, intent.extras)
        val viewModel: ViewModel = ViewModelProvider(this, factory).get(ShareViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + ShareViewModel::class.java)
        if (viewModel is StatefulViewModel<*, *>) {
            // Hands this activity's theme to view models that take one.
            viewModel.applyTheme(theme)
        }
        if (viewModel is ActivityBaseViewModel<*, *>) {
            // Registers the view model as an observer of this activity's lifecycle.
            lifecycle.addObserver(viewModel as LifecycleObserver)
        }
        viewModel as ShareViewModel
    }

    private val betListLazy: List<Bet> by lazy {
        // The !! throws if the extra is missing, so this activity must be started with an intent
        // from createIntent.
        intent.getParcelableArrayListExtra(BET_LIST_EXTRA)!!
    }

    private fun findToolbar() = findViewById<JaldavexSimpleToolbar>(MyBetsViewIds.toolbar)
    private val betList: List<Bet>
        get() = betListLazy
    private fun requireViewModel() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything reads screenshotInterceptor.
        getActivityInjector().inject(this)
        makeStatusBarTransparent()

        findToolbar().keepPaddingOnInsets()

        requireViewModel().bindToolbarClicks(findToolbar().buttonClickRelay)

        // After recreation the fragment manager restores ShareFragment by itself, and adding it
        // again would give two copies.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    MyBetsViewIds.share_fragment,
                    ShareFragment.newInstance(betList),
                    TAG_SHARE_FRAGMENT
                ).commitForActivity(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, mapping each view state's toolbar part onto the toolbar.
        requireViewModel().bindStateToActivity(this) { viewState ->
            findToolbar().setup(viewState.toolbarViewState)
        }
        // The when ends in exhaustive, so every ShareViewEffect type needs a branch; this is why
        // the Close branch returns Unit when skipped.
        requireViewModel().bindEffectsToActivity(this) { effect ->
            when (effect) {
                is ShareViewEffect.OpenShareActivity -> {
                    startActivity(
                        Intent.createChooser(
                            effect.intent,
                            resources.getText(StringResources.share_chooser_title)
                        )
                    )
                }
                ShareViewEffect.ShowToast -> Toast.makeText(
                    this,
                    StringResources.share_toast_message,
                    Toast.LENGTH_SHORT
                ).show()
                ShareViewEffect.ScrollToTop -> {
                    // unneeded here
                }
                // The NoOp effect ends the activity.
                ShareViewEffect.NoOp -> finish()
                ShareViewEffect.Close -> {
                    // Skips the capture when the activity is already finishing.
                    if (!isFinishing) {
                        // The capture is posted on the root view to run 200 ms later, not at once.
                        findViewById<ConstraintLayout>(MyBetsViewIds.share_root).postDelayed(
                            {
                                // The view model receives a function that returns a Single
                                // capturing the share root as a Bitmap; the view is looked up
                                // again each time that function is called.
                                requireViewModel().shareScreenshot {
                                    ScreenshotCapture.captureSingle(
                                        findViewById<ConstraintLayout>(MyBetsViewIds.share_root)
                                    ).compose(bindToLifecycle<Bitmap>())
                                }
                            },
                            200
                        )
                    } else Unit
                }
            }.exhaustive
        }
        // Each media-store change is moved to the main thread and then treated as a cancelled
        // share.
        screenshotInterceptor.changes
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Unit>())
            .subscribe { requireViewModel().onShareCancelled() }
            .discardDisposable()
    }

    companion object IntentFactory {

        private const val BET_LIST_EXTRA = "Bet"
        private const val SHARE_TYPE = "share_type"
        private const val TAG_SHARE_FRAGMENT = "share_fragment"

        /**
         * Builds the only start intent this activity can read its bets from.
         */
        fun createIntent(context: Context, betList: List<Bet>, shareType: BetListTab) =
            Intent(context, ShareActivity::class.java).apply {
                // If an instance of this activity is already in the task, the activities above it
                // are cleared instead of stacking another copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The bets are copied into an ArrayList because putParcelableArrayListExtra
                // accepts only that type.
                putParcelableArrayListExtra(BET_LIST_EXTRA, ArrayList(betList))
                putExtra(SHARE_TYPE, shareType)
            }
    }
}
