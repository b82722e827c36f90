/*
 * Turns a file id into a File by reading the filePath column of the state table from the manager's
 * readable database. An id with no matching row yields new File("") rather than null.
 */
package app.devinfo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the stored file path for a file id; an unknown id gives an empty path.
 */
public final class FilePathQuery<T, R> implements Function<T, R> {
   public final JsBigFileManagerImpl manager;

   @Override
   public Object apply(Object value) {
      String id = (String) value;
      Intrinsics.checkParameterIsNotNull(id, "id");
      String sql = "SELECT filePath FROM state WHERE fileId = ?";
      // The id is bound as a query argument instead of being joined into the SQL text.
      String[] selectionArgs = new String[]{id};
      SQLiteDatabase db = this.manager.getDbHelper().getReadableDatabase();
      Cursor cursor = db.rawQuery(sql, selectionArgs);
      Intrinsics.checkExpressionValueIsNotNull(cursor, "cursor");
      String path;
      // Zero rows gives the empty path; if several rows match, only the first is read.
      if (cursor.getCount() == 0) {
         path = "";
      } else {
         cursor.moveToFirst();
         path = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
      }

      cursor.close();
      Intrinsics.checkExpressionValueIsNotNull(path, "path");
      return new File(path);
   }

   public FilePathQuery(JsBigFileManagerImpl manager) {
      this.manager = manager;
   }
}
