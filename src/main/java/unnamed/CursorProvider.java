/*
 * Abstraction that runs a query against a content Uri and returns a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorProvider {
    Cursor query(Uri uri);
}
