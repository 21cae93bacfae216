/*
 * An empty interface with no members, so it constrains nothing.
 */
package registerbirthdate;

public interface RegisterBirthdateSelectionType {}
