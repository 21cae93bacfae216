/*
 * Holds two immutable consent flags, publicity and audience, as a value object compared on both
 * fields. Changes produce new instances through copy. copy$default lets a caller pass a bit mask
 * that chooses which flags to keep from an existing state instead of taking them from the
 * arguments.
 */
package app.consent;

public final class RgpdConsentsState {
    private final boolean audienceEnabled;
    private final boolean publicityEnabled;

    public RgpdConsentsState(boolean publicityEnabled, boolean audienceEnabled) {
        this.publicityEnabled = publicityEnabled;
        this.audienceEnabled = audienceEnabled;
    }

    /**
     * Bit 1 of mask keeps the source's publicity flag and bit 2 keeps its audience flag,
     * overriding the passed values. For example, mask 2 with (true, x) on state (false, false)
     * yields (true, false).
     */
    public static RgpdConsentsState copy$default(RgpdConsentsState rgpdConsentsState, boolean publicityEnabled, boolean audienceEnabled, int mask, Object obj) {
        if ((mask & 1) != 0) {
            publicityEnabled = rgpdConsentsState.publicityEnabled;
        }
        if ((mask & 2) != 0) {
            audienceEnabled = rgpdConsentsState.audienceEnabled;
        }
        return rgpdConsentsState.copy(publicityEnabled, audienceEnabled);
    }

    public final RgpdConsentsState copy(boolean publicityEnabled, boolean audienceEnabled) {
        return new RgpdConsentsState(publicityEnabled, audienceEnabled);
    }

    public final boolean getAudienceEnabled() {
        return this.audienceEnabled;
    }

    public final boolean getPublicityEnabled() {
        return this.publicityEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RgpdConsentsState)) {
            return false;
        }
        RgpdConsentsState rgpdConsentsState = (RgpdConsentsState) obj;
        if (this.publicityEnabled != rgpdConsentsState.publicityEnabled) {
            return false;
        }
        return this.audienceEnabled == rgpdConsentsState.audienceEnabled;
    }

    public int hashCode() {
        // Combines the flags as publicity*31 + audience, so the four possible states hash to 0, 1,
        // 31 and 32, each one distinct.
        int publicityHash = this.publicityEnabled ? 1 : 0;
        int result = publicityHash * 31;
        int audienceHash = this.audienceEnabled ? 1 : 0;
        return result + audienceHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RgpdConsentsState(publicityEnabled=");
        sb.append(this.publicityEnabled);
        sb.append(", audienceEnabled=");
        sb.append(this.audienceEnabled);
        sb.append(')');
        return sb.toString();
    }
}
