/*
 * Four HTTP verbs. Stored request rows keep the constant names, so renaming a constant breaks
 * reading those rows.
 */
package app.network.store;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
