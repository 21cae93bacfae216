/*
 * Has no members; any class may implement it without adding code.
 */
package interceptors;

public interface AuthInterceptor {}
