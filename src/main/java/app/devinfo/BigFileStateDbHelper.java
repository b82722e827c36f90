/*
 * Opens the SQLite database BigFileStateDb.db at version 1. On first creation it builds the state
 * table, which maps a text fileId key to a file path and an integer deadTime.
 */
package app.devinfo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BigFileStateDbHelper extends SQLiteOpenHelper {

  @Override
  public void onCreate(SQLiteDatabase db) {
    if (db != null) {
      db.execSQL("CREATE TABLE state (fileId TEXT PRIMARY KEY, filePath TEXT, deadTime INTEGER)");
    }

  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public BigFileStateDbHelper(Context context) {
    super(context, "BigFileStateDb.db", null, 1);
    // A null context makes the Kotlin parameter check throw, so the constructor never returns for
    // it.
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
  }
}
