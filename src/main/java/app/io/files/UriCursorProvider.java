/*
 * Declares one operation that turns an Android Uri into a database Cursor.
 */
package app.io.files;

import android.database.Cursor;
import android.net.Uri;

interface UriCursorProvider {

    Cursor query(Uri uri);
}
