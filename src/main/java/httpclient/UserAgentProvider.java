/*
 * Has no members; any class may implement it without adding code.
 */
package httpclient;

public interface UserAgentProvider {}
