package account.iban;

public final class StyleableResIds {
  /**
   * The index constants below are positions in this array and must match the order of its
   * attributes.
   */
  public static final int[] styleableAttributes = R.styleable.AnimatedClaimTextView;

  public static final int indexAnimationDuration = 0;

  public static final int indexInitialRepeatCount = 1;

  public static final int indexText = 2;

  public static final int indexClickable = 3;
}
