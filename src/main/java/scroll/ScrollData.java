/*
 * Immutable value that pairs the index of the first visible item with the number of visible items.
 * equals, hashCode and toString all use both fields, so two instances count as equal only when
 * both numbers match.
 */
package scroll;

public final class ScrollData {
    private final int firstVisibleIndex;
    private final int visibleItemCount;

    public ScrollData(int firstVisibleIndex, int visibleItemCount) {
        this.firstVisibleIndex = firstVisibleIndex;
        this.visibleItemCount = visibleItemCount;
    }

    public final int getFirstVisibleIndex() {
        return firstVisibleIndex;
    }

    public final int getVisibleItemCount() {
        return visibleItemCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any cast is
        // attempted.
        if (!(other instanceof ScrollData)) {
            return false;
        }
        ScrollData data = (ScrollData) other;
        if (this.firstVisibleIndex != data.firstVisibleIndex) {
            return false;
        }
        if (this.visibleItemCount != data.visibleItemCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as 31 times the index plus the count. For example, (2, 5) gives
        // 31*2+5 = 67. Overflow wraps around, but equal objects still get equal hashes.
        return 31 * this.firstVisibleIndex + this.visibleItemCount;
    }

    @Override
    public String toString() {
        return "ScrollData(firstVisibleIndex=" + firstVisibleIndex + ", visibleItemCount=" + visibleItemCount + ")";
    }
}
