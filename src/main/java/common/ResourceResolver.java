/*
 * An empty interface; it declares no methods and only names a type.
 */
package common;

public interface ResourceResolver {}
