/*
 * Declares nothing to implement; it exists only as a type.
 */
package depositflow;

public interface DepositFinishHandler {}
