/*
 * No members are declared here; implementers need supply nothing.
 */
package environment;

public interface EnvironmentConfig {}
