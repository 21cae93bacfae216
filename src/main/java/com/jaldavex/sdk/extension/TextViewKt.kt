/*
 * TextView helpers for sizing text, animating numbers, binding view states and turning off
 * selection. autoSizeText waits for pre-draw so the view has a width, height and baseline,
 * measures the padded text bounds with measureText, and passes them to computeBestTextSize; a zero
 * result leaves the size unchanged. animateNumberInTextView formats each interpolated value and
 * sets the text on the main thread.
 */
@file:JvmName("TextViewKt")

package com.jaldavex.sdk.extension

import android.graphics.Rect
import android.util.Size
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.doOnPreDraw
import app.format.ProgressInterpolator
import androidx.core.graphics.drawable.DrawableCompat
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import logging.DebugLog
import viewstate.MarketNumberViewState
import viewstate.ReferenceContent

fun bestTextSize(textWindow: Size, viewSize: Size, baseline: Int): Float {
    return computeBestTextSize(textWindow, viewSize, baseline)
}

fun TextView.animateNumberInTextView(
    numberFormatting: (Double) -> String,
    start: Double,
    end: Double,
    precision: Double = 0.001,
    initialDelay: Long = 0,
    duration: Long = 1000,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    framerate: Int = 50,
    animationFinished: (() -> Unit)? = null
): Disposable {
    // distinctUntilChanged drops values whose formatted text equals the previous text, so frames
    // where the visible number does not change set nothing.
    return ProgressInterpolator
        .interpolateOverTime(start, end, precision, initialDelay, duration, timeUnit, framerate)
        .map { numberFormatting(it) }
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleAndroid.bindView(this))
        .doOnComplete { animationFinished?.invoke() }
        .subscribe { text = it }
}

fun TextView.autoSizeText(text : String, scaleSize: Float) {
    doOnPreDraw {
        // Shadows the text parameter with the computed pixel size. The width padding added by
        // measureText is scaleSize times the text height.
        val text = bestTextSize(measureText(text, scaleSize), Size(width, height), baseline)
        if (text > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, text)
        }
    }
}

/**
 * Visibility, text and colour all come from the view state, so every bind overwrites all three.
 */
fun TextView.bindTextState(viewState: ReferenceContent<CharSequence?>) {
    setVisible(viewState.visible)
    text = viewState.text
    setTextColor(viewState.textColor)
}

fun TextView.bindSimpleTextState(viewState: MarketNumberViewState) {
    this.setVisible(viewState.isVisible)
    this.text = viewState.text
}

/**
 * Example: a text window of 100x20, a view of 200x40 and a baseline of 30 give 0.98 * (2 * 1.333 *
 * 20), about 52.3px.
 */
private fun computeBestTextSize(textWindow: Size, viewSize: Size, baseline: Int): Float {
    // A zero width or baseline is logged and reported as 0, which autoSizeText treats as no
    // change.
    try {
        if (textWindow.width == 0) throw ArithmeticException("Could not calculate Best text size because textWindow.width is 0")
        if (baseline == 0) throw ArithmeticException("Could not calculate Best text size because textViewBaseline is 0")
    } catch (e: ArithmeticException) {
        DebugLog.error(e)
        return 0f
    }
    // the scale is given by (viewWidth / textWidth) * (viewHeight / baseline)
    return 0.98f * ((viewSize.width / textWindow.width.toFloat()) * (viewSize.height / baseline.toFloat()) * textWindow.height)
}

fun TextView.measureText(sourceText: String, f: Float): Size {
    val paintRect = Rect()
    paint.getTextBounds(sourceText, 0, sourceText.length, paintRect)
    // The width is padded by f times the bounds height. For example, bounds of 80x10 with f 0.5
    // give 85x10.
    return Size(paintRect.width() + (paintRect.height() * f).toInt(), paintRect.height())
}

fun TextView.tintCompoundDrawables(@ColorInt color: Int) {
    for (drawable in compoundDrawables.filterNotNull()) {
        // wrap and mutate give each drawable its own tint state, so a drawable whose state is
        // shared elsewhere is not tinted along with it.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color)
    }
}

fun TextView.disableTextSelection() {
    // A callback whose onCreateActionMode returns false stops the selection action mode from
    // starting. Long click and selectability are also turned off below.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
        }
    }
    isLongClickable = false
    setTextIsSelectable(false)
}

fun TextView.getAscent(): Int {
    // Font ascent is negative above the baseline, hence abs after rounding.
    return abs(paint.fontMetrics.ascent.roundToInt())
}

fun TextView.measureTextWidth(txt: String): Int {
    val rect = Rect()
    paint.getTextBounds(txt, 0, txt.length, rect)
    return rect.width()
}

fun TextView.resetWidthConstraints() {
    minWidth = 0
    maxWidth = Integer.MAX_VALUE
}

/**
 * Shrinks the text size a pixel at a time until the current text fits in [maxWidth] pixels. The
 * size never grows.
 */
fun TextView.fitTextToWidth(maxWidth: Int) {
    val currentText = text.toString()
    // setTextSize in pixels updates the paint, so each check measures at the new size. The
    // textSize > 1 guard stops the loop even if the text never fits.
    while (textSize > 1f && paint.measureText(currentText) > maxWidth) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1f)
    }
}
