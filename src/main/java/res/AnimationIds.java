package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the animation resource ids that the code reads under these names. Each part adds the
 * members its files use in a block of its own.
 */
public final class AnimationIds {
    private AnimationIds() {
    }

    // part sport-features
    public static final int dialogAppear = R.anim.dialog_appear;
}
