package app.privacy2;

import reg.jaldavex.sport.R;

/**
 * These are compile-time constants, so callers inline them and must be rebuilt after any change.
 * They are anims (0x7f01001c to 0x7f01001f in the code), but Debian's aapt keeps type 0x01 for
 * attr, so they can't be pinned there and come from R.
 */
public final class AttrIds {
    public static final int forwardEnter = R.anim.privacy_forward_enter;

    public static final int forwardExit = R.anim.privacy_forward_exit;

    public static final int returnEnter = R.anim.privacy_return_enter;

    public static final int returnExit = R.anim.privacy_return_exit;
}
