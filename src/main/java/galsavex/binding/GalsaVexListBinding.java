package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.galsavex.GalsaVexLayouts;
import com.jaldavex.galsavex.GalsaVexResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the betting slip list layout, whose root must be a ConstraintLayout. iconView is the
 * root itself, not a separate child.
 */
public final class GalsaVexListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView eighthText;
    public final TextView eleventhText;
    public final TextView fifthText;
    public final TextView firstFooterText;
    public final TextView firstText;
    public final TextView fourthFooterText;
    public final TextView fourthText;
    public final ConstraintLayout iconView;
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
     * The parameter order differs from the field order: imageView goes to iconView2 and container
     * to iconView. Both are views of different types, so a swap here fails to compile only if the
     * types are also swapped.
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

    /**
     * The parent is passed with attachToRoot false so the inflated root gets layout params from
     * it. It is only added when asked. A true attachToParent with a null viewGroup throws at
     * addView.
     */
    public static GalsaVexListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(GalsaVexLayouts.galsaVexList, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in a fixed order: eleven texts, the icon, then four footer texts. The first
     * missing view ends the search. Its resource name goes into the thrown NullPointerException,
     * because id always holds the ID just looked up.
     */
    public static GalsaVexListBinding bind(View view) {
        int id = GalsaVexResIds.listFirstText;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstTextView != null) {
            id = GalsaVexResIds.listSecondText;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondTextView != null) {
                id = GalsaVexResIds.listThirdText;
                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (thirdTextView != null) {
                    id = GalsaVexResIds.listFourthText;
                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (fourthTextView != null) {
                        id = GalsaVexResIds.listFifthText;
                        TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (fifthTextView != null) {
                            id = GalsaVexResIds.listSixthText;
                            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (sixthTextView != null) {
                                id = GalsaVexResIds.listSeventhText;
                                TextView seventhTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (seventhTextView != null) {
                                    id = GalsaVexResIds.listEighthText;
                                    TextView eighthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (eighthTextView != null) {
                                        id = GalsaVexResIds.listNinthText;
                                        TextView ninthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (ninthTextView != null) {
                                            id = GalsaVexResIds.listTenthText;
                                            TextView tenthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tenthTextView != null) {
                                                id = GalsaVexResIds.listEleventhText;
                                                TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (eleventhTextView != null) {
                                                    id = GalsaVexResIds.listIcon;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView != null) {
                                                        // The cast assumes the bound view is a
                                                        // ConstraintLayout. Any other root throws
                                                        // ClassCastException here, but only after the eleven
                                                        // texts and the icon were found.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        id = GalsaVexResIds.listFirstFooterText;
                                                        TextView firstFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (firstFooterTextView != null) {
                                                            id = GalsaVexResIds.listSecondFooterText;
                                                            TextView secondFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (secondFooterTextView != null) {
                                                                id = GalsaVexResIds.listThirdFooterText;
                                                                TextView thirdFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (thirdFooterTextView != null) {
                                                                    id = GalsaVexResIds.listFourthFooterText;
                                                                    TextView fourthFooterTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (fourthFooterTextView != null) {
                                                                        // The same constraintLayout is passed as both root
                                                                        // and container, so getRoot() and iconView return
                                                                        // one object.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
