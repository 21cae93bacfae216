package com.jaldavex.sport.ui.widget;

import io.reactivex.m_2;

/**
 * Lets callers reach the relay without knowing the concrete host type.
 */
public interface HasStateRelay {
    m_2<BottomSheetActivityEffectState> getStateRelay();
}
