package app.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import app.sqlite.SqlDatabase;

/**
 * Maps the rows of one table of the database to models and back.
 */
public abstract class TableMapper<T> {
    protected final String tableName;
    protected final SqlDatabase database;

    protected TableMapper(String tableName, SqlDatabase database) {
        this.tableName = tableName;
        this.database = database;
    }

    public abstract ContentValues toContentValues(T item);

    public abstract T fromCursor(Cursor cursor);
}
