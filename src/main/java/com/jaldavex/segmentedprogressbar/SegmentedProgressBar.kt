package com.jaldavex.segmentedprogressbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import app.layout.FlowLayoutCalculator
import app.layout.MathUtils
import app.layout.SegmentCoordinates
import app.layout.SegmentedProgressBarStyleable
import app.layout.ShadingUtils
import kotlin.math.abs
import kotlin.math.max

/**
 * A custom View that displays segmented progress with slanted parallelograms.
 */
class SegmentedProgressBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private var progressBounds: SegmentCoordinates? = null

  var spacing: Float = 0f
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  var angle: Float = 0f
    set(value) {
      if (field != value) {
        // Clamping the angle between 0 and 60 degrees
        field = value.coerceIn(0f, 60f)
        invalidate()
      }
    }

  /** Current progress as an integer based on the given steps defined by [segmentCount]. */
  var progress: Int = 0
    private set
  /** Listener for progress updates. */
  var segmentProgressListener: ProgressListener? = null

  /* Paint objects for drawing segments.  */
  private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val progressPath = Path()
  private val segmentPaints = mutableListOf<Paint>()
  private val segmentPaths = mutableListOf<Path>()

  private var breathEffectFactor = 0.0f

  private var progressAnimator: ValueAnimator? = null

  private val calculator = FlowLayoutCalculator()

  /* Implements a breathing effect on the drawn progress. The animation runs while only the last segment remains unfilled and halts in any other scenario. */
  private val breathAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
    duration = 1800
    interpolator = LinearInterpolator()
    repeatCount = ValueAnimator.INFINITE
    addUpdateListener { animator ->
      val oldBreathFactor = breathEffectFactor
      breathEffectFactor = animator.animatedValue as Float
      // Skip the redraw when the value did not move, e.g. with animations turned off.
      if (!closeTo(oldBreathFactor, breathEffectFactor)) invalidate()
    }
  }

  /**
   * Values less than 0.001 apart count as equal, to avoid needless redraws.
   */
  private fun closeTo(b1: Float, b2: Float, epsilon: Float = 0.001f): Boolean = abs(b1 - b2) < epsilon

  /** The color of the segments that are not filled. */
  var segmentColor: Int = Color.WHITE
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  /** The color of the segments that are filled. */
  var progressColor: Int = Color.RED
    set(value) {
      if (field != value) {
        field = value
        invalidate()
      }
    }

  /** The transparency value of the not yet filled segments, ranging from 0 (completely transparent) to 1 (completely opaque) */
  var segmentAlpha: Float = 1f
    set(value) {
      if (field != value) {
        field = value.coerceIn(0f, 1f)
        invalidate()
      }
    }

  /** The transparency value of the segments that are filled with progress, ranging from 0 (completely transparent) to 1 (completely opaque) */
  var progressAlpha: Float = 1f
    set(value) {
      if (field != value) {
        field = value.coerceIn(0f, 1f)
        invalidate()
      }
    }

  var segmentCount: Int = 1
    set(value) {
      // The count is at least 1. Paths and paints are rebuilt so onDraw's indices stay in range.
      // Breathing is rechecked against the current, possibly now out-of-range, progress.
      val newCount = max(1, value)
      if (field != newCount) {
        field = newCount
        resetSegments()
        invalidate()
        updateLastSegmentAnimation(progress)
      }
    }

  /**
   * Sets the duration in milliseconds for the progress animation.
   * When [setProgress] is called with `animate` set to true, the progress will animate over this duration.
   */
  var progressDuration: Int = 300

  /**
   * Enables or disables the breathing effect on the drawn progress
   * while only the last segment remains unfilled.
   */
  var enableLastProgressionAnimation: Boolean = true


  /**
   * Sets the interpolator for the progress animation.
   * The interpolator controls the rate of change of the animation,
   * allowing for effects like acceleration, deceleration, or linear progression.
   */
  var progressInterpolator: Interpolator = LinearInterpolator()

  init {

    // These assignments go through the setters, so clamping, resets and invalidation apply.
    // recycle is not reached if a read throws.
    context.obtainStyledAttributes(
      attrs, SegmentedProgressBarStyleable.styleable, defStyleAttr, 0
    ).apply {
      segmentCount = getInteger(SegmentedProgressBarStyleable.segmentCount, segmentCount)
      segmentAlpha = getFloat(SegmentedProgressBarStyleable.segmentAlpha, segmentAlpha)
      progressAlpha = getFloat(SegmentedProgressBarStyleable.progressAlpha, progressAlpha)
      segmentColor = getColor(SegmentedProgressBarStyleable.segmentColor, segmentColor)
      progressColor = getColor(SegmentedProgressBarStyleable.progressColor, progressColor)
      spacing = getDimension(SegmentedProgressBarStyleable.spacing, spacing)
      angle = getFloat(SegmentedProgressBarStyleable.angle, angle)
      progressDuration = getInteger(SegmentedProgressBarStyleable.progressDuration, progressDuration)
      enableLastProgressionAnimation =
        getBoolean(SegmentedProgressBarStyleable.enableLastProgressionAnimation, enableLastProgressionAnimation)
      recycle()
    }

    // The field starts at 1 with empty lists, and the setter only resets on a change. This call
    // fills the lists when the attribute leaves the count at 1.
    resetSegments()
  }

  /**
   * Draws a quadrilateral whose top edge lies on y = 0 and whose bottom edge lies on the view's
   * bottom. The 0..1 alpha is converted for Paint.
   */
  private fun drawSegment(
    canvas: Canvas, path: Path, paint: Paint, s: SegmentCoordinates, color: Int, alpha: Float
  ) {
    path.reset()
    path.moveTo(s.topLeftX, 0f)
    path.lineTo(s.topRightX, 0f)
    path.lineTo(s.bottomRightX, height.toFloat())
    path.lineTo(s.bottomLeftX, height.toFloat())
    path.close()
    paint.color = color
    paint.alpha = MathUtils.toAlpha255(alpha)
    canvas.drawPath(path, paint)
  }

  private fun resetSegments() {
    segmentPaths.clear()
    segmentPaints.clear()
    for (i in 0 until segmentCount) {
      segmentPaths.add(Path())
      segmentPaints.add(Paint(Paint.ANTI_ALIAS_FLAG))
    }
  }

  /**
   * Breathing runs only when exactly one segment is left unfilled and some progress exists. For
   * example, a count of 5 with progress 4 breathes. With a count of 1 it never runs.
   */
  private fun updateLastSegmentAnimation(pendingProgress: Int) {
    if (pendingProgress == segmentCount - 1 && pendingProgress > 0) {
      if (!breathAnimator.isStarted) breathAnimator.start()

    } else {
      if (breathAnimator.isStarted) breathAnimator.end()
    }
  }

  /**
   * The left edges are fixed at 0. The listener receives every intermediate value while an
   * animation runs.
   */
  private fun setBounds(startX: Float, endX: Float) {
    progressBounds = SegmentCoordinates(0f, startX, 0f, endX)
    segmentProgressListener?.onBoundsChanged(progressBounds!!)
    invalidate()
  }

  /**
   * Retrieves width of a segment.
   *
   * @return The width of a segment as a [Float].
   */
  fun getSegmentWidth(): Float {
    return calculator.computeTiltOffset(height.toFloat(), angle)
  }

  /**
   * Sets the progress for the segmented bar.
   *
   * @param targetProgress The target progress value(number of segments), ranging from 0 to [segmentCount].
   * @param animate If true, the progress is set with an animated transition. If false, the progress is set immediately.
   */
  fun setProgress(targetProgress: Int, animate: Boolean = false) {
    // Coordinates are computed now only when a finished layout exists. Otherwise the work is
    // deferred to the next layout change.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
      val endCoordinates = calculator.layoutRowStart(
        targetProgress,
        segmentCount,
        width.toFloat(),
        height.toFloat(),
        spacing,
        angle
      )
      if (animate) {
        // The animation starts from the stored progress, not from the bounds currently drawn. A
        // running animation is cancelled first, so only one updates the bounds.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        val startCoordinates = calculator.layoutRowStart(progress, segmentCount, width.toFloat(), height.toFloat(), spacing, angle)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
          duration = progressDuration.toLong()
          interpolator = progressInterpolator
          addUpdateListener { animation ->
            val f = animation.animatedValue as Float
            // Interpolate the right-edge coordinates for smooth animation
            val end = MathUtils.lerp(startCoordinates.topRightX, endCoordinates.topRightX, f)
            val bottomEnd = MathUtils.lerp(startCoordinates.bottomRightX, endCoordinates.bottomRightX, f)
            setBounds(end, bottomEnd)
          }
          addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              if (animate) segmentProgressListener?.onAnimationFinished()
            }
          })
        }
        progressAnimator = animator
        animator.start()
      } else {
        setBounds(endCoordinates.topRightX, endCoordinates.bottomRightX)
      }

      // progress is updated at once, even while animating, and is clamped to 0..segmentCount. The
      // coordinates and the breathing check both use the unclamped target.
      progress = targetProgress.coerceIn(0, segmentCount)
      updateLastSegmentAnimation(targetProgress)
      return
    }

    // triggers a future progress update
    addOnLayoutChangeListener(object : OnLayoutChangeListener {
      override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        // The listener is removed first so it runs once. Several calls made before layout each add
        // their own listener, and these run in turn.
        removeOnLayoutChangeListener(this)

        val endCoordinates = calculator.layoutRowStart(
          targetProgress,
          segmentCount,
          width.toFloat(),
          height.toFloat(),
          spacing,
          angle
        )
        if (animate) {
          progressAnimator?.removeAllListeners()
          progressAnimator?.cancel()
          val startCoordinates = calculator.layoutRowStart(progress, segmentCount, width.toFloat(), height.toFloat(), spacing, angle)
          val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = progressDuration.toLong()
            interpolator = progressInterpolator
            addUpdateListener { animation ->
              val f = animation.animatedValue as Float
              // Interpolate the right-edge coordinates for smooth animation
              val end = MathUtils.lerp(startCoordinates.topRightX, endCoordinates.topRightX, f)
              val bottomEnd = MathUtils.lerp(startCoordinates.bottomRightX, endCoordinates.bottomRightX, f)
              setBounds(end, bottomEnd)
            }
            addListener(object : AnimatorListenerAdapter() {
              override fun onAnimationEnd(animation: Animator) {
                if (animate) segmentProgressListener?.onAnimationFinished()
              }
            })
          }
          progressAnimator = animator
          animator.start()
        } else {
          setBounds(endCoordinates.topRightX, endCoordinates.bottomRightX)
        }

        progress = targetProgress.coerceIn(0, segmentCount)
        updateLastSegmentAnimation(targetProgress)
      }
    })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    updateLastSegmentAnimation(progress)
  }

  override fun onDetachedFromWindow() {
    breathAnimator.end()
    super.onDetachedFromWindow()
  }

  override fun onDraw(canvas: Canvas) {
    val viewWidth = getWidth().toFloat()
    val viewHeight = getHeight().toFloat()

    val bounds = progressBounds

    for (i in 0 until segmentCount) {
      val path = segmentPaths[i]
      val paint = segmentPaints[i]
      val s = calculator.layoutRowEnd(i, segmentCount, viewWidth, viewHeight, spacing, angle)

      // Check if the segment is outside the progress bounds
      if (bounds == null || s.topRightX - bounds.topRightX > 0.01f) {
        drawSegment(canvas, path, paint, s, segmentColor, segmentAlpha)
      }
    }

    // Early return if no progress or bounds
    val progressBounds = progressBounds ?: return
    // With progress 0 nothing is overlaid, even if bounds were set earlier.
    if (progress == 0) return

    // The breathing opacity applies only while the animator runs and the option is enabled.
    // Otherwise progressAlpha is used as is.
    val opacity = if (enableLastProgressionAnimation && breathAnimator.isRunning) {
      ShadingUtils.adjustFactor(breathEffectFactor, progressAlpha)
    } else { // Solid color when breathe effect is disabled.
      progressAlpha
    }
    drawSegment(canvas, progressPath, progressPaint, progressBounds, progressColor, opacity)
  }

  interface ProgressListener {
    /** Called when the progress bar bounds change. */
    fun onBoundsChanged(bounds: SegmentCoordinates)

    /** Called when the progress animation has finished. */
    fun onAnimationFinished()
  }
}
