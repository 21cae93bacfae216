// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase; not served by Maven Central).
// It lays the custom view over the activity on the chosen background colour with a clear hole at the
// focus; it draws no focus animation.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final Builder builder;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focus = new RectF();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.builder = builder;
        setTag("ShowCaseViewTag");
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
    }

    /** The focus in this view's coordinates: the focused view's bounds, or the rectangle given by centre and size. */
    private boolean updateFocus() {
        int[] own = new int[2];
        getLocationInWindow(own);
        if (builder.focusView != null) {
            int[] target = new int[2];
            builder.focusView.getLocationInWindow(target);
            focus.set(target[0] - own[0], target[1] - own[1],
                    target[0] - own[0] + builder.focusView.getWidth(), target[1] - own[1] + builder.focusView.getHeight());
            return true;
        }
        if (builder.focusRectWidth > 0 && builder.focusRectHeight > 0) {
            focus.set(builder.focusRectX - builder.focusRectWidth / 2f, builder.focusRectY - builder.focusRectHeight / 2f,
                    builder.focusRectX + builder.focusRectWidth / 2f, builder.focusRectY + builder.focusRectHeight / 2f);
            return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(builder.backgroundColor);
        if (!updateFocus()) {
            return;
        }
        if (builder.focusShape == FocusShape.CIRCLE) {
            float radius = Math.max(focus.width(), focus.height()) / 2f;
            canvas.drawCircle(focus.centerX(), focus.centerY(), radius, erasePaint);
        } else {
            canvas.drawRoundRect(focus, builder.roundRectRadius, builder.roundRectRadius, erasePaint);
        }
    }

    /** Adds the show case over the activity's content, inflates its custom view, starts its animation. */
    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            return;
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(builder.customViewRes, this, false);
            addView(custom);
            if (builder.viewInflateListener != null) {
                builder.viewInflateListener.onViewInflated(custom);
            }
        }
        if (builder.enterAnimation != null) {
            startAnimation(builder.enterAnimation);
        }
    }

    /** Removes the show case, after its exit animation when it has one, and tells the dismiss listener. */
    public void hide() {
        if (builder.exitAnimation == null) {
            dismiss();
            return;
        }
        builder.exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(builder.exitAnimation);
    }

    private void dismiss() {
        removeView();
        if (builder.dismissListener != null) {
            // Always null in this stub, which gives a show case no id, while the library passes
            // the id the show case was built with; this stub also never calls onSkipped, which the
            // library calls when a show-once case is not shown again.
            builder.dismissListener.onDismiss(null);
        }
    }

    /** Removes the show case with no callback. */
    public void removeView() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With touch on the focused view enabled, a touch inside the focus goes to the views below.
        if (builder.enableTouchOnFocusedView && updateFocus() && focus.contains(event.getX(), event.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (builder.closeOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int backgroundColor = Color.argb(204, 0, 0, 0);
        private boolean closeOnTouch = true;
        /**
         * Stored but never read in this stub, so the flag changes nothing here, whereas in the
         * library disableFocusAnimation turns off the focus animation it otherwise plays.
         */
        private boolean focusAnimationEnabled = true;
        private boolean enableTouchOnFocusedView;
        /**
         * Stored but never read in this stub, so the overlay takes the decor view's full size
         * either way, whereas the library uses this setting to fit the show case to the system
         * windows.
         */
        private boolean fitSystemWindows;
        private int roundRectRadius = 15;
        private int focusRectX;
        private int focusRectY;
        private int focusRectWidth;
        private int focusRectHeight;
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;
        private DismissListener dismissListener;
        private Animation enterAnimation;
        private Animation exitAnimation;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder focusRectAtPosition(int x, int y, int width, int height) {
            focusRectX = x;
            focusRectY = y;
            focusRectWidth = width;
            focusRectHeight = height;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            closeOnTouch = close;
            return this;
        }

        public Builder disableFocusAnimation() {
            focusAnimationEnabled = false;
            return this;
        }

        public Builder enableTouchOnFocusedView(boolean enable) {
            enableTouchOnFocusedView = enable;
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            fitSystemWindows = fit;
            return this;
        }

        public Builder enterAnimation(Animation animation) {
            enterAnimation = animation;
            return this;
        }

        public Builder exitAnimation(Animation animation) {
            exitAnimation = animation;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            customViewRes = layoutResource;
            viewInflateListener = listener;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
