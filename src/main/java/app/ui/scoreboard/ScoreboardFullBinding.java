/*
 * Binds the full scoreboard layout by inflating it into a caller-supplied parent and searching
 * that parent for fourteen child views. inflate attaches the layout and delegates to bind with
 * parent as the root. bind walks the ids in a fixed order and constructs the binding only if all
 * fourteen resolve; otherwise it throws a NullPointerException naming the first missing one. Nine
 * views become public final fields, while two barriers, the space, the view found by dividerId and
 * the image found by trailingImageId are required but not kept.
 */
package app.ui.scoreboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView;

import java.util.Objects;

import scoreboardres.IdResources;
import scoreboardres.LayoutIds;

public final class ScoreboardFullBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Fields are captured once at bind time and are not refreshed if the view tree changes later.
     */
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ScoreboardTimerView timerView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * A ConstraintLayout Group, so visibility set on it carries over to the views it references.
     */
    @NonNull
    public final Group infoGroup;

    @NonNull
    public final TextView infoText;

    /**
     * Parameters follow the lookup order exactly; startBarrier, touchGuard, endBarrier,
     * infoBackground and infoIcon are taken but not stored.
     */
    private ScoreboardFullBinding(@NonNull View rootView, @NonNull ImageView logoImage,
                              @NonNull TextView nameText, @NonNull ImageView firstIcon,
                              @NonNull ImageView secondIcon, @NonNull Barrier startBarrier,
                              @NonNull Space touchGuard, @NonNull ScoreboardTimerView timerView,
                              @NonNull ImageView leftImage, @NonNull Barrier endBarrier,
                              @NonNull ImageView rightImage, @NonNull View infoBackground,
                              @NonNull ImageView infoIcon, @NonNull Group infoGroup,
                              @NonNull TextView infoText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.timerView = timerView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.infoGroup = infoGroup;
        this.infoText = infoText;
    }

    @NonNull
    public static ScoreboardFullBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent" before inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent; the returned view is ignored
        // since bind searches parent.
        inflater.inflate(LayoutIds.fullLayoutId, parent);
        // getRoot will therefore return parent, the caller's own container.
        return bind(parent);
    }

    @NonNull
    public static ScoreboardFullBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before the lookup, and any null result drops out of the nested ifs
        // with id holding that view's id; for example, if the timer view is missing, id is timerId
        // and the last seven lookups never run.
        missingId: {
            id = IdResources.logoImageId;
            // A child whose class does not match the declared local type would throw
            // ClassCastException at the assignment rather than return null.
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = IdResources.nameTextId;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = IdResources.firstIconId;
                    ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                    if (firstIcon != null) {
                        id = IdResources.secondIconId;
                        ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                        if (secondIcon != null) {
                            id = IdResources.startBarrierId;
                            Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
                            if (startBarrier != null) {
                                // The view kept locally as touchGuard is found by spaceId and
                                // typed as Space; only its presence is checked.
                                id = IdResources.spaceId;
                                Space touchGuard = ViewBindings.findChildViewById(rootView, id);
                                if (touchGuard != null) {
                                    id = IdResources.timerId;
                                    ScoreboardTimerView timerView = ViewBindings.findChildViewById(rootView, id);
                                    if (timerView != null) {
                                        id = IdResources.leftImageId;
                                        ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
                                        if (leftImage != null) {
                                            id = IdResources.endBarrierId;
                                            Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
                                            if (endBarrier != null) {
                                                id = IdResources.rightImageId;
                                                ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
                                                if (rightImage != null) {
                                                    // Ids and local names differ here: dividerId fills
                                                    // infoBackground and trailingImageId fills infoIcon.
                                                    id = IdResources.dividerId;
                                                    View infoBackground = ViewBindings.findChildViewById(rootView, id);
                                                    if (infoBackground != null) {
                                                        id = IdResources.trailingImageId;
                                                        ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (infoIcon != null) {
                                                            id = IdResources.infoGroupId;
                                                            Group infoGroup = ViewBindings.findChildViewById(rootView, id);
                                                            // infoGroup and infoText are the last two
                                                            // requirements, so their absence is reported only
                                                            // after every earlier view has resolved.
                                                            if (infoGroup != null) {
                                                                id = IdResources.infoTextId;
                                                                TextView infoText = ViewBindings.findChildViewById(rootView, id);
                                                                if (infoText != null) {
                                                                    return new ScoreboardFullBinding(rootView, logoImage, nameText, firstIcon, secondIcon, startBarrier, touchGuard, timerView, leftImage, endBarrier, rightImage, infoBackground, infoIcon, infoGroup, infoText);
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
        // Builds the exception message from the missing id's package:type/entry name; an id not
        // present in the resources would instead throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view bind searched, which after inflate is parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
