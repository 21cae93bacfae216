/*
 * Empty interface declaring no members for implementers to provide.
 */
package sportdata;

public interface SportLogoProvider {}
