/*
 * Has no members; any class may implement it without adding code.
 */
package geo;

public interface GeoManager {}
