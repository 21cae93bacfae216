/*
 * A class with no fields or methods beyond the implicit constructor.
 */
package clock;

public class SystemClock {
}
