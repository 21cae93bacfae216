/*
 * Interface with no members; it adds only a type name.
 */
package sportmodule;

public interface SportModule {}
