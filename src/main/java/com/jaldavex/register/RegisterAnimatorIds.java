package com.jaldavex.register;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names. Each part adds the members its
 * files use in a block of its own.
 */
public final class RegisterAnimatorIds {
    private RegisterAnimatorIds() {
    }

    // part register
    public static final int entryAnimator = R.animator.entry_animator;
    public static final int exitAnimator = R.animator.exit_animator;
}
