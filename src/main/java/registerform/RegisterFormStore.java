/*
 * An empty interface with no members, so it constrains nothing.
 */
package registerform;

public interface RegisterFormStore {}
