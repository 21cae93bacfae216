/*
 * An empty interface with no members, so it constrains nothing.
 */
package registeremail;

public interface RegisterEmailSelectionType {}
