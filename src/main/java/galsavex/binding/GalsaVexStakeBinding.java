/*
 * Wraps a stake entry layout whose root is a CardView holding a container ConstraintLayout,
 * guidelines, icons, labels, an odds text, a barrier and a stake input field. bind looks up
 * twenty-one children of the root in a fixed order, stops at the first one missing, and casts the
 * root to CardView partway through the chain. Sixteen of the found views become public fields; the
 * container, both guidelines, the info text and the barrier must exist for bind to succeed but
 * have no field.
 */
package galsavex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.galsavex.core.ui.widget.GalsaVexOddsTextView;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;

public final class GalsaVexStakeBinding implements ViewBinding {
    /**
     * Holds the same CardView object that bind also passes as the separate cardView argument.
     */
    private final CardView root;
    public final ImageView closeIcon;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    /**
     * oddsText has a custom TextView subclass type; bind casts the found view to it, so a plain
     * TextView under this id throws ClassCastException.
     */
    public final GalsaVexOddsTextView oddsText;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ImageView fifthIcon;
    public final TextView totalLabel;
    public final TextView amountLabel;
    /**
     * stakeField is the last view bind looks up, so it is set only when every other required child
     * was present.
     */
    public final StakeFieldView stakeField;

    /**
     * Arguments follow bind's lookup order, with the root CardView first as rootView and again
     * fifth as cardView, which is where its cast falls in the sequence.
     */
    private GalsaVexStakeBinding(CardView rootView, ConstraintLayout container, Guideline firstGuideline, ImageView closeIcon, CardView cardView, ImageView firstIcon, ImageView secondIcon, ConstraintLayout firstLayout, ConstraintLayout secondLayout, TextView labelOne, TextView labelTwo, Guideline secondGuideline, ImageView thirdIcon, ImageView fourthIcon, GalsaVexOddsTextView oddsText, TextView infoText, TextView firstLabel, TextView secondLabel, ImageView fifthIcon, TextView totalLabel, Barrier barrier, TextView amountLabel, StakeFieldView stakeField) {
        this.root = rootView;
        this.closeIcon = closeIcon;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.oddsText = oddsText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.fifthIcon = fifthIcon;
        this.totalLabel = totalLabel;
        this.amountLabel = amountLabel;
        this.stakeField = stakeField;
    }

    public static GalsaVexStakeBinding bind(View view) {
        // The container is looked up first, so a layout missing it reports
        // BettingSlipResIds.stakeContainer even if other children are also absent.
        int id = BettingSlipResIds.stakeContainer;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = BettingSlipResIds.stakeFirstGuideline;
            // Guidelines draw nothing, yet a missing one fails bind just like a missing visible
            // view.
            Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (firstGuideline != null) {
                id = BettingSlipResIds.stakeCloseIcon;
                // closeIcon is found before the root cast, so a missing close icon is reported
                // even when the root is not a CardView.
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (closeIcon != null) {
                    // The root is cast here, after only three children are found. A root that is
                    // not a CardView throws ClassCastException at this step, before any later
                    // missing child can be reported.
                    CardView cardView = (CardView) view;
                    id = BettingSlipResIds.stakeFirstIcon;
                    ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (firstIcon != null) {
                        id = BettingSlipResIds.stakeSecondIcon;
                        ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (secondIcon != null) {
                            id = BettingSlipResIds.stakeFirstLayout;
                            // firstLayout and secondLayout are nested ConstraintLayouts exposed as
                            // fields, separate from the container found first, which has no field.
                            ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (firstLayout != null) {
                                id = BettingSlipResIds.stakeSecondLayout;
                                ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (secondLayout != null) {
                                    id = BettingSlipResIds.stakeLabelOne;
                                    // labelOne and labelTwo are found in sequence; if both are
                                    // absent, only labelOne's id appears in the message, because
                                    // the chain stops at the first failure.
                                    TextView labelOne = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (labelOne != null) {
                                        id = BettingSlipResIds.stakeLabelTwo;
                                        TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (labelTwo != null) {
                                            id = BettingSlipResIds.stakeSecondGuideline;
                                            Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                            if (secondGuideline != null) {
                                                id = BettingSlipResIds.stakeThirdIcon;
                                                ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (thirdIcon != null) {
                                                    id = BettingSlipResIds.stakeFourthIcon;
                                                    ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (fourthIcon != null) {
                                                        id = BettingSlipResIds.stakeOddsText;
                                                        GalsaVexOddsTextView oddsText = (GalsaVexOddsTextView) ViewBindings.findChildViewById(view, id);
                                                        if (oddsText != null) {
                                                            id = BettingSlipResIds.stakeInfoText;
                                                            // infoText is required here but is not among the
                                                            // fields, so callers cannot reach it through this
                                                            // binding.
                                                            TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (infoText != null) {
                                                                id = BettingSlipResIds.stakeFirstLabel;
                                                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (firstLabel != null) {
                                                                    id = BettingSlipResIds.stakeSecondLabel;
                                                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (secondLabel != null) {
                                                                        id = BettingSlipResIds.stakeFifthIcon;
                                                                        // Each of the six ImageView lookups, from closeIcon
                                                                        // to fifthIcon, casts its result, so a view of
                                                                        // another type under one of these ids throws
                                                                        // ClassCastException.
                                                                        ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (fifthIcon != null) {
                                                                            id = BettingSlipResIds.stakeTotalLabel;
                                                                            TextView totalLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (totalLabel != null) {
                                                                                id = BettingSlipResIds.stakeBarrier;
                                                                                // The barrier lookup sits between the total and
                                                                                // amount labels, so a layout missing both the
                                                                                // barrier and amountLabel reports the barrier id.
                                                                                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                                                                if (barrier != null) {
                                                                                    id = BettingSlipResIds.stakeAmountLabel;
                                                                                    TextView amountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (amountLabel != null) {
                                                                                        id = BettingSlipResIds.stakeField;
                                                                                        // This is the last of twenty-one lookups; if only
                                                                                        // the stake field is missing, id equals
                                                                                        // BettingSlipResIds.stakeField at the throw.
                                                                                        StakeFieldView stakeField = (StakeFieldView) ViewBindings.findChildViewById(view, id);
                                                                                        if (stakeField != null) {
                                                                                            // cardView fills two parameters because the root
                                                                                            // object is both the binding root and the card view
                                                                                            // argument.
                                                                                            return new GalsaVexStakeBinding(cardView, container, firstGuideline, closeIcon, cardView, firstIcon, secondIcon, firstLayout, secondLayout, labelOne, labelTwo, secondGuideline, thirdIcon, fourthIcon, oddsText, infoText, firstLabel, secondLabel, fifthIcon, totalLabel, barrier, amountLabel, stakeField);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With the container found but firstGuideline absent, control leaves the chain with id set
        // to BettingSlipResIds.stakeFirstGuideline, and getResourceName turns it into the
        // package:type/entry name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public CardView getRoot() {
        // Returns CardView instead of View, so callers can use card methods on the root without a
        // cast.
        return this.root;
    }
}
