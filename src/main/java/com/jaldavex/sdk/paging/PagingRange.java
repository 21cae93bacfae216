/*
 * Immutable value that pairs a page offset with a page size and is compared and hashed on both
 * fields.
 */
package com.jaldavex.sdk.paging;

public final class PagingRange {

    private final int limit;
    private final int offset;


    /**
     * Arguments come offset first, then limit, which is the reverse of the field order; no range
     * checks are made, so negative values are stored as given.
     */
    public PagingRange(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * Get the page size
     *
     * @return Page size
     */
    public final int getLimit() {
        return limit;
    }

    /**
     * Get the offset of the page
     *
     * @return Page offset
     */
    public final int getOffset() {
        return offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PagingRange)) {
            return false;
        }
        PagingRange other = (PagingRange) obj;
        if (this.offset != other.offset) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both fields so that equal ranges hash alike; for example, offset 20 and limit 10
        // give 20 * 31 + 10 = 630.
        return this.offset * 31 + this.limit;
    }

    @Override
    public String toString() {
        return "PagingRange("
                + "offset=" + offset + ", "
                + "limit=" + limit + ")";
    }
}
