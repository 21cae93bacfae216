/*
 * Empty interface with no members; implementing it requires no methods.
 */
package liveinfo;

public interface LiveInfoRepository {}
