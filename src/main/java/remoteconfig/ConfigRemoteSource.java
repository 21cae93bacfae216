/*
 * An empty interface with no members, so it constrains nothing.
 */
package remoteconfig;

public interface ConfigRemoteSource {}
