/*
 * No members are declared; the interface is empty.
 */
package stake;

public interface StakeFormatter {}
