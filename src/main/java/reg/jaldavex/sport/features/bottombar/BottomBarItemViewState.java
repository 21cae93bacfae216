/*
 * Immutable value that pairs an icon resource id with a text resource id, and derives equality,
 * hashing and its text form from both ints.
 */
package reg.jaldavex.sport.features.bottombar;

public final class BottomBarItemViewState {
    private final int iconRes;
    private final int textRes;

    public BottomBarItemViewState(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(obj instanceof BottomBarItemViewState)) {
            return false;
        }
        BottomBarItemViewState bottomBarItemViewState = (BottomBarItemViewState) obj;
        if (this.iconRes != bottomBarItemViewState.iconRes) {
            return false;
        }
        return this.textRes == bottomBarItemViewState.textRes;
    }

    @Override
    public int hashCode() {
        // Mixes both ids so that equal states hash alike; for example, iconRes 2 and textRes 5
        // give 2*31+5 = 67. Large ids can overflow int, which only wraps the hash.
        return (this.iconRes * 31) + this.textRes;
    }

    @Override
    public String toString() {
        return "BottomBarItemViewState(iconRes=" + this.iconRes + ", textRes=" + this.textRes + ")";
    }
}
