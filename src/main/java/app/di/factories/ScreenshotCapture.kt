/*
 * Renders a view into a bitmap. If the view or any descendant is a ScrollView or NestedScrollView,
 * the result is taller and includes that container's full content, not just the visible part.
 * findScrollContainer picks the container, captureScrollable hides the scrollbar and scrolls to
 * the top around the drawing, and captureScrollContent composes the final image. captureSingle
 * does the whole capture when the Single is subscribed, on the subscribing thread.
 */
package app.di.factories

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.view.get
import androidx.core.view.marginTop
import androidx.core.widget.NestedScrollView
import com.jaldavex.sdk.extension.getWindowLocation
import io.reactivex.Single
import io.reactivex.SingleEmitter

object ScreenshotCapture {

    fun captureSingle(view: View): Single<Bitmap> {
        return Single.create { emitter ->
            emitRootBitmap(view, emitter)
        }
    }

    private fun emitRootBitmap(view: View, emitter: SingleEmitter<Bitmap>) {
        emitter.onSuccess(generateRootBitmap(view))
    }

    private fun generateRootBitmap(view: View): Bitmap {
        val scrollContainer = findScrollContainer(view)
        return if (scrollContainer != null) {
            captureScrollable(view, scrollContainer)
        } else {
            captureViewBitmap(view)
        }
    }

    private fun captureViewBitmap(view: View): Bitmap {
        // A zero width or height makes createBitmap throw, which Single.create passes on as an
        // error.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun captureScrollable(view: View, container: ScrollContainer): Bitmap =
        when (container) {
            is ScrollContainer.Plain -> {
                captureScrollable(view = view, scrollView = container.view)
            }
            is ScrollContainer.Nested -> {
                captureScrollable(view = view, nestedScrollView = container.view)
            }
        }

    private fun captureScrollable(view: View, scrollView: ScrollView): Bitmap {
        val scrollBarEnabled = scrollView.isVerticalScrollBarEnabled
        scrollView.isVerticalScrollBarEnabled = false
        // Content is drawn from offset zero, and the view stays scrolled to the top afterwards;
        // only the scrollbar setting is restored.
        scrollView.scrollTo(0, 0)
        val bitmap =
            captureScrollContent(referenceView = view, scrollView = scrollView)
        scrollView.isVerticalScrollBarEnabled = scrollBarEnabled
        return bitmap
    }

    private fun captureScrollable(view: View, nestedScrollView: NestedScrollView): Bitmap {
        val scrollBarEnabled = nestedScrollView.isVerticalScrollBarEnabled
        nestedScrollView.isVerticalScrollBarEnabled = false
        nestedScrollView.scrollTo(0, 0)
        val bitmap =
            captureScrollContent(referenceView = view, scrollView = nestedScrollView)
        nestedScrollView.isVerticalScrollBarEnabled = scrollBarEnabled
        return bitmap
    }

    private fun captureScrollContent(referenceView: View, scrollView: FrameLayout): Bitmap {
        val labelHeight = scrollView.getChildAt(0).height
        // Example: reference height 1000, scroll view height 600, child height 1500 and margin 20
        // give 1000 - 600 + 1500 + 20 = 1920.
        val bmpHeight = (referenceView.height - scrollView.height) + labelHeight + scrollView.marginTop

        val location = scrollView.getWindowLocation()
        val left = location.x.toFloat()
        // Subtracting the top margin moves the content up to the margin's edge, which matches the
        // margin added to bmpHeight.
        val top = location.y.toFloat() - scrollView.marginTop

        val clipped = Bitmap.createBitmap(scrollView.width, labelHeight, Bitmap.Config.ARGB_8888)
        // Draws the scroll view onto a canvas as tall as its first child.
        scrollView.draw(Canvas(clipped))

        val bitmap = Bitmap.createBitmap(referenceView.width, bmpHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        referenceView.background.draw(canvas)
        if (bmpHeight > referenceView.height) {
            // Integer division: for 1920 / 1000 the loop runs once, placing a background copy at
            // 1000 to 2000; a missing constantState skips that copy.
            for (i in 1..bmpHeight / referenceView.height) {
                // mutate() on a new drawable keeps setBounds from changing the view's own
                // background bounds.
                referenceView.background.constantState?.
                newDrawable()?.mutate()?.apply {
                    setBounds(
                        0,
                        referenceView.height * i,
                        referenceView.width,
                        referenceView.height * (i + 1),
                    )
                }?.draw(canvas)
            }
        }
        referenceView.draw(canvas)
        // The content is drawn last, over the reference view, at the scroll view's window
        // position.
        canvas.drawBitmap(clipped, left, top, null)
        return bitmap
    }

    private fun findScrollContainer(v: View): ScrollContainer? {
        // Checks the view itself, then its children depth-first in index order, and returns the
        // first match.
        if (v is NestedScrollView) {
            return ScrollContainer.Nested(v)
        }
        if (v is ScrollView) {
            return ScrollContainer.Plain(v)
        }
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val child = findScrollContainer(v[i])
                if (child != null) {
                    return child
                }
            }
        }
        return null
    }
}
