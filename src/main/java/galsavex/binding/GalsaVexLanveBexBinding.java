/*
 * Wraps a ConstraintLayout-rooted row layout of six TextViews, two ImageViews, a footer view, a
 * Flow helper and two Barriers. bind looks up these twelve children in a fixed order and throws at
 * the first one missing, naming its resource. The Flow and both Barriers must be present for bind
 * to succeed, yet callers reach only the texts, icons and footer view through the public fields,
 * and getRoot gives the layout itself.
 */
package galsavex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.betting.ui.LanveBexView;
import com.jaldavex.galsavex.BettingSlipResIds;

public final class GalsaVexLanveBexBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView firstIcon;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final LanveBexView footerView;
    public final ImageView secondIcon;
    private final ConstraintLayout root;

    /**
     * Arguments follow bind's lookup order after the root; flow, firstBarrier and secondBarrier
     * are received here with no matching field.
     */
    private GalsaVexLanveBexBinding(ConstraintLayout rootView, TextView firstText, TextView secondText, TextView thirdText, ImageView firstIcon, Flow flow, TextView fourthText, TextView fifthText, TextView sixthText, LanveBexView footerView, ImageView secondIcon, Barrier firstBarrier, Barrier secondBarrier) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstIcon = firstIcon;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.footerView = footerView;
        this.secondIcon = secondIcon;
    }

    public static GalsaVexLanveBexBinding bind(View view) {
        // id is reassigned before every lookup so that, at the throw, it names the one that
        // returned null. With the first five views present and fourthText absent, it equals
        // BettingSlipResIds.lanveBexFourthText.
        int id = BettingSlipResIds.lanveBexFirstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            id = BettingSlipResIds.lanveBexSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondText != null) {
                id = BettingSlipResIds.lanveBexThirdText;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, id);
                if (thirdText != null) {
                    id = BettingSlipResIds.lanveBexFirstIcon;
                    ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (firstIcon != null) {
                        id = BettingSlipResIds.lanveBexFlow;
                        // Flow is a ConstraintLayout virtual helper that arranges the views it
                        // references; a layout without it fails bind even though no field keeps
                        // it.
                        Flow flow = (Flow) ViewBindings.findChildViewById(view, id);
                        if (flow != null) {
                            id = BettingSlipResIds.lanveBexFourthText;
                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (fourthText != null) {
                                id = BettingSlipResIds.lanveBexFifthText;
                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (fifthText != null) {
                                    id = BettingSlipResIds.lanveBexSixthText;
                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (sixthText != null) {
                                        id = BettingSlipResIds.lanveBexView;
                                        // The footer view is found through the lanveBexView id and
                                        // exposed as footerView.
                                        LanveBexView footerView = (LanveBexView) ViewBindings.findChildViewById(view, id);
                                        if (footerView != null) {
                                            id = BettingSlipResIds.lanveBexSecondIcon;
                                            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (secondIcon != null) {
                                                id = BettingSlipResIds.lanveBexFirstBarrier;
                                                // Both barriers are checked last, so in a layout
                                                // that lacks only a barrier, all ten earlier lookups
                                                // succeed before the throw.
                                                Barrier firstBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                                if (firstBarrier != null) {
                                                    id = BettingSlipResIds.lanveBexSecondBarrier;
                                                    Barrier secondBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                                    if (secondBarrier != null) {
                                                        // The root is cast only here, after all twelve
                                                        // lookups, so a non-ConstraintLayout root yields
                                                        // ClassCastException rather than the missing-view
                                                        // message.
                                                        return new GalsaVexLanveBexBinding((ConstraintLayout) view, firstText, secondText, thirdText, firstIcon, flow, fourthText, fifthText, sixthText, footerView, secondIcon, firstBarrier, secondBarrier);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every unmet null check falls through to this single throw; the message is the fixed
        // prefix followed by the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, so the views in the public fields are all descendants
        // of this root.
        return this.root;
    }
}
