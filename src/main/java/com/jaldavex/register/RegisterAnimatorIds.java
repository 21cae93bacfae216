package com.jaldavex.register;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class RegisterAnimatorIds {
    private RegisterAnimatorIds() {
    }

    public static final int entryAnimator = R.animator.entry_animator;
    public static final int exitAnimator = R.animator.exit_animator;
}
