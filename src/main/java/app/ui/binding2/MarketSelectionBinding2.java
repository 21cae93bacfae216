/*
 * Gives typed access to a market layout with three MarketSelectionItemView children, exposed as
 * first, second and third selection fields. inflate puts the layout under a parent and binds that
 * parent. bind finds the three views by ID in order and throws at the first absent one. A view
 * found under an ID but of another class fails with ClassCastException at the assignment, because
 * findChildViewById returns a generic type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jaldavex.match.ui.market.items.MarketSelectionItemView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import match.prompt.Ids;
import match.prompt.Layouts;

public final class MarketSelectionBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketSelectionItemView firstSelection;

  @NonNull
  public final MarketSelectionItemView secondSelection;

  @NonNull
  public final MarketSelectionItemView thirdSelection;

  private MarketSelectionBinding2(@NonNull View rootView,
      @NonNull MarketSelectionItemView firstSelection,
      @NonNull MarketSelectionItemView secondSelection,
      @NonNull MarketSelectionItemView thirdSelection) {
    this.rootView = rootView;
    this.firstSelection = firstSelection;
    this.secondSelection = secondSelection;
    this.thirdSelection = thirdSelection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before inflating.
    parent = Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so the binding's root is parent
    // itself.
    inflater.inflate(Layouts.market_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketSelectionBinding2 bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error after the block names the one that was
    // missing.
    int id;
    missingId: {
      id = Ids.market_first_selection;
      MarketSelectionItemView firstSelection = ViewBindings.findChildViewById(rootView, id);
      if (firstSelection == null) {
        break missingId;
      }

      id = Ids.market_second_selection;
      MarketSelectionItemView secondSelection = ViewBindings.findChildViewById(rootView, id);
      if (secondSelection == null) {
        break missingId;
      }

      id = Ids.market_third_selection;
      MarketSelectionItemView thirdSelection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSelection == null) {
        break missingId;
      }

      return new MarketSelectionBinding2(rootView, firstSelection, secondSelection, thirdSelection);
    }
    // Example: if only market_third_selection is absent, the first two lookups pass and this line
    // names Ids.market_third_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
