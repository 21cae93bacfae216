package com.jaldavex.streaming.ui;

public final class StreamingPresetsKt {

    /**
     * These four presets are built once, when the class is loaded.
     */
    private final static StreamingViewState2 fullscreenPreset = new StreamingViewState2(true, false, false, false, false, false, 62, null);

    private final static StreamingViewState2 defaultPreset = new StreamingViewState2(false, true , true , false, false, false, 57, null);

    private final static StreamingViewState2 compactPreset = new StreamingViewState2(false, false , true, true, true, false, 35, null);

    private final static StreamingViewState2 minimalPreset = new StreamingViewState2(false, false , true, false, false, false, 51, null);


    /**
     * Returns the same instance on every call, so the four getters never allocate.
     */
    public final static StreamingViewState2 getFullscreenPreset() {
        return fullscreenPreset;
    }

    public final static StreamingViewState2 getDefaultPreset() {
        return defaultPreset;
    }

    public final static StreamingViewState2 getCompactPreset() {
        return compactPreset;
    }

    public final static StreamingViewState2 getMinimalPreset() {
        return minimalPreset;
    }

}
