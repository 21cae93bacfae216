/*
 * Gives typed access to a section layout with a header view and a title TextView. inflate adds the
 * layout under a parent and binds that parent. bind requires section_header, section_title and
 * section_view, in that order, and throws naming the first absent ID. Only the root, header and
 * title are kept as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import match.prompt.Ids;
import match.prompt.Layouts;

public final class SectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View header;

  @NonNull
  public final TextView title;

  private SectionBinding(@NonNull View rootView, @NonNull View header, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before inflation.
    parent = Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layouts.section, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception after the block names the one that failed,
    // for example Ids.section_view when only that view is missing.
    int id;
    missingId: {
      id = Ids.section_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = Ids.section_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = Ids.section_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SectionBinding(rootView, header, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
