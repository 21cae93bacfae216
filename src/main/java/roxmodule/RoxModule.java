/*
 * Empty marker interface; it declares no methods, fields or nested types.
 */
package roxmodule;

public interface RoxModule {}
