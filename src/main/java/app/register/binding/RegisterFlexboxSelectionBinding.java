/*
 * Wraps a view tree whose root is a ConstraintLayout holding a title text and a flexbox selection
 * view, and gives typed fields for each. inflate builds the tree from the
 * register_flexbox_selection layout and hands its root to bind. bind looks up each child by id and
 * either returns a binding or throws, naming the first id it could not find. All fields are final
 * and set once by the private constructor, which only bind calls after its null checks, so a
 * binding always holds every view.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;
import com.jaldavex.sdk.widget.flexboxselection.FlexboxSelectionView;

public final class RegisterFlexboxSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlexboxSelectionView flexboxSelection;

  private RegisterFlexboxSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView title,
      @NonNull FlexboxSelectionView flexboxSelection) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.title = title;
    this.flexboxSelection = flexboxSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFlexboxSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not parent;
    // layout params still come from parent when it is non-null. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(RegisterLayout.register_flexbox_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFlexboxSelectionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = IncludedLayoutBinding.flexbox_selection_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.flexbox_selection;
      FlexboxSelectionView flexboxSelection = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSelection == null) {
        break missingId;
      }

      return new RegisterFlexboxSelectionBinding((ConstraintLayout) rootView, constraintLayout,
          title, flexboxSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
