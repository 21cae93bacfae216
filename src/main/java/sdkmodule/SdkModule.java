/*
 * Interface without members; it only provides a type name to refer to.
 */
package sdkmodule;

public interface SdkModule {}
