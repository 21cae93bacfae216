/*
 * Empty class with no state or methods beyond the default constructor.
 */
package storedstate;

public class StateCache {
}
