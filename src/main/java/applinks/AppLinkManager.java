/*
 * Member-free interface; implementers gain no required methods.
 */
package applinks;

public interface AppLinkManager {}
