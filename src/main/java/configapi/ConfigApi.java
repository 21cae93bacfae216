/*
 * An empty interface; it declares no methods and only names a type.
 */
package configapi;

public interface ConfigApi {}
