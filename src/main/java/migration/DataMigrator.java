/*
 * Declares an interface with no members and no behavior of its own.
 */
package migration;

public interface DataMigrator {}
