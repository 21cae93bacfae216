/*
 * Contract for items that expose a long identifier for paging.
 */
package com.jaldavex.sdk.paging;

public interface PagingItem {
    public long getPagingId();
}
