/*
 * A class with no fields or methods; ServerClock_Factory builds one per get().
 */
package timeutils;

public class ServerClock {
}
