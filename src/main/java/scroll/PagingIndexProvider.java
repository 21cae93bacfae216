/*
 * Declares a mapping from a view position to a paging index, with the mapping left to each
 * implementation.
 */
package scroll;

public interface PagingIndexProvider {
    int getPagingIndexOf(int viewPosition);
}
