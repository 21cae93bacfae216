/*
 * Holds four fixed StreamingViewState presets built once when the class loads. Each getter returns
 * the same object on every call, so all callers share one instance per preset.
 */
package com.jaldavex.streaming.ui;

public final class StreamingPresetsKt {

    /**
     * Every preset sets the sixth flag to true; they differ only in the first five flags.
     */
    private final static StreamingViewState fullscreenPreset = new StreamingViewState(true, false, false, false, false, true);

    private final static StreamingViewState defaultPreset = new StreamingViewState(false, true, true, false, false, true);

    private final static StreamingViewState compactPreset = new StreamingViewState(false, false, true, true, true, true);

    /**
     * Matches defaultPreset except that the second flag is false.
     */
    private final static StreamingViewState minimalPreset = new StreamingViewState(false, false, true, false, false, true);


    public final static StreamingViewState getFullscreenPreset() {
        return fullscreenPreset;
    }

    public final static StreamingViewState getDefaultPreset() {
        return defaultPreset;
    }

    public final static StreamingViewState getCompactPreset() {
        return compactPreset;
    }

    public final static StreamingViewState getMinimalPreset() {
        return minimalPreset;
    }

}
