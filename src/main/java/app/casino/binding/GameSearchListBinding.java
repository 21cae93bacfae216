/*
 * Has the same shape as GameSearchBinding: a progress bar, a GameSearchHeaderView and an
 * EpoxyRecyclerView under a ConstraintLayout root. It inflates R.layout.game_search_list and looks
 * for the gameSearchList ids instead. A layout carrying the other set of ids therefore fails here
 * with a NullPointerException naming the first missing id. inflate attaches to the parent only on
 * request and always delegates to bind.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.casino.feature.search.GameSearchHeaderView;

import app.casino.R;

/**
 * Game search list layout binding.
 */
public final class GameSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final GameSearchHeaderView searchHeader;

  @NonNull
  public final EpoxyRecyclerView resultsList;

  private GameSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull GameSearchHeaderView searchHeader, @NonNull EpoxyRecyclerView resultsList) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.searchHeader = searchHeader;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is manual below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is loading bar, header, results. The first null result stops the search and
   * becomes the reported id.
   */
  @NonNull
  public static GameSearchListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gameSearchListLoadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.gameSearchListHeader;
      GameSearchHeaderView searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.gameSearchListResults;
      EpoxyRecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of another type fails with
      // ClassCastException instead of the missing-id error.
      return new GameSearchListBinding((ConstraintLayout) rootView, loadingBar, searchHeader,
          resultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
