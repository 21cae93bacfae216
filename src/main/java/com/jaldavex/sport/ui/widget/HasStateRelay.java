/*
 * Implemented by types that expose an Observable of BottomSheetActivityEffectState values.
 */
package com.jaldavex.sport.ui.widget;

import io.reactivex.Observable;
public interface HasStateRelay {
    Observable<BottomSheetActivityEffectState> getStateRelay();
}
