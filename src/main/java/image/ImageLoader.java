/*
 * Has no members; any class may implement it without adding code.
 */
package image;

public interface ImageLoader {}
