package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the animation resource ids that the code reads under these names.
 */
public final class AnimationIds {
    private AnimationIds() {
    }

    public static final int dialogAppear = R.anim.dialog_appear;
}
