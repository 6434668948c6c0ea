/*
 * Looks up the file-system path of a media item. It queries the content URI with the given
 * selection and reads the DATA column of the first row. Returns null when the cursor is null,
 * empty or lacks that column, and the cursor is closed before returning.
 */
package app.advert.store;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File utils.
 */
public final class FileUtils {

    public static String queryFilePath(Context context, Uri contentUri, String fileSdCard) {
        String filePath = null;
        Cursor cursor = context.getContentResolver().query(contentUri, null, fileSdCard, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                if (columnIndex != -1) {
                    filePath = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        return filePath;
    }
}
