/*
 * Declares an empty interface; it has no members for implementers to provide.
 */
package ranking;

public interface RankingBottomSheetFragment {}
