/*
 * Declares an empty interface with no members; RecentItemsRepository holds one.
 */
package recents;

public interface RecentsStore {}
