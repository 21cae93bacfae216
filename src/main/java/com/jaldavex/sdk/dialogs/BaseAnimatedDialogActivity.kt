/*
 * Subclasses supply the binding and its views. onCreate inflates contentLayoutRes into the stub
 * and waits until the actions, container and content have all pre-drawn before deciding whether
 * the content must scroll. During the enter transition, the scroll view and actions stay hidden
 * while the container fades in. Every close goes through finishWithResult, which reverses that
 * fade.
 */
package com.jaldavex.sdk.dialogs

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.ArcMotion
import android.transition.Transition
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.viewbinding.ViewBinding
import app.format.LocaleManager
import com.jaldavex.sdk.extension.applyLayoutParams
import com.jaldavex.sdk.layout.ActionLayout
import com.jaldavex.sdk.message.AppMessageData
import resources.R
import rx.lifecycle.RxAppCompatActivity

/**
 * Base class for animated dialogs
 * Content is displayed in a layout, that can host another layout
 * The parent layout has Actions
 * The parent layout is animated when the activity is opened
 * And when the activity is closed
 */
abstract class BaseAnimatedDialogActivity<VB : ViewBinding> : RxAppCompatActivity() {

    private var finishOnOutsideTouch = true
    abstract val containerLayout: ConstraintLayout
    abstract val outsideClickView: View?
    abstract val actionLayout: ActionLayout
    abstract val contentScrollView: ScrollView
    abstract val contentViewStub: ViewStub
    abstract val viewBinding: VB
    /**
     * This is the layout that onCreate inflates into contentViewStub, so it must be available by
     * the time onCreate runs.
     */
    abstract val contentLayoutRes: Int

    //Needed to know if the layout has to scroll
    private lateinit var inflatedView: View

    /**
     * The listener is lazy, so the instance added in onCreate is the same one removed later.
     */
    private val transitionListener: Transition.TransitionListener by lazy {
        object: Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                setContentVisibility(View.VISIBLE)
                window.sharedElementEnterTransition.removeListener(this)
            }

            override fun onTransitionResume(transition: Transition) { }
            override fun onTransitionPause(transition: Transition) { }
            override fun onTransitionCancel(transition: Transition) { }
            /**
             * When the transition starts, the scroll view and actions are hidden and the container
             * fades from 0.3 to full alpha. onTransitionEnd shows them again and detaches the
             * listener.
             */
            override fun onTransitionStart(transition: Transition) {
                setContentVisibility(View.GONE)
                animateContentAlpha(true)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.wrapContext(newBase))
    }

    /**
     * true fades the container from 0.3 to 1, and false fades it from 1 to 0.3. The start alpha is
     * set before the animation begins, so the fade ignores whatever alpha the container had
     * before.
     */
    private fun animateContentAlpha(darkMode: Boolean) {
        val startAlpha = if (darkMode) 0.3f else 1.0f
        val endAlpha = if (darkMode) 1.0f else 0.3f
        containerLayout.alpha = startAlpha
        containerLayout.animate()
            .alpha(endAlpha)
            .start()
    }

    /**
     * The content is hidden and the container fades out before the platform plays the return
     * transition.
     */
    override fun finishAfterTransition() {
        setContentVisibility(View.GONE)
        animateContentAlpha(false)
        super.finishAfterTransition()
    }

    /**
     * Codes: negative gives RESULT_FIRST_USER, positive gives +1, and back press or outside
     * dismiss gives the default +2. This lets the caller tell the three cases apart.
     */
    fun finishWithResult(resultCode: Int = Activity.RESULT_FIRST_USER + 2) {
        setResult(resultCode)
        finishAfterTransition()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        // The resource must be set before inflate. The inflated view replaces the stub and is kept
        // for the height check.
        contentViewStub.layoutResource = contentLayoutRes
        inflatedView = contentViewStub.inflate()

        //Displaying view
        //The layout is ready once the action layout, the container and the content are all pre-drawn
        var readyForActivity = false
        var readyForContainer = false
        var readyForStub = false

        // Each listener sets its own flag and calls onLayoutReady only if the other two flags are
        // already set. As a result, the call comes once, from whichever view pre-draws last.
        OneShotPreDrawListener.add(actionLayout, Runnable {
            readyForActivity = true
            if (readyForContainer && readyForStub) onLayoutReady()
        })

        OneShotPreDrawListener.add(containerLayout, Runnable {
            readyForContainer = true
            if (readyForActivity && readyForStub) onLayoutReady()
        })

        OneShotPreDrawListener.add(inflatedView, Runnable {
            readyForStub = true
            if (readyForContainer && readyForActivity) onLayoutReady()
        })

        window.sharedElementEnterTransition.let {
            // Fast-out-slow-in easing and an ArcMotion with 50-degree minimum angles move the
            // shared element along a curve.
            it.interpolator = AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in)
            val transitionArcMotion = ArcMotion()
            transitionArcMotion.minimumHorizontalAngle = 50f
            transitionArcMotion.minimumVerticalAngle = 50f
            it.pathMotion = transitionArcMotion
        }

        // Hide the content while the entering Transition runs and show it again at its end
        window.sharedElementEnterTransition.addListener(transitionListener)

        //Setting actions listener
        actionLayout.onNegativeClickListener = View.OnClickListener(::onNegativeClick)
        actionLayout.onPositiveClickListener = View.OnClickListener(::onPositiveClick)
    }

    override fun onDestroy() {
        // This covers the case where onTransitionEnd never ran.
        window.sharedElementEnterTransition.removeListener(transitionListener)
        super.onDestroy()
    }

    fun showAppMessage(appMessage: AppMessageData) {
        actionLayout.showMessage(appMessage)
        // A non-dismissable message turns off finishing on outside touch and clears the outside
        // view's listener. A dismissable one routes that click to finishWithResult with the
        // default code.
        finishOnOutsideTouch = appMessage.dismissable
        setFinishOnTouchOutside(finishOnOutsideTouch)

        outsideClickView?.setOnClickListener(
            if (finishOnOutsideTouch) View.OnClickListener(::onDismissClick) else null
        )
    }

    private fun onDismissClick(view: View) {
        finishWithResult()
    }

    //State where all layouts are drawn
    private fun onLayoutReady() {
        val isScrollViewNeeded = isScrollViewNeeded()
        //Modify the constraints to have a scrolling container or not
        contentScrollView.applyLayoutParams<ConstraintLayout.LayoutParams> { constrainedHeight = isScrollViewNeeded }
    }

    //The Scroll View is needed when the content is higher than the container height left by the actions
    private fun isScrollViewNeeded(): Boolean {
        // Example: a container of 800 with actions of 120 leaves 680. Content of 700 returns true,
        // so constrainedHeight holds the scroll view within its constraints. Content of 600
        // returns false.
        return inflatedView.measuredHeight > containerLayout.measuredHeight - actionLayout.measuredHeight
    }

    private fun onNegativeClick(view: View) {
        finishWithResult(Activity.RESULT_FIRST_USER)
    }

    private fun onPositiveClick(view: View) {
        finishWithResult(Activity.RESULT_FIRST_USER + 1)
    }

    private fun setContentVisibility(visibility: Int) {
        contentScrollView.visibility = visibility
        actionLayout.visibility = visibility
    }

    companion object OptionsHelper {
        fun makeTransitionOptions(activity: Activity, animatedView: View?): Bundle? {
            return when {
                //No shared element transition on Android 8.0
                animatedView != null && Build.VERSION.SDK_INT != Build.VERSION_CODES.O -> {
                    val transitionName = animatedView.context.getString(R.string.transition_name)
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, animatedView, transitionName)
                }
                else -> ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
            }.toBundle()
        }
    }

}
