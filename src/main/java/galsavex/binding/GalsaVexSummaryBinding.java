/*
 * Wraps a ConstraintLayout-rooted summary layout with a rounded button, four TextViews and two
 * guidelines, looked up in that order. All seven must exist for bind to succeed, but only the
 * button and the second and fourth texts are kept as public fields, so the first and third texts
 * and the guidelines are not reachable through this binding.
 */
package galsavex.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.sdk.widget.RoundedButton;

public final class GalsaVexSummaryBinding implements ViewBinding {
    public final RoundedButton button;
    public final TextView secondText;
    public final TextView fourthText;
    private final ConstraintLayout root;

    /**
     * Runs only from bind, after every lookup has succeeded, so no argument is null here.
     */
    private GalsaVexSummaryBinding(ConstraintLayout rootView, RoundedButton button, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, Guideline firstGuideline, Guideline secondGuideline) {
        this.root = rootView;
        this.button = button;
        this.secondText = secondText;
        this.fourthText = fourthText;
    }

    public static GalsaVexSummaryBinding bind(View view) {
        int id = BettingSlipResIds.summaryButton;
        RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = BettingSlipResIds.summaryFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = BettingSlipResIds.summarySecondText;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                if (secondText != null) {
                    id = BettingSlipResIds.summaryThirdText;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (thirdText != null) {
                        id = BettingSlipResIds.summaryFourthText;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (fourthText != null) {
                            id = BettingSlipResIds.summaryFirstGuideline;
                            // The two guidelines come last, so a layout lacking them still passes
                            // all five button and text checks before failing here.
                            Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (firstGuideline != null) {
                                id = BettingSlipResIds.summarySecondGuideline;
                                Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (secondGuideline != null) {
                                    // The root cast runs only after all seven lookups, so a root
                                    // of another type throws ClassCastException here instead of
                                    // producing the missing-view message.
                                    return new GalsaVexSummaryBinding((ConstraintLayout) view, button, firstText, secondText, thirdText, fourthText, firstGuideline, secondGuideline);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If only summaryThirdText is absent, the first three lookups pass, id then equals
        // BettingSlipResIds.summaryThirdText, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
