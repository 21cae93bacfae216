/*
 * No methods are declared here; the interface is empty apart from its name.
 */
package search;

public interface SearchHistoryStore {}
