/*
 * Wraps a search screen under a ConstraintLayout root: an icon, a Material text field, a progress
 * bar, an EpoxyRecyclerView for results and an empty-state text. inflate builds
 * R.layout.casino_search without attaching, adds it to the parent on request and hands the root to
 * bind. bind requires seven child ids, including the text field's enclosing TextInputLayout and a
 * divider. It throws a NullPointerException naming the first one missing.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.casino.R;

/**
 * Casino search layout binding.
 */
public final class CasinoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final EpoxyRecyclerView resultsList;

  @NonNull
  public final TextView emptyText;

  /**
   * searchInputLayout and the divider are accepted but not stored, so callers reach the text field
   * only through searchInput.
   */
  private CasinoSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout,
      @NonNull ProgressBar loadingBar, @NonNull EpoxyRecyclerView resultsList,
      @NonNull TextView emptyText, @NonNull View view) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.searchInput = searchInput;
    this.loadingBar = loadingBar;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is manual below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.casino_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks icon, input, input layout, loading bar, results, empty text and divider in that order.
   * The first absent id is the one reported.
   */
  @NonNull
  public static CasinoSearchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.searchIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The edit text is looked up before its layout. If both are missing, the error names
      // searchInput.
      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.searchLoadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      EpoxyRecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.searchEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The divider is taken as a plain View, so any widget type with this id passes. The typed
      // lookups above instead throw ClassCastException when their id exists on a different widget
      // type.
      id = R.id.searchDivider;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id error.
      return new CasinoSearchBinding((ConstraintLayout) rootView, iconImage, searchInput,
          searchInputLayout, loadingBar, resultsList, emptyText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
