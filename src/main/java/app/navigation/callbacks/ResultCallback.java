/*
 * Two-method callback: onResult receives a NoStoreRatingAppDialogFragment, onFailure a
 * StoreRatingAppDialogFragment.
 */
package app.navigation.callbacks;

import rating.NoStoreRatingAppDialogFragment;
import rating.StoreRatingAppDialogFragment;

public interface ResultCallback {

    void onResult(NoStoreRatingAppDialogFragment no);

    void onFailure(StoreRatingAppDialogFragment yes);
}
