/*
 * Gathers the SegmentedProgressBar attribute array and the index of each attribute within it, so
 * that a view can read its styled attributes from the array and pick each value out by these
 * indices.
 */
package app.layout;

import reg.jaldavex.sport.R;

public final class SegmentedProgressBarStyleable {
    /**
     * The array to pass when obtaining styled attributes; the indices below mean something only
     * against this array.
     */
    public static final int[] styleable = R.styleable.SegmentedProgressBar;
    public static final int segmentCount = R.styleable.SegmentedProgressBar_segmentCount;
    public static final int segmentAlpha = R.styleable.SegmentedProgressBar_segmentAlpha;
    public static final int progressAlpha = R.styleable.SegmentedProgressBar_progressAlpha;
    public static final int segmentColor = R.styleable.SegmentedProgressBar_segmentColor;
    public static final int progressColor = R.styleable.SegmentedProgressBar_progressColor;
    public static final int spacing = R.styleable.SegmentedProgressBar_spacing;
    public static final int angle = R.styleable.SegmentedProgressBar_angle;
    public static final int progressDuration = R.styleable.SegmentedProgressBar_progressDuration;
    public static final int enableLastProgressionAnimation = R.styleable.SegmentedProgressBar_enableLastProgressionAnimation;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private SegmentedProgressBarStyleable() {
    }
}
