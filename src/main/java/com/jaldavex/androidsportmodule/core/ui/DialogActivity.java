/*
 * Base activity that shows its content in a DraggingView, which springs in from off-screen and can
 * be dragged away. onCreate binds the views, dims the container with a ColorDrawable and defers
 * the enter spring to the first pre-draw, when sizes are measured. Touch moves the view directly.
 * Drag progress, measured as a fraction of the view's height, drives the hint text and the
 * dimming. On release the view either leaves the screen and finishes the activity or springs back.
 */
package com.jaldavex.androidsportmodule.core.ui;

import reg.jaldavex.sport.R;
import app.res.StringResourceIds;
import app.res.ViewIds;
import timber.log.Timber;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.widget.DraggingView;
import com.jaldavex.androidsportmodule.core.ui.widget.FragmentProvider;
import com.jaldavex.sdk.navigation.LocaleWrappingActivity;
import com.jaldavex.toolbar.JaldavexToolbar;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import app.res.LayoutIds;

/**
 * a base activity that is used to present a dialog
 */
@Deprecated
public abstract class DialogActivity extends LocaleWrappingActivity
        implements View.OnTouchListener, DraggingView.DraggingListener {


    @BindView(ViewIds.toolbar)
    protected JaldavexToolbar mToolbar;
    @BindView(ViewIds.draggingView)
    protected DraggingView mDraggingView;

    @BindView(ViewIds.slidingContainer)
    protected ViewGroup mSlidingContainer;
    @BindView(ViewIds.closeText)
    TextView mTvCloseText;

    @BindColor(R.color.blackAlpha80)
    int mBlackAlpha80Color;

    @BindString(StringResourceIds.textRelease)
    String mTextRelease;
    @BindString(StringResourceIds.textPull)
    String mTextPull;
    @BindString(StringResourceIds.textPush)
    String mTextPush;

    /**
     * Defaults to DOWN: the view enters from below, leaves downward and closes on a downward drag.
     * Subclasses must set this before DialogActivity.onCreate runs, because onCreate hands it to
     * the dragging view and picks the hint gravity from it; later changes reach only the
     * animations and the dismiss checks.
     */
    protected DialogDirection direction = DialogDirection.DOWN;
    private boolean isDragging;
    /**
     * Y position of the dragging view, recorded in onCreate by updateCloseTextGravity. It is the
     * drag origin for the hint height and the target of the spring-back.
     */
    private float startY;
    private float touchOffset;
    private float draggingHeight;
    private DialogDirection lastDirection;
    private boolean isEnterAnimating = false;

    /**
     * Fires on the first pre-draw, when the view has been measured, so the base alpha and
     * draggingHeight read here are real values. It then starts the enter spring and unregisters
     * itself so later frames never replay it.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            backgroundAlpha = mSlidingContainer.getBackground().getAlpha();
            draggingHeight = mDraggingView.getMeasuredHeight();
            runEnterAnimation(DialogActivity.this);
            mDraggingView.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
    };
    private boolean isCloseLocked = false;
    private int backgroundAlpha = 0;

    /**
     * Acts only while the drag goes in the configured direction; dragging the other way leaves the
     * hint and dimming as last set. The hint appears past 7.5% of the height, and its height is
     * the distance from startY: for example, startY 100 with pointer plus offset at 340 gives 240
     * px.
     */
    private void updateDragState(MotionEvent event, float progress) {
        if (direction.equals(lastDirection)) {
            if (progress > 0.075f) {
                mTvCloseText.setVisibility(View.VISIBLE);
            } else {
                mTvCloseText.setVisibility(View.GONE);
            }

            mTvCloseText.getLayoutParams().height = (int) Math.abs(event.getRawY() + touchOffset - startY);
            mTvCloseText.requestLayout();

            if (shouldDismiss(progress)) {
                mTvCloseText.setText(mTextRelease);
            } else {
                if (direction == DialogDirection.UP) {
                    mTvCloseText.setText(mTextPush);
                } else {
                    mTvCloseText.setText(mTextPull);
                }
            }
            updateBackgroundAlpha(progress);
        }
    }

    private void animateIntoPlace() {
        Window window = getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        float finalPos = 0f;
        // The spring is built while finalPos is still 0, so it always comes to rest at translation
        // 0. The switch below changes only the start offset: one screen height below for DOWN, or
        // one above for UP.
        SpringForce spring = new SpringForce(finalPos)
                .setDampingRatio(0.6f)
                .setStiffness(100f);
        SpringAnimation animation = new SpringAnimation(mDraggingView, DynamicAnimation.TRANSLATION_Y);
        switch (direction) {
            case DOWN:
                finalPos = (float) size.y;
                break;
            case UP:
                finalPos = (float) -size.y;
                break;
        }

        isEnterAnimating = true;
        animation.setStartValue(finalPos)
                .setSpring(spring).addEndListener(this::onEnterAnimationEnd);
        mDraggingView.setTranslationY(finalPos);
        animation.start();
        onDialogAnimationStarted();
        mDraggingView.setVisibility(View.VISIBLE);
    }

    /**
     * Dismissal needs both the configured direction and at least 30% of the height. With height
     * 1000 and direction DOWN, a 320 px downward drag gives 0.32 and dismisses, while the same
     * drag upward never does.
     */
    private boolean shouldDismiss(float progress) {
        return direction == lastDirection && progress >= 0.3f;
    }

    private void onEnterAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        onDialogAnimationFinished();
    }

    /**
     * Scales the release event's raw Y by 1 minus position over startY; for example, raw Y 600,
     * startY 200 and position 100 give 300 px. The lambda captured the release event, so raw Y
     * stays fixed while the spring runs.
     */
    private void updateCloseTextHeight(MotionEvent event, DynamicAnimation animation, float position, float velocity) {
        final float finalValue = position / startY;
        ViewGroup.LayoutParams params = mTvCloseText.getLayoutParams();
        params.height = (int) (event.getRawY() * (1f - finalValue));
    }

    private void hideCloseText(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        mTvCloseText.setVisibility(View.GONE);
    }

    private void animateBackToStart(MotionEvent event) {
        SpringAnimation animation = new SpringAnimation(mDraggingView, DynamicAnimation.TRANSLATION_Y);
        SpringForce spring = new SpringForce(startY)
                .setDampingRatio(0.5f)
                .setStiffness(1500f);
        animation.setSpring(spring)
                .addUpdateListener((animation1, value, velocity) -> updateCloseTextHeight(event, animation1, value, velocity))
                .addEndListener(this::hideCloseText);
        animation.start();
    }

    /**
     * The factor is 1 + 1.5p up to p 0.3 and 1.9 - 1.5p beyond; both give 1.45 at 0.3, so the
     * dimming peaks there and then fades. A base alpha of 200 at p 0.2 gives 260, and p 0.7 gives
     * a factor near 0.85.
     */
    private void updateBackgroundAlpha(float progress) {
        // Allow slight saturation over the target alpha
        int newAlpha;

        if (progress <= 0.3f) {
            newAlpha = (int) (backgroundAlpha * (1 + progress * 1.5));
        } else {
            newAlpha = (int) (backgroundAlpha * (1.9f - progress * 1.5));
        }

        ColorDrawable bkg = (ColorDrawable) mSlidingContainer.getBackground();
        bkg.setAlpha(newAlpha);
    }

    /**
     * Also records startY, so it needs the views to be bound. The gravity is OR-ed into the
     * existing value, which keeps bits already set in the layout, such as horizontal alignment.
     */
    private void updateCloseTextGravity() {
        startY = mDraggingView.getY();
        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) mTvCloseText.getLayoutParams();
        if (direction == DialogDirection.UP) {
            closeParams.gravity |= Gravity.BOTTOM;
        } else if (direction == DialogDirection.DOWN) {
            closeParams.gravity |= Gravity.TOP;
        }
        mTvCloseText.setLayoutParams(closeParams);
    }

    static void runEnterAnimation(final DialogActivity activity) {
        activity.animateIntoPlace();
    }

    /**
     * Every direction except UP, including DOWN, exits downward by one screen height over 400 ms.
     * finish waits for the animation to end, and overridePendingTransition(0, 0) then drops the
     * system exit transition.
     */
    public void dismissWithAnimation() {
        Window window = getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        float endPoint;
        switch (direction) {
            case UP:
                endPoint = -size.y;
                break;
            default:
                endPoint = size.y;
                break;
        }
        mDraggingView.animate().y(endPoint).setDuration(400L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
                overridePendingTransition(0, 0);
            }
        }).start();
    }

    protected void onDialogAnimationFinished() {
        Timber.d("Dialog animation finished");
    }

    protected void onDialogAnimationStarted() {
        Timber.d("Dialog animation started");

    }

    protected void setDraggingEnabled(boolean isDraggingEnabled) {
        mDraggingView.setExpanded(isDraggingEnabled);
    }

    protected void onDragMoved() {

    }
    
    protected void setDialogContent(final FragmentProvider fragmentProvider) {
        mDraggingView.showFragment(DialogActivity.this, fragmentProvider, "DialogContentTag");
    }

    /**
     * The lock is read only by onArrowClicked and onBackPressed; the release branch of onTouch
     * calls dismissWithAnimation without consulting it.
     */
    public void setCloseLocked(boolean closeLocked) {
        isCloseLocked = closeLocked;
    }

    public void setScrollView(ViewGroup scrollView) {
        mDraggingView.setScrollView(scrollView);
    }

    /**
     * Takes right before left and reorders them into setPadding's order, keeping the current top
     * and bottom padding.
     */
    protected void setDraggingPadding(int right, int left) {
        mDraggingView.setPadding(left, mDraggingView.getPaddingTop(), right, mDraggingView.getPaddingBottom());
    }

    @Override
    public void onArrowClicked() {
        if (!isCloseLocked) {
            dismissWithAnimation();
        }
    }

    /**
     * super is never called, so back never takes the default path; while the lock is set, the
     * press is simply consumed.
     */
    @Override
    public void onBackPressed() {
        if (!isCloseLocked) {
            dismissWithAnimation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDialog);

        ButterKnife.bind(this);
        overridePendingTransition(0, 0);
        mSlidingContainer.setBackground(new ColorDrawable(mBlackAlpha80Color));

        mDraggingView.setDraggingListener(this);
        mDraggingView.setOnTouchListener(this);
        mDraggingView.setVisibility(View.INVISIBLE);
        mDraggingView.setDirection(direction);
        updateCloseTextGravity();
        if (!isEnterAnimating) {
            mDraggingView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener in case the activity ends before its first draw, so the enter
        // spring cannot start afterward.
        mDraggingView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first event of a gesture fixes touchOffset, which maps raw screen Y to the view's Y.
        // isDragging is cleared only on UP or CANCEL.
        if (!isDragging) {
            isDragging = true;
            touchOffset = startY - mDraggingView.getStartingY();
        }

        // Progress is signed: draggingHeight 1000 and raw Y plus offset 350 give 0.35 and DOWN,
        // while -350 gives UP. The thresholds use the absolute value.
        final float progress = (event.getRawY() + touchOffset) / draggingHeight;
        lastDirection = progress >= 0 ? DialogDirection.DOWN : DialogDirection.UP;
        final float absProgress = Math.abs(progress);

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                v.animate().y(event.getRawY() + touchOffset).setDuration(0).start();
                updateDragState(event, absProgress);
                onDragMoved();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (shouldDismiss(absProgress)) {
                    dismissWithAnimation();
                } else {
                    animateBackToStart(event);
                }
                isDragging = false;
                return true;
            case MotionEvent.ACTION_DOWN:
                return true;
            default:
                return false;
        }
    }
}
