/*
 * Binds the mission list screen: a ConstraintLayout root with an Epoxy recycler, a swipe-refresh
 * layout, a rounded button, and empty-state views including a nested EmptyStateBinding. The
 * inflate overloads inflate the layout and hand the root to bind, which can also be called on a
 * tree inflated elsewhere. bind checks seven children in a fixed order and delegates the
 * empty-state child to EmptyStateBinding.bind. The first missing id stops the search and is
 * reported in a NullPointerException.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.sdk.widget.RoundedButton;

import emptystate.EmptyStateBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final View emptyOverlay;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private MissionListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedButton button,
      @NonNull LottieAnimationView emptyAnimation, @NonNull TextView emptyMessage,
      @NonNull View emptyOverlay, @NonNull EmptyStateBinding emptyState,
      @NonNull EpoxyRecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.button = button;
    this.emptyAnimation = emptyAnimation;
    this.emptyMessage = emptyMessage;
    this.emptyOverlay = emptyOverlay;
    this.emptyState = emptyState;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(MissionLayouts.missionList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, recycler, refresh layout and empty state, then the empty animation,
    // message and overlay. A miss breaks out with id at the failed lookup, for example
    // MissionIds.listEmptyMessage when only the message is absent.
    missingId: {
      id = MissionIds.listButton;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.listRecycler;
      EpoxyRecyclerView list = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = MissionIds.listRefreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = MissionIds.listEmptyState;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so its own checks run before the
      // remaining lookups here, and anything it throws propagates out of bind unchanged.
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);

      id = MissionIds.listEmptyAnimation;
      LottieAnimationView emptyAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimation == null) {
        break missingId;
      }

      id = MissionIds.listEmptyMessage;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = MissionIds.listEmptyOverlay;
      View emptyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (emptyOverlay == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the cast requires a
      // ConstraintLayout root.
      return new MissionListBinding((ConstraintLayout) rootView, button, emptyAnimation, emptyMessage, emptyOverlay, emptyState, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
