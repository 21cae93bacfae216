/*
 * Adds no members to PagingItem; it only names a narrower type.
 */
package competitions;

import com.jaldavex.sdk.paging.PagingItem;

public interface CompetitionEventItem extends PagingItem {}
