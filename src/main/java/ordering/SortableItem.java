/*
 * Abstract base for items ordered through Comparable; concrete subclasses must implement
 * compareTo.
 */
package ordering;

public abstract class SortableItem implements Comparable<SortableItem> {

}
