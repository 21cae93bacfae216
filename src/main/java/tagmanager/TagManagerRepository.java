/*
 * Declares no members; TrackingModule and its factory take it as a parameter type.
 */
package tagmanager;

public interface TagManagerRepository {}
