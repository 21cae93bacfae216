@file:JvmName("ViewExtensionKt")

package com.jaldavex.sdk.extension

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

fun View.getScreenLocation(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun View.getWindowLocation(): Point {
    val location = IntArray(2)
    getLocationInWindow(location)
    return Point(location[0], location[1])
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeInvisibleIfLegacy() {
    // Hides the view only when animations are disabled and the API level is at most M.
    if (!context.isAnimationsEnabled() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        this.makeInvisible()
    }
}

fun View.makeGone() {
    this.visibility = View.GONE
}

fun View.setVisible(value: Boolean) {
    this.visibility = if (value) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setTopPadding(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, paddingBottom)
}

fun View.setTopMargin(margin: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
    }
    layoutParams = params
}

fun View.pulse(scale: Float, duration: Long, onComplete: (() -> Unit)?) {
    // Scales to the value and then back to 1. Total time is twice the duration, and onComplete
    // runs after the second half.
    animateScale(scale, duration) { animateScale(1.0f, duration, onComplete) }
}

private fun View.animateScale(scale: Float, duration: Long, action: (() -> Unit)?) {
    // withEndAction runs only when the animation ends normally, not when it is cancelled.
    animate().scaleX(scale).scaleY(scale).setDuration(duration).withEndAction(action).start()
}

fun View.restartInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.restartInput(
        this
    )
}

private fun View.showKeyboardWhenFocused() {
    if (isFocused) {
        post { showTheKeyboardNow() }
    }
}

private fun View.showTheKeyboardNow() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.loadAnimator(res: Int): Animator {
    return AnimatorInflater.loadAnimator(context, res).apply { setTarget(this@loadAnimator) }
}

fun View.keepPaddingOnInsets() {
    // Padding is captured once, so each new inset pass starts from the same base instead of adding
    // up.
    val initialPadding = getInitialPadding()
    this.setOnApplyWindowInsetsListener { view: View, windowInsets: WindowInsets ->
        implementsKeepPaddingOnInsets(initialPadding, view, windowInsets)
    }
}

private fun View.getInitialPadding(): Padding {
    return Padding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

private fun implementsKeepPaddingOnInsets(initialPadding: Padding, view: View, windowInsets: WindowInsets): WindowInsets {
    // Only the top changes. For example, an initial top of 16 with an inset of 24 gives 40, and a
    // second pass still gives 40, not 64.
    val top = initialPadding.top + windowInsets.systemWindowInsetTop
    view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    // The insets are returned unconsumed.
    return windowInsets
}

fun View.slideUpIn(durationInMs: Long = 400L, onAnimationEndCallback: (() -> Unit) = {}) {
    // Shifts the view down by its own height, then animates it back up by the same amount so it
    // ends where it started. If the view has not been measured yet, the height is 0 and nothing
    // moves.
    y += height
    makeVisible()

    animate()
        .setDuration(durationInMs)
        .yBy(-height.toFloat())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                onAnimationEndCallback.invoke()
            }
        })
}

fun View.slideDown(
    durationInMs: Long,
    onAnimationEndCallback: (() -> Unit)
) {
    animate()
        .setDuration(durationInMs)
        .yBy(height.toFloat())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                onAnimationEndCallback.invoke()
            }
        })
}

fun ViewGroup.setClipRecursive(clipState: Boolean) {
    clipChildren = clipState
    clipToPadding = clipState
    clipToOutline = clipState

    // Only ViewGroup children are descended into, so leaf views keep their own outline clipping.
    getChildViews()
        .filterIsInstance<ViewGroup>()
        .forEach { viewGroup -> viewGroup.setClipRecursive(clipState) }
}

fun EditText.setImeAction(newAction: Int) {
    // The input is restarted only on a change, since restartInput resets the active IME
    // connection.
    val haveToSetImeOption = this.imeOptions != newAction
    if (haveToSetImeOption) {
        this.imeOptions = newAction
        restartInput()
    }
}

fun EditText.setImeActionDone() = setImeAction(EditorInfo.IME_ACTION_DONE)
fun EditText.clearImeAction() = setImeAction(EditorInfo.IME_ACTION_UNSPECIFIED)

/***
 * Expands the touchable area of this view by factors given [horizontalScaleFactor] and
 * [verticalScaleFactor].
 */
fun View.expandTouchableAreaByScale(verticalScaleFactor: Float, horizontalScaleFactor: Float) {
    // Each side grows by half of the extra size. For example, with a factor of 1.5 and a width of
    // 100 px, the area grows by (1.5 - 1) * 50 = 25 px on each side. A factor below 1 gives a
    // negative value and shrinks the area.
    val horizontalExpansion = ((horizontalScaleFactor - 1) * (width.toFloat() / 2)).roundToInt()
    val verticalExpansion = ((verticalScaleFactor - 1) * (height.toFloat() / 2)).roundToInt()
    expandTouchableArea(horizontalExpansion, verticalExpansion, horizontalExpansion, verticalExpansion)
}

/***
 * Expands the touchable area of this view by the given [left], [top], [right] and [bottom].
 * @param left the area expansion to the left of the current view
 * @param top the area expansion to the top of the current view
 * @param right the area expansion to the right of the current view
 * @param bottom the area expansion to the bottom of the current view
 */
fun View.expandTouchableArea(left: Int, top: Int, right: Int, bottom: Int) {
    // Throws if the view has no parent or the parent is not a View, so call this only once the
    // view is attached.
    val parentView = parent as View
    // Posted so the hit rect is read after layout. Before layout it would be empty.
    parentView.post {
        val rect = Rect().apply {
            this@expandTouchableArea.getHitRect(this)
            this.top -= top
            this.bottom += bottom
            this.left -= left
            this.right += right
        }
        // A parent holds a single TouchDelegate, so this replaces any delegate set earlier for a
        // sibling.
        parentView.touchDelegate = TouchDelegate(rect, this@expandTouchableArea)
    }
}

/**
 * T is not checked here. A mismatching type fails inside block when it uses T, and reassigning
 * layoutParams triggers a new layout.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : ViewGroup.LayoutParams> View.applyLayoutParams(block: T.() -> Unit) {
    (layoutParams as T).apply { block() }.let { layoutParams = it }
}

fun ViewGroup.getChildViews(): List<View> {
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * Tries to request focus on this view and shows the keyboard immediately, if the window
 * has focus. Otherwise, shows the keyboard once the window gains focus.
 */
fun View.requestFocusAndShowKeyboard() {
    // The View needs to be focused so we can show the keyboard later
    requestFocus()
    // Keyboard requests while the window lacks focus are ignored, so the request is deferred until
    // focus arrives.
    if (hasWindowFocus()) {
        showKeyboardWhenFocused()
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboardWhenFocused()
                    // The listener stays registered through focus losses and removes itself after
                    // the first gain.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

// Every caller passes a colour resource and sets the result as a colour.
fun View.getColorFromRes(colorRes: Int): Int = context.getColor(colorRes)

fun View.getTypeface(@FontRes fontRes: Int) = createTypeface(fontRes)

fun View.createTypeface(@FontRes fontRes: Int, isItalic: Boolean = false): Typeface {
    return Typeface.create(
        ResourcesCompat.getFont(context, fontRes),
        if (isItalic) Typeface.ITALIC else Typeface.NORMAL
    )
}

fun View.setClickableBackground(enabled: Boolean, isBorderless: Boolean = true) {
    val resId: Int
    if (enabled) {
        val value = TypedValue()
        val attr = if (isBorderless) android.R.attr.selectableItemBackgroundBorderless else android.R.attr.selectableItemBackground
        // resolveRefs is true so resourceId holds the drawable and not a reference.
        context.theme.resolveAttribute(attr, value, true)
        resId = value.resourceId
    } else {
        // Resource id 0 removes the background.
        resId = 0
    }
    setBackgroundResource(resId)
}

/**
 * Plays the platform fade-out animation. The view's own alpha is not changed, so once the
 * animation ends the view is drawn fully again, e.g. with the text set right after this call.
 */
fun View.fadeOut() {
    startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
}

/**
 * Like [setVisible], with a fade: shown views fade in from transparent, hidden views fade out and
 * are gone at the end of the fade.
 */
fun View.setVisibleAnimated(value: Boolean) {
    animate().cancel()
    if (value) {
        if (!isVisible()) alpha = 0f
        makeVisible()
        animate().alpha(1f).start()
    } else if (isVisible()) {
        animate().alpha(0f).withEndAction { makeGone() }.start()
    }
}
