/*
 * Opens the SQLite database h52NativeStorage.db at version 1. On first use it creates
 * kvStorageTable, whose text key is the primary key, so each key holds one text value.
 */
package app.devinfo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class KvStorageDbHelper extends SQLiteOpenHelper {

  @Override
  public void onCreate(SQLiteDatabase db) {
    if (db != null) {
      db.execSQL("CREATE TABLE kvStorageTable (key TEXT PRIMARY KEY, value TEXT)");
    }

  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public KvStorageDbHelper(Context context) {
    super(context, "h52NativeStorage.db", null, 1);
    // A null context makes the Kotlin parameter check throw.
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
  }
}
