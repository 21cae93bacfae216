/*
 * Callback interface that is notified when a single limits item view changes or a whole limits
 * view changes.
 */
package app.limits.listener;

import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView;
import com.jaldavex.limits.ui.sport.limitsview.LimitsView;

public interface LimitsViewListener {
   void onLimitsItemChanged(LimitsItemView itemView);

   void onLimitsViewChanged(LimitsView view);
}
