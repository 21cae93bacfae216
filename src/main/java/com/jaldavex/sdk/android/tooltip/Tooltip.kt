/*
 * A fluent builder stores the bubble's options in fields; show() turns them into a TooltipView
 * laid over the activity content. The view is added invisible and placed in a post, once its
 * wrap_content size is measured. Only then is it made visible and animated in. From show until
 * close it follows the anchor's scroll deltas and closes on the anchor's dismiss signal, both on
 * the main thread. A close by click, timer or signal stops those streams, animates out when there
 * is an animator, removes the view and calls the hide listener once.
 */
package com.jaldavex.sdk.android.tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A bubble shown over the activity content next to a [TooltipAnchor]: built with [on], shown with
 * [show], closed with [TooltipView.close], by a click, after the auto-hide delay or when the
 * anchor signals it.
 */
class Tooltip private constructor(
    private val fragment: Fragment,
    private val anchor: TooltipAnchor
) {

    /**
     * LEFT and RIGHT put the bubble beside the anchor and centre it vertically; TOP and BOTTOM put
     * it above or below and centre it horizontally.
     */
    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    /**
     * Animates the bubble in when shown and out when closed; the listener's end removes it.
     */
    interface TooltipAnimator {
        fun animateIn(view: View, animatorListener: Animator.AnimatorListener)
        fun animateOut(view: View, animatorListener: Animator.AnimatorListener)
    }

    /**
     * Called after the bubble leaves the container, with the bubble as argument.
     */
    interface HideListener {
        fun onHide(view: View)
    }

    private var autoHide = false
    /**
     * Milliseconds passed to postDelayed; used only when autoHide is true.
     */
    private var autoHideDuration = DEFAULT_AUTO_HIDE_DURATION
    private var clickToHide = false
    private var text: CharSequence? = null
    private var customView: View? = null
    private var position = Position.BOTTOM
    @ColorInt
    private var color = Color.BLACK
    /**
     * Radius in pixels, turned into a float for the GradientDrawable.
     */
    private var corner = 0
    private var distanceWithView = 0
    private var animator: TooltipAnimator? = null
    private var hideListener: HideListener? = null

    /**
     * autoHide(true) without a duration resets the delay to the default 4000 ms.
     */
    fun autoHide(autoHide: Boolean, duration: Long = DEFAULT_AUTO_HIDE_DURATION) = apply {
        this.autoHide = autoHide
        this.autoHideDuration = duration
    }

    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }

    fun text(text: CharSequence) = apply { this.text = text }

    /**
     * Shown instead of the text.
     */
    fun customView(view: View) = apply { this.customView = view }

    fun position(position: Position) = apply { this.position = position }

    fun color(@ColorInt color: Int) = apply { this.color = color }

    fun corner(radius: Int) = apply { this.corner = radius }

    /**
     * Gap in pixels between the anchor and the bubble.
     */
    fun distanceWithView(distance: Int) = apply { this.distanceWithView = distance }

    /**
     * Without an animator, the bubble appears and disappears at once.
     */
    fun animation(animator: TooltipAnimator) = apply { this.animator = animator }

    fun onHide(listener: HideListener) = apply { this.hideListener = listener }

    /**
     * Adds the bubble to the activity content of the fragment; it is placed once it is measured.
     */
    fun show(): TooltipView {
        // requireActivity throws IllegalStateException when the fragment has no activity, so show
        // must run while the fragment is attached.
        val container: ViewGroup = fragment.requireActivity().findViewById(android.R.id.content)!!
        // A custom view wins over the text; with neither, the TextView stays empty.
        val content = customView ?: TextView(container.context).apply {
            text = this@Tooltip.text
            setTextColor(Color.WHITE)
        }
        val tooltipView = TooltipView(container, content, animator, hideListener)
        tooltipView.background = GradientDrawable().apply {
            setColor(this@Tooltip.color)
            cornerRadius = corner.toFloat()
        }
        // Going through close() keeps the animation, the listener and the single-close guard.
        if (clickToHide) tooltipView.setOnClickListener { tooltipView.close() }
        tooltipView.show(anchor, position, distanceWithView)
        // A close before the delay ends leaves this callback queued; close then returns at once.
        if (autoHide) tooltipView.postDelayed({ tooltipView.close() }, autoHideDuration)
        return tooltipView
    }

    /**
     * Lint's ViewConstructor check is silenced because this view only has a constructor taking its
     * container and content, not the standard inflation ones.
     */
    @SuppressLint("ViewConstructor")
    class TooltipView internal constructor(
        private val container: ViewGroup,
        content: View,
        private val animator: TooltipAnimator?,
        private var hideListener: HideListener?
    ) : FrameLayout(container.context) {

        /**
         * Holds the anchor subscriptions made in show; close clears them.
         */
        private val disposables = CompositeDisposable()
        /**
         * Set by the first close so removal and the hide listener run once.
         */
        private var closed = false

        init {
            addView(content)
            // Stays invisible until the post in show has placed it, so it is never seen at the
            // container's top-left first.
            visibility = INVISIBLE
        }

        /**
         * Replaces the listener called once the bubble is removed; null removes it.
         */
        fun setListenerDetach(listener: HideListener?) {
            hideListener = listener
        }

        internal fun show(anchor: TooltipAnchor, position: Position, distance: Int) {
            // With wrap_content, width and height are known only after layout, so place runs in
            // post.
            container.addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            post {
                place(anchor.rect, position, distance)
                visibility = VISIBLE
                // The listener passed in adds nothing on end; the bubble is already visible.
                animator?.animateIn(this, object : AnimatorListenerAdapter() {})
            }
            // The bubble follows the anchor's scroll, upwards when the content scrolls down.
            disposables.add(anchor.scrollDeltas.observeOn(AndroidSchedulers.mainThread()).subscribe { translationY -= it })
            // Subscribed right after addView, before placement; each signal calls close on the
            // main thread.
            disposables.add(anchor.dismissSignal.observeOn(AndroidSchedulers.mainThread()).subscribe { close() })
        }

        /**
         * Anchor and container are both in screen coordinates, so subtracting gives the anchor's
         * place inside the container. Example, BOTTOM: anchor at left 100, top 300, size 80×40;
         * bubble 120×50; container at 0,0 and 360 wide; distance 8. Then x = 100 + (80 − 120) / 2
         * = 80 and y = 300 + 40 + 8 = 348.
         */
        private fun place(anchorRect: Rect, position: Position, distance: Int) {
            val containerRect = rectOf(container)
            val left = anchorRect.left - containerRect.left
            val top = anchorRect.top - containerRect.top
            x = when (position) {
                Position.LEFT -> left - width - distance
                Position.RIGHT -> left + anchorRect.width() + distance
                else -> left + (anchorRect.width() - width) / 2
            }.coerceIn(0, maxOf(container.width - width, 0)).toFloat()
            y = when (position) {
                Position.TOP -> top - height - distance
                Position.BOTTOM -> top + anchorRect.height() + distance
                else -> top + (anchorRect.height() - height) / 2
            }.toFloat()
        }

        /**
         * Runs the out animation when there is one, then removes the bubble; later calls do
         * nothing.
         */
        fun close() {
            if (closed) return
            closed = true
            // Stopping the anchor streams first keeps scroll deltas from moving the bubble while
            // it animates out.
            disposables.clear()
            val remove = {
                container.removeView(this)
                hideListener?.onHide(this)
            }
            // animateOut returns Unit, which is not null, so the elvis runs remove() only when
            // there is no animator; with one, removal waits for onAnimationEnd.
            animator?.animateOut(this, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    remove()
                }
            }) ?: remove()
        }
    }

    companion object {
        /**
         * Four seconds, in milliseconds.
         */
        private const val DEFAULT_AUTO_HIDE_DURATION = 4000L

        fun on(fragment: Fragment, anchor: TooltipAnchor) = Tooltip(fragment, anchor)

        /**
         * Wraps a plain view in ViewTooltipAnchor.
         */
        fun on(fragment: Fragment, view: View) = Tooltip(fragment, ViewTooltipAnchor(view))

        /**
         * The view's bounds in screen coordinates.
         */
        fun rectOf(view: View): Rect {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }
}
