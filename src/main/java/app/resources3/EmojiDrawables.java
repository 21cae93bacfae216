package app.resources3;

import reg.jaldavex.sport.R;

/**
 * The drawables the emoji tags of a text are replaced with.
 */
public final class EmojiDrawables {
    public static final int SMILING = R.drawable.emoji_smiling;
    public static final int SUNGLASSES = R.drawable.emoji_sunglasses;
    public static final int MONEY_MOUTH = R.drawable.emoji_money_mouth;
    public static final int OK_HAND = R.drawable.emoji_ok_hand;
    public static final int CLAPPING_HANDS = R.drawable.emoji_clapping_hands;
}
