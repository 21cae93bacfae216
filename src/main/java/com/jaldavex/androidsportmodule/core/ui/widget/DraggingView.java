/*
 * A card that inflates its own layout: a container, a content frame and an arrow at the top and
 * bottom. It hosts a fragment in the content frame and reports arrow taps to a DraggingListener.
 * It also decides which vertical drags it takes from its children. The scroll view inside the
 * content is either set by the caller or found on the first touch event. setDirection must be
 * called before dragging, because interception compares against the stored direction.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavex.androidsportmodule.core.ui.DialogDirection;
import com.jaldavex.androidsportmodule.core.webview.SportWebView;
import com.jaldavex.sdk.navigation.LocaleWrappingActivity;

import app.res.LayoutIds;
import app.res.ViewIds;

@Deprecated
public class DraggingView extends CardView {

    @BindView(ViewIds.draggingContainer) ConstraintLayout mContainer;
    @BindView(ViewIds.draggingContent) FrameLayout mContent;
    @BindView(ViewIds.draggingArrowDown) ImageView mArrowDown;
    @BindView(ViewIds.draggingArrowUp) ImageView mArrowUp;

    /**
     * Value returned from onInterceptTouchEvent; it is cleared at the start, end and cancel of
     * each gesture.
     */
    private boolean intercepting;
    /**
     * Scroll view whose position decides whether a drag is intercepted; it comes from
     * setScrollView or from the first lookup in mContent.
     */
    private ViewGroup scrollView;
    private DialogDirection direction;
    /**
     * Raw screen Y of the last touch-down, exposed through getStartingY.
     */
    private float startingY;
    /**
     * Local Y of the last touch-down; each move is measured against it.
     */
    private float touchDownY;
    private DraggingListener draggingListener;

    public DraggingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    // Intercepts a drag past the threshold unless the inner scroll view can still scroll that way.
    private void updateInterception(float delta) {
        // A drag under 20 px either way is never intercepted, so a delta of 15 or -19 stays with
        // the children.
        if (delta < 20 && delta > -20) {
            intercepting = false;
            return;
        }
        // With no scroll view to consult, any drag past the threshold is taken in either
        // direction.
        if (scrollView == null) {
            intercepting = true;
            return;
        }
        // A downward drag on a DOWN dialog is taken only when the content is at its top, and never
        // when the scroll view is a SportWebView. An upward drag on an UP dialog is taken when the
        // last child's bottom is within 10 px of the visible bottom: bottom 1210, height 1000 and
        // scrollY 205 leave 5, so it is taken. If the scroll view has no child, such a drag is
        // taken. Any other drag is left to the child.
        intercepting = (delta > 0.0f && direction == DialogDirection.DOWN) ? (scrollView instanceof RecyclerView) ? (((RecyclerView) scrollView).computeVerticalScrollOffset() == 0) : (!(scrollView instanceof SportWebView) && scrollView.getScrollY() == 0)
        : (delta < 0.0f && direction == DialogDirection.UP) && (scrollView.getChildCount() == 0 || (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY())) <= 10);
    }

    /**
     * Depth-first search for the first NestedScrollView, RecyclerView or SportWebView. Nested
     * ViewGroup children are searched in order; when a branch holds no scroll view, the siblings
     * after it are checked.
     */
    private ViewGroup findScrollView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof NestedScrollView) {
                return (NestedScrollView) child;
            }
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof SportWebView) {
                return (SportWebView) child;
            }
            if (child instanceof ViewGroup) {
                final ViewGroup found = findScrollView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void bindViews() {
        // The layout is attached to this view, and ButterKnife then fills the @BindView fields and
        // arrow listeners. The constructor does this first, so the setters below can use the
        // views.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.draggingView, this,
                true);

        ButterKnife.bind(this, view);
    }

    /**
     * Expanded places the content between the two arrows. Collapsed pins it to the container's top
     * and bottom edges. Cloning first keeps every other constraint already in the layout.
     */
    public void setExpanded(boolean expand) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContainer);
        if (expand) {
            constraintSet.connect(ViewIds.draggingContent,
                    ConstraintSet.TOP, ViewIds.draggingArrowDown,
                    ConstraintSet.BOTTOM);
            constraintSet
                    .connect(ViewIds.draggingContent,
                            ConstraintSet.BOTTOM, ViewIds.draggingArrowUp,
                            ConstraintSet.TOP);
        } else {
            constraintSet.connect(ViewIds.draggingContent,
                    ConstraintSet.TOP, ViewIds.draggingContainer,
                    ConstraintSet.TOP);
            constraintSet
                    .connect(ViewIds.draggingContent,
                            ConstraintSet.BOTTOM, ViewIds.draggingContainer,
                            ConstraintSet.BOTTOM);
        }
        constraintSet.applyTo(mContainer);
    }

    public float getStartingY() {
        return startingY;
    }

    /**
     * The provider is called and the content replaced only when the frame holds no fragment or one
     * with a different tag. Repeated calls with the same tag keep the existing fragment; commit()
     * schedules the change rather than running it at once.
     */
    public void showFragment(LocaleWrappingActivity activity, FragmentProvider fragmentProvider,
                                   String tag) {
        final Fragment currentFragment = activity.getSupportFragmentManager()
                .findFragmentById(mContent.getId());
        if (currentFragment == null || !tag.equals(currentFragment.getTag())) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(mContent.getId(),
                            fragmentProvider.createFragment(), tag)
                    .commit();
        }
    }

    /**
     * Both arrows route here through DraggingView_ViewBinding; taps are dropped while no listener
     * is set.
     */
    @OnClick public void onArrowClick() {
        if (draggingListener != null) {
            draggingListener.onArrowClicked();
        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The lookup repeats on every event while nothing is found, and stops once a scroll view
        // is cached or set.
        if (scrollView == null) {
            scrollView = findScrollView(mContent);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercepting = false;
                touchDownY = ev.getY();
                startingY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved down from where it touched.
                updateInterception(ev.getY() - touchDownY);
                break;
            case MotionEvent.ACTION_CANCEL:
                intercepting = false;
                break;
            case MotionEvent.ACTION_UP:
                intercepting = false;
                break;
            // Scroll events reuse the offset from the last touch-down, like a move.
            case MotionEvent.ACTION_SCROLL:
                updateInterception(ev.getY() - touchDownY);
                break;
        }
        // Once this returns true, Android sends the rest of the gesture to this view instead of
        // the children.
        return intercepting;
    }

    public void setDirection(DialogDirection direction) {
        this.direction = direction;
        // DOWN hides the up arrow; any other value, including null, hides the down arrow. Nothing
        // is made visible again, so two calls with different directions leave both arrows hidden.
        final ImageView arrowToHide = (direction == DialogDirection.DOWN) ? mArrowUp : mArrowDown;
        arrowToHide.setVisibility(GONE);
    }

    public void setDraggingListener(DraggingListener draggingListener) {
        this.draggingListener = draggingListener;
    }

    /**
     * A scroll view set here replaces the automatic lookup.
     */
    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    public interface DraggingListener {
        void onArrowClicked();
    }
}
