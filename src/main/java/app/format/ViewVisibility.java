/*
 * Maps true to VISIBLE and false to GONE and applies it to a view, doing nothing for a null view
 * or one already in that state.
 */
package app.format;

import android.view.View;

public class ViewVisibility {

   public static int toVisibility(boolean visible) {
      return visible ? View.VISIBLE : View.GONE;
   }

   public static void setVisibleOrGone(View view, boolean visible) {
      if (view == null) {
         return;
      }
      int value = toVisibility(visible);
      if (view.getVisibility() != value) {
         view.setVisibility(value);
      }
   }
}
