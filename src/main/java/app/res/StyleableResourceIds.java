/*
 * Holds attribute arrays and index constants, in two groups like the string ids. Literal arrays
 * and indices come first, then fields copied from reg.jaldavex.sport.R.styleable. Each literal
 * array has as many index constants as it has entries, and the index values run from 0.
 */
package app.res;

public final class StyleableResourceIds {
            /**
             * indexB, value 0, is the only index for the single-entry styleableIdsA. indexD
             * through indexK, values 0 to 7, cover the eight entries of styleableIdsC.
             */
            public static final int indexB = 0;
            public static final int indexD = 0;
            public static final int indexE = 1;
            public static final int indexF = 2;
            public static final int indexG = 3;
            public static final int indexH = 4;
            public static final int indexI = 5;
            public static final int indexJ = 6;
            public static final int indexK = 7;
            /**
             * indexM and indexN, values 0 and 1, cover the two entries of styleableIdsL. indexM
             * repeats value 0, so an index value alone does not say which array it belongs to.
             */
            public static final int indexM = 0;
            public static final int indexN = 1;
            public static final int[] styleableIdsA = new int[]{2130968935};
            public static final int[] styleableIdsC = new int[]{2130969036, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969782};
            public static final int[] styleableIdsL = new int[]{2130969058, 2130969710};

    /**
     * In R.styleable each X_attr value is an offset into the X array. These emptyView_ indices
     * therefore point into R.styleable.emptyView, which this class exposes as empty_view below.
     */
    public static final int emptyView_buttonText = reg.jaldavex.sport.R.styleable.emptyView_buttonText;
    public static final int emptyView_customMargins = reg.jaldavex.sport.R.styleable.emptyView_customMargins;
    public static final int emptyView_imagePaddingHorizontal = reg.jaldavex.sport.R.styleable.emptyView_imagePaddingHorizontal;
    public static final int emptyView_imagePaddingVertical = reg.jaldavex.sport.R.styleable.emptyView_imagePaddingVertical;
    public static final int emptyView_imageSrc = reg.jaldavex.sport.R.styleable.emptyView_imageSrc;
    public static final int emptyView_imageTint = reg.jaldavex.sport.R.styleable.emptyView_imageTint;
    public static final int emptyView_message = reg.jaldavex.sport.R.styleable.emptyView_message;
    public static final int emptyView_title = reg.jaldavex.sport.R.styleable.emptyView_title;
    /**
     * The field is named empty_view but reads R.styleable.emptyView; the names differ only here.
     */
    public static final int[] empty_view = reg.jaldavex.sport.R.styleable.emptyView;

    /**
     * GalsaVexDradalorView_editable on the next line is an offset into this array.
     */
    public static final int[] GalsaVexDradalorView = reg.jaldavex.sport.R.styleable.GalsaVexDradalorView;
    public static final int GalsaVexDradalorView_editable = reg.jaldavex.sport.R.styleable.GalsaVexDradalorView_editable;
}
