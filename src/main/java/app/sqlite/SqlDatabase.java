package app.sqlite;

/**
 * The database that the table mappers read and write.
 */
public interface SqlDatabase {
}
