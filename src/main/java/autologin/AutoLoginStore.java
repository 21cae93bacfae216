/*
 * Empty interface that declares no methods or constants for implementers.
 */
package autologin;

public interface AutoLoginStore {}
