/*
 * Shows the consent screen inside TCPrivacyCenter and keeps its accept and reject buttons disabled
 * and grey until the user has scrolled to the end of the content, or until the content turns out
 * to fit without scrolling. onViewCreated takes the shared PrivacyState from the host activity,
 * registers this fragment on it, binds the buttons and scroll view, then installs the listeners
 * and runs the first end check. The scrolledToEnd flag is shared by the scroll listener, the
 * layout check and the label loader, and it decides which color the buttons get. Accept and reject
 * record the choice on the state and finish the activity, while more info asks the activity to
 * show the purpose screen.
 */
package com.zentatix.lib.privacy;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.callback2.Action;
import app.privacy2.ColorIds;
import privacyres.ViewIds;

import com.zentatix.lib.privacy.models.TCScrollView;

public class PrivacyConsentFragment extends Fragment {

    private Button acceptButton;
    private Button rejectButton;
    private Button moreInfoButton;
    private TCScrollView scrollView;
    private LinearLayout contentLayout;

    /**
     * Only ever set to true in this class, so once the end is reached the buttons keep the accent
     * color.
     */
    private boolean scrolledToEnd = false;

    private PrivacyManager privacyManager;
    private PrivacyState state;

    private void closeActivity() {
        getActivity().finish();
    }

    /**
     * If the end was already reached, the buttons are re-enabled at once. Otherwise the check
     * waits for the next layout pass of the last child of contentLayout and compares the scroll
     * view's height with that child's bottom edge (y plus height). For example, a 600 px scroll
     * view with a child ending at 550 px enables the buttons, and one ending at 900 px disables
     * them. contentLayout must have at least one child.
     */
    private void checkScrolledToEnd() {
        if (scrolledToEnd) {
            setButtonsEnabled(true);
            return;
        }

        Rect scrollBounds = new Rect();
        scrollView.getDrawingRect(scrollBounds);

        int childCount = contentLayout.getChildCount();
        final View lastChild = contentLayout.getChildAt(childCount - 1);

        final boolean[] scrolledDown = {true};

        // Buttons are enabled at once when the whole content fits without scrolling
        lastChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removing the listener on its first call means the check runs once per
                // checkScrolledToEnd call, not on every later layout.
                lastChild.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float bottom = lastChild.getY() + lastChild.getHeight();
                scrolledDown[0] = scrollView.getHeight() >= bottom;
                setButtonsEnabled(scrolledDown[0]);
            }
        });
    }

    private void openPurposeScreen() {
        ((TCPrivacyCenter) getActivity()).showPurposeScreen();
    }

    private void setupListeners() {
        // The flag is set before updateButtonColors because that method reads it to pick the
        // accent color over grey.
        scrollView.setScrollViewListener(new Action() {
            @Override
            public void run() {
                if (acceptButton != null)
                    acceptButton.setEnabled(true);
                if (rejectButton != null)
                    rejectButton.setEnabled(true);

                scrolledToEnd = true;
                updateButtonColors();
            }
        });

        if (moreInfoButton != null)
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    openPurposeScreen();
                }
            });

        if (acceptButton != null)
            acceptButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    state.accept();
                    closeActivity();
                }
            });

        if (rejectButton != null)
            rejectButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    state.reject();
                    closeActivity();
                }
            });

        // Runs after the labels have been loaded, so it sees the disabled state that loadButton
        // set and can enable the buttons if the content already fits.
        checkScrolledToEnd();
    }

    /**
     * Before the end is reached both buttons get a fixed light grey. After that they get the
     * accent color that the state resolves for the current context.
     */
    private void updateButtonColors() {
        int accentColor;
        String hexColor;
        if (scrolledToEnd) {
            accentColor = state.getAccentColor(getContext());
        } else {
            hexColor = "#EEEEEE";
            accentColor = Color.parseColor(hexColor);
        }

        if (acceptButton != null)
            acceptButton.setBackgroundColor(accentColor);
        if (rejectButton != null)
            rejectButton.setBackgroundColor(accentColor);
    }

    /**
     * Any of the three buttons may be absent from the layout, which is why every later use
     * null-checks them. The state is loaded before loadButton reads its labels.
     */
    private void findButtons() {
        acceptButton = (Button) getView().findViewById(ViewIds.acceptButton);
        rejectButton = (Button) getView().findViewById(ViewIds.rejectButton);
        moreInfoButton = (Button) getView().findViewById(ViewIds.moreInfoButton);

        state.load();
        loadButton();
    }

    /**
     * A button whose label is present starts disabled with that text. If a label is null, that
     * button's text and enabled state are left untouched.
     */
    private void loadButton() {
        String acceptLabel = state.acceptLabel();
        String rejectLabel = state.rejectLabel();
        String moreInfoLabel = state.moreInfoLabel();

        if (acceptButton != null && acceptLabel != null) {
            acceptButton.setEnabled(false);
            acceptButton.setText(acceptLabel);
        }

        if (rejectButton != null && rejectLabel != null) {
            rejectButton.setEnabled(false);
            rejectButton.setText(rejectLabel);
        }

        if (moreInfoButton != null && moreInfoLabel != null)
            moreInfoButton.setText(moreInfoLabel);

        // Without both labels the buttons are usable right away
        if (acceptLabel == null || rejectLabel == null) {
            if (acceptButton != null)
                acceptButton.setEnabled(true);
            if (rejectButton != null)
                rejectButton.setEnabled(true);

            // This sets the end flag so the buttons switch to the accent color. The check skips a
            // repeat color update if the flag was already set.
            if (!scrolledToEnd) {
                scrolledToEnd = true;
                updateButtonColors();
            }
        }
    }

    private void loadScrollbarColor() {
        int accentColor;

        accentColor = state.getAccentColor(getContext());
        state.bindScrollbar(scrollView, getActivity(), accentColor);
    }

    /**
     * loadScrollbarColor binds the scrollbar to scrollView, so scrollView has to be looked up
     * before that call.
     */
    private void bindViews() {
        findButtons();
        scrollView = (TCScrollView) getView().findViewById(ViewIds.scrollView);

        state.load();
        loadScrollbarColor();
    }

    /**
     * Enabling the buttons also sets scrolledToEnd. Disabling leaves the flag unchanged, so
     * buttons disabled after the end was reached still keep the accent color.
     */
    public void setButtonsEnabled(boolean enabled) {
        if (enabled) {
            if (acceptButton != null)
                acceptButton.setEnabled(true);
            if (rejectButton != null)
                rejectButton.setEnabled(true);
            scrolledToEnd = true;
        } else {
            if (acceptButton != null)
                acceptButton.setEnabled(false);
            if (rejectButton != null)
                rejectButton.setEnabled(false);
        }
        updateButtonColors();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ColorIds.consentLayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        privacyManager = PrivacyManager.getInstance();
        // The host activity must be a TCPrivacyCenter, or this cast throws ClassCastException.
        state = ((TCPrivacyCenter)getActivity()).getPrivacyState();
        // This lets the activity's back handling and transitions see the consent fragment that is
        // actually on screen.
        state.consentFragment = this;

        // contentLayout has to be set before setupListeners, because its end check reads the
        // layout's last child.
        contentLayout = (LinearLayout) getView().findViewById(ViewIds.contentLayout);

        bindViews();
        setupListeners();
    }
}
