/*
 * Gives typed access to the username step: a title, a username input field, a message text, a next
 * button and a flexbox selection view under a ConstraintLayout root. inflate builds the
 * register_username layout without attaching it, adds it to parent only when asked, and passes the
 * root to bind. bind casts the root and looks up the five children in a fixed order. It returns a
 * binding only when all five are found; otherwise it throws, naming the first missing id.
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
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.register.widget.usernamefield.RegisterUsernameFieldView;
import com.jaldavex.sdk.widget.flexboxselection.FlexboxSelectionView;

public final class RegisterUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RegisterUsernameFieldView usernameField;

  @NonNull
  public final TextView message;

  @NonNull
  public final RegisterNextButton nextButton;

  /**
   * Looked up last in bind, so its absence is reported only when the other four views are present.
   */
  @NonNull
  public final FlexboxSelectionView flexboxSelection;

  private RegisterUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView title,
      @NonNull RegisterUsernameFieldView usernameField, @NonNull TextView message,
      @NonNull RegisterNextButton nextButton, @NonNull FlexboxSelectionView flexboxSelection) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.title = title;
    this.usernameField = usernameField;
    this.message = message;
    this.nextButton = nextButton;
    this.flexboxSelection = flexboxSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so root is always the layout's own top
    // view. parent is used for layout params when given, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(RegisterLayout.register_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterUsernameBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = IncludedLayoutBinding.username_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.username_field;
      RegisterUsernameFieldView usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.username_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.username_next_button;
      RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = IncludedLayoutBinding.username_flexbox_selection;
      FlexboxSelectionView flexboxSelection = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSelection == null) {
        break missingId;
      }

      // rootView and constraintLayout are the same instance, so callers can use either.
      return new RegisterUsernameBinding((ConstraintLayout) rootView, constraintLayout, title,
          usernameField, message, nextButton, flexboxSelection);
    }
    // For example, with title and field present but message absent, id equals username_message
    // here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
