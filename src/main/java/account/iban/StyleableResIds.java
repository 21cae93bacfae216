/*
 * Exposes a styleable attribute array and the indexes of four of its attributes from the generated
 * R class.
 */
package account.iban;

import reg.jaldavex.sport.R;

public final class StyleableResIds {
  /**
   * Pass this array when obtaining styled attributes; the index constants below address positions
   * in the resulting typed array.
   */
  public static final int[] styleableAttributes = R.styleable.AnimatedClaimTextView;

  public static final int indexAnimationDuration = R.styleable.AnimatedClaimTextView_animationDuration;

  public static final int indexInitialRepeatCount = R.styleable.AnimatedClaimTextView_initialRepeatCount;

  public static final int indexText = R.styleable.AnimatedClaimTextView_text;

  public static final int indexClickable = R.styleable.AnimatedClaimTextView_clickable;
}
