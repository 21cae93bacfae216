/*
 * Declares a single method that returns a list of Android View objects.
 */
package app.view.contract;

import android.view.View;

import java.util.List;

public interface ViewProvider {

    List<View> getViews();

}
