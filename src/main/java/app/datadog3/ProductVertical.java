/*
 * Product vertical enum holding a single constant, Sport.
 */
package app.datadog3;

public enum ProductVertical {
    Sport
}
