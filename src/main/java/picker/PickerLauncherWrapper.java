/*
 * An empty interface with no methods for implementers to provide.
 */
package picker;

public interface PickerLauncherWrapper {}
