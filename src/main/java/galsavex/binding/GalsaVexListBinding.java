/*
 * Holds typed references to the betting slip list layout: eleven numbered text views, an icon
 * image, four footer text views and the ConstraintLayout root. inflate creates the layout without
 * attaching it, adds it to the parent if asked, then binds it. bind looks up each child in a fixed
 * order and either returns a full binding or throws at the first missing one. The root itself is
 * also exposed a second time as iconView.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalsaVexListBinding implements ViewBinding {
    /**
     * rootView is typed as ConstraintLayout because bind casts the bound view to that type.
     */
    private final ConstraintLayout rootView;
    public final TextView eighthText;
    public final TextView eleventhText;
    public final TextView fifthText;
    public final TextView firstFooterText;
    public final TextView firstText;
    public final TextView fourthFooterText;
    public final TextView fourthText;
    /**
     * iconView is not a looked-up child: bind passes the root ConstraintLayout here, so it is the
     * same object that getRoot returns.
     */
    public final ConstraintLayout iconView;
    /**
     * iconView2 is the ImageView found under the listIcon ID.
     */
    public final ImageView iconView2;
    public final TextView ninthText;
    public final TextView secondFooterText;
    public final TextView secondText;
    public final TextView seventhText;
    public final TextView sixthText;
    public final TextView tenthText;
    public final TextView thirdFooterText;
    public final TextView thirdText;

    /**
     * The parameters follow lookup order, which differs from the alphabetical field order above;
     * the container argument receives the root again.
     */
    private GalsaVexListBinding(ConstraintLayout root, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView, ImageView imageView, ConstraintLayout container, TextView firstFooterTextView, TextView secondFooterTextView, TextView thirdFooterTextView, TextView fourthFooterTextView) {
        rootView = root;
        firstText = firstTextView;
        secondText = secondTextView;
        thirdText = thirdTextView;
        fourthText = fourthTextView;
        fifthText = fifthTextView;
        sixthText = sixthTextView;
        seventhText = seventhTextView;
        eighthText = eighthTextView;
        ninthText = ninthTextView;
        tenthText = tenthTextView;
        eleventhText = eleventhTextView;
        iconView2 = imageView;
        iconView = container;
        firstFooterText = firstFooterTextView;
        secondFooterText = secondFooterTextView;
        thirdFooterText = thirdFooterTextView;
        fourthFooterText = fourthFooterTextView;
    }

    public static GalsaVexListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater use the parent's layout
        // parameters while leaving attachment to the caller's flag. viewGroup may be null only
        // when attachToParent is false.
        View inflate = layoutInflater.inflate(BettingSlipLayouts.bettingSlipList, viewGroup, false);
        if (attachToParent) {
            // addView without an index places the new layout after the parent's existing children.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static GalsaVexListBinding bind(View view) {
        // Each lookup first stores its ID in id, so the throw at the end names the first missing
        // view. For example, with the first four texts present and listFifthText absent, the
        // message names the listFifthText resource and no later lookups run.
        int id = BettingSlipResIds.listFirstText;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);
        // Because the lookups are nested, each later view is searched for only if every earlier
        // one was found.
        if (firstTextView != null) {
            id = BettingSlipResIds.listSecondText;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondTextView != null) {
                id = BettingSlipResIds.listThirdText;
                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (thirdTextView != null) {
                    id = BettingSlipResIds.listFourthText;
                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (fourthTextView != null) {
                        id = BettingSlipResIds.listFifthText;
                        TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (fifthTextView != null) {
                            id = BettingSlipResIds.listSixthText;
                            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (sixthTextView != null) {
                                id = BettingSlipResIds.listSeventhText;
                                TextView seventhTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (seventhTextView != null) {
                                    id = BettingSlipResIds.listEighthText;
                                    TextView eighthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (eighthTextView != null) {
                                        id = BettingSlipResIds.listNinthText;
                                        TextView ninthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (ninthTextView != null) {
                                            id = BettingSlipResIds.listTenthText;
                                            TextView tenthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tenthTextView != null) {
                                                id = BettingSlipResIds.listEleventhText;
                                                TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (eleventhTextView != null) {
                                                    id = BettingSlipResIds.listIcon;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView != null) {
                                                        // The root is cast to ConstraintLayout only after
                                                        // all eleven texts and the icon are found. If the
                                                        // passed view is some other type, this cast throws
                                                        // ClassCastException rather than the missing-view
                                                        // exception.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        // Footer lookups come last, so a layout missing both
                                                        // the icon and a footer reports the icon.
                                                        id = BettingSlipResIds.listFirstFooterText;
                                                        TextView firstFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (firstFooterTextView != null) {
                                                            id = BettingSlipResIds.listSecondFooterText;
                                                            TextView secondFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (secondFooterTextView != null) {
                                                                id = BettingSlipResIds.listThirdFooterText;
                                                                TextView thirdFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (thirdFooterTextView != null) {
                                                                    id = BettingSlipResIds.listFourthFooterText;
                                                                    TextView fourthFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (fourthFooterTextView != null) {
                                                                        // By this point sixteen children and the root have
                                                                        // been found; the constructor only stores these
                                                                        // references and changes no view.
                                                                        return new GalsaVexListBinding(constraintLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView, eleventhTextView, imageView, constraintLayout, firstFooterTextView, secondFooterTextView, thirdFooterTextView, fourthFooterTextView);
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
        // getResourceName turns the numeric ID into its full resource name for the message. The
        // exception type stays NullPointerException even though the cause is a missing child view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
