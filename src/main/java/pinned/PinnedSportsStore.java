/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package pinned;

public interface PinnedSportsStore {}
