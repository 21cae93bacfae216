package filter;

/**
 * Counts the selections currently in the slip. Like LongFilter it has a single abstract method.
 */
public interface SelectionsCountFunction {
    int getSelectionCount();
}
