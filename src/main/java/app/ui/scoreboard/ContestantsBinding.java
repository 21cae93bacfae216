/*
 * Binds the two-contestant layout, inflated straight into a parent that then serves as the
 * binding's root. inflate adds the layout to parent and calls bind on parent. bind walks eighteen
 * ids in a fixed order: the two contestant views, the name, score and sub texts, the center text,
 * five barriers, the info group, the two footer texts and a guideline. If every view is found it
 * constructs the binding; otherwise it throws a NullPointerException naming the first id that
 * failed. Twelve views are exposed as final fields, while the barriers and guideline are only
 * required to exist.
 */
package app.ui.scoreboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.scoreboard.ui.view.contestants.ContestantLeftView;
import com.jaldavex.scoreboard.ui.view.contestants.ContestantRightView;

import java.util.Objects;

import scoreboardres.IdResources;
import scoreboardres.LayoutIds;

public final class ContestantsBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or whatever view was handed to bind; it contains the bound
     * views rather than being one of them.
     */
    @NonNull
    private final View rootView;

    /**
     * The left and right contestant views are distinct custom types, so a child of the wrong class
     * under one of their ids fails at the assignment in bind with ClassCastException rather than
     * yielding null.
     */
    @NonNull
    public final ContestantLeftView leftContestant;

    @NonNull
    public final ContestantRightView rightContestant;

    /**
     * Name, score and sub texts come in left and right pairs found by separate ids, and each pair
     * is looked up left first.
     */
    @NonNull
    public final TextView leftNameText;

    @NonNull
    public final TextView rightNameText;

    @NonNull
    public final TextView leftScoreText;

    @NonNull
    public final TextView rightScoreText;

    @NonNull
    public final TextView leftSubText;

    @NonNull
    public final TextView rightSubText;

    @NonNull
    public final TextView centerText;

    /**
     * A ConstraintLayout Group applies visibility set on it to the views it references; it is the
     * only ConstraintLayout helper kept as a field.
     */
    @NonNull
    public final Group infoGroup;

    /**
     * Footer texts are found after the group and before the guideline, so their absence is
     * reported ahead of the guideline's.
     */
    @NonNull
    public final TextView footerLeftText;

    @NonNull
    public final TextView footerRightText;

    /**
     * Takes all eighteen looked-up views in lookup order; the five barriers and the guideline are
     * dropped after construction, which leaves twelve public fields.
     */
    private ContestantsBinding(@NonNull View rootView,
                               @NonNull ContestantLeftView leftContestant,
                               @NonNull ContestantRightView rightContestant,
                               @NonNull TextView leftNameText,
                               @NonNull TextView rightNameText, @NonNull TextView leftScoreText,
                               @NonNull TextView rightScoreText, @NonNull TextView leftSubText,
                               @NonNull TextView rightSubText, @NonNull TextView centerText,
                               @NonNull Barrier topBarrier,
                               @NonNull Barrier leftSubBarrier,
                               @NonNull Barrier rightSubBarrier,
                               @NonNull Barrier scoreBarrier,
                               @NonNull Barrier infoBarrier,
                               @NonNull Group infoGroup, @NonNull TextView footerLeftText, @NonNull TextView footerRightText,
                               @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.leftContestant = leftContestant;
        this.rightContestant = rightContestant;
        this.leftNameText = leftNameText;
        this.rightNameText = rightNameText;
        this.leftScoreText = leftScoreText;
        this.rightScoreText = rightScoreText;
        this.leftSubText = leftSubText;
        this.rightSubText = rightSubText;
        this.centerText = centerText;
        this.infoGroup = infoGroup;
        this.footerLeftText = footerLeftText;
        this.footerRightText = footerRightText;
    }

    @NonNull
    public static ContestantsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent", before inflation could attach
        // anything.
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated layout to parent through the two-argument inflate; the returned
        // view is not used because bind searches parent.
        inflater.inflate(LayoutIds.contestantsLayoutId, parent);
        // The binding's root is parent itself, so getRoot returns the caller's container, not a
        // view created here.
        return bind(parent);
    }

    @NonNull
    public static ContestantsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id to id; a null result falls through the nested ifs to
        // the end of this block with id still naming the missing view, for example rightScoreId
        // when the first five lookups succeed and the sixth returns null.
        missingId: {
            id = IdResources.leftContestantId;
            ContestantLeftView leftContestant = ViewBindings.findChildViewById(rootView, id);
            if (leftContestant != null) {
                id = IdResources.rightContestantId;
                ContestantRightView rightContestant = ViewBindings.findChildViewById(rootView, id);
                if (rightContestant != null) {
                    id = IdResources.leftNameId;
                    TextView leftNameText = ViewBindings.findChildViewById(rootView, id);
                    if (leftNameText != null) {
                        id = IdResources.rightNameId;
                        TextView rightNameText = ViewBindings.findChildViewById(rootView, id);
                        if (rightNameText != null) {
                            id = IdResources.leftScoreId;
                            TextView leftScoreText = ViewBindings.findChildViewById(rootView, id);
                            if (leftScoreText != null) {
                                id = IdResources.rightScoreId;
                                TextView rightScoreText = ViewBindings.findChildViewById(rootView, id);
                                if (rightScoreText != null) {
                                    id = IdResources.leftSubId;
                                    TextView leftSubText = ViewBindings.findChildViewById(rootView, id);
                                    if (leftSubText != null) {
                                        id = IdResources.rightSubId;
                                        TextView rightSubText = ViewBindings.findChildViewById(rootView, id);
                                        if (rightSubText != null) {
                                            id = IdResources.centerTextId;
                                            TextView centerText = ViewBindings.findChildViewById(rootView, id);
                                            if (centerText != null) {
                                                // The five barriers are looked up by ids
                                                // barrierOneId through barrierFiveId and bound to
                                                // topBarrier through infoBarrier; their order only
                                                // affects which missing id gets reported first.
                                                id = IdResources.barrierOneId;
                                                Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
                                                if (topBarrier != null) {
                                                    id = IdResources.barrierTwoId;
                                                    Barrier leftSubBarrier = ViewBindings.findChildViewById(rootView, id);
                                                    if (leftSubBarrier != null) {
                                                        id = IdResources.barrierThreeId;
                                                        Barrier rightSubBarrier = ViewBindings.findChildViewById(rootView, id);
                                                        if (rightSubBarrier != null) {
                                                            id = IdResources.barrierFourId;
                                                            Barrier scoreBarrier = ViewBindings.findChildViewById(rootView, id);
                                                            if (scoreBarrier != null) {
                                                                id = IdResources.barrierFiveId;
                                                                Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
                                                                if (infoBarrier != null) {
                                                                    id = IdResources.contestantInfoGroupId;
                                                                    // The group is fetched by id like any other view;
                                                                    // bind does not check which views it references.
                                                                    Group infoGroup = ViewBindings.findChildViewById(rootView, id);
                                                                    if (infoGroup != null) {
                                                                        id = IdResources.footerLeftId;
                                                                        TextView footerLeftText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (footerLeftText != null) {
                                                                            id = IdResources.footerRightId;
                                                                            TextView footerRightText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerRightText != null) {
                                                                                id = IdResources.guidelineId;
                                                                                // The guideline is the last requirement, so a layout
                                                                                // missing only it passes seventeen lookups before
                                                                                // failing.
                                                                                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                                                                if (guideline != null) {
                                                                                    return new ContestantsBinding(rootView, leftContestant, rightContestant, leftNameText, rightNameText, leftScoreText, rightScoreText, leftSubText, rightSubText, centerText, topBarrier, leftSubBarrier, rightSubBarrier, scoreBarrier, infoBarrier, infoGroup, footerLeftText, footerRightText, guideline);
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
        // getResourceName yields a package:type/entry string, so the message identifies the exact
        // missing id; an id absent from the resources throws Resources.NotFoundException here
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the container bind searched, which after inflate is the caller's parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
