/*
 * Binds the animated banner layout after inflating it directly into a caller-supplied parent, so
 * the parent itself becomes the binding's root. inflate attaches the layout to parent and passes
 * parent to bind, which looks up eleven child views by id in a fixed order. The first one missing
 * aborts with a NullPointerException carrying its resource name. Seven of those views are exposed
 * as fields, while the barriers and the space are only required to exist. The root is typed as a
 * plain View, so no cast constrains what parent may be.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.scoreboard.ui.view.banner.AnimatedScrollableView;
import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView;

import java.util.Objects;

import scoreboardres.IdResources;
import scoreboardres.LayoutIds;

public final class AnimatedBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Fields hold direct references captured at bind time; they do not follow later changes to the
     * view tree.
     */
    @NonNull
    public final AnimatedScrollableView scrollableView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ScoreboardTimerView timerView;

    @NonNull
    public final ImageView iconImage;

    /**
     * The three barriers and the timer space are received but not assigned to fields, so callers
     * cannot reach them through the binding.
     */
    private AnimatedBannerBinding(@NonNull View rootView,
                               @NonNull AnimatedScrollableView scrollableView,
                               @NonNull ImageView firstImage,
                               @NonNull ImageView secondImage,
                               @NonNull ImageView thirdImage,
                               @NonNull TextView titleText,
                               @NonNull Barrier topBarrier,
                               @NonNull Space timerSpace, @NonNull ScoreboardTimerView timerView,
                               @NonNull ImageView iconImage,
                               @NonNull Barrier middleBarrier,
                               @NonNull Barrier bottomBarrier) {
        this.rootView = rootView;
        this.scrollableView = scrollableView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.timerView = timerView;
        this.iconImage = iconImage;
    }

    @NonNull
    public static AnimatedBannerBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent"; the layout has to attach
        // somewhere because bind searches parent, not the inflated view.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, and its return value is
        // ignored because the lookups below run against parent.
        inflater.inflate(LayoutIds.animatedBannerLayoutId, parent);
        // The search covers all of parent, so a view with a matching id that parent already held
        // ahead of the new children would be bound instead.
        return bind(parent);
    }

    @NonNull
    public static AnimatedBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after the block it holds the id of the first
        // view found missing; for example, if the title text is absent, the message names the
        // title id and the barriers, space, timer and icon are never searched.
        missingId: {
            id = IdResources.scrollableId;
            AnimatedScrollableView scrollableView = ViewBindings.findChildViewById(rootView, id);
            if (scrollableView != null) {
                id = IdResources.firstImageId;
                ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
                if (firstImage != null) {
                    id = IdResources.secondImageId;
                    ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
                    if (secondImage != null) {
                        id = IdResources.thirdImageId;
                        ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
                        if (thirdImage != null) {
                            id = IdResources.titleTextId;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = IdResources.topBarrierId;
                                Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
                                if (topBarrier != null) {
                                    id = IdResources.bannerSpaceId;
                                    Space timerSpace = ViewBindings.findChildViewById(rootView, id);
                                    if (timerSpace != null) {
                                        id = IdResources.bannerTimerId;
                                        ScoreboardTimerView timerView = ViewBindings.findChildViewById(rootView, id);
                                        if (timerView != null) {
                                            id = IdResources.iconImageId;
                                            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                                            if (iconImage != null) {
                                                id = IdResources.barrierMidId;
                                                Barrier middleBarrier = ViewBindings.findChildViewById(rootView, id);
                                                if (middleBarrier != null) {
                                                    id = IdResources.barrierBottomId;
                                                    Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomBarrier != null) {
                                                        // Reached only when all eleven lookups succeed.
                                                        return new AnimatedBannerBinding(rootView, scrollableView, firstImage, secondImage, thirdImage, titleText, topBarrier, timerSpace, timerView, iconImage, middleBarrier, bottomBarrier);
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
        // Resolves the failing id to its resource entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
