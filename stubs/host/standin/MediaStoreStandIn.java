// Stand-in for the device's media store (the "media" content provider), which Robolectric lacks.
// Each image row is kept in memory: a query by uri answers its columns (the _data path among
// them), an insert takes a new row, and a row inserted without a file gets one in the cache folder,
// which openFile opens for writing the image. Register it with
// Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY).
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MediaStoreStandIn extends ContentProvider {
    private final Map<Long, ContentValues> rows = new TreeMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, its arguments and sortOrder are ignored in this stub, unlike the platform
        // media provider, which filters and orders rows by them; a table uri here returns every
        // row in ascending id order.
        List<Long> ids = new ArrayList<>();
        if (isRow(uri)) {
            ids.add(ContentUris.parseId(uri));
        } else {
            ids.addAll(rows.keySet());
        }
        String[] columns = projection;
        if (columns == null) {
            columns = new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE};
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (long id : ids) {
            ContentValues row = rows.get(id);
            if (row == null) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = MediaStore.Images.Media._ID.equals(columns[i]) ? id : row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            row.put(MediaStore.Images.Media.DATA, new File(getContext().getCacheDir(), "media-" + id + ".jpg").getAbsolutePath());
        }
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A table uri deletes nothing in this stub, since the selection is ignored; the platform
        // provider deletes the rows that the selection matches.
        return isRow(uri) && rows.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = row(uri);
        return row == null ? null : row.getAsString(MediaStore.Images.Media.MIME_TYPE);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(row.getAsString(MediaStore.Images.Media.DATA));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The row that a row uri names, or null. */
    private ContentValues row(Uri uri) {
        return isRow(uri) ? rows.get(ContentUris.parseId(uri)) : null;
    }

    private static boolean isRow(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }
}
