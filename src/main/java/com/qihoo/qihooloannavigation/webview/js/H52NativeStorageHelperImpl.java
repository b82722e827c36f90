/*
 * Reads the key, and the value when setting, from the JSON on the calling thread, then wraps the
 * SQL work in a Callable and passes it to answer. answer runs that work on the RxJava io
 * scheduler. On the main thread it delivers either the JSON reply or a fail reply built from the
 * exception. The three operations differ only in their SQL and reply, and the only shared state is
 * the database helper, which must be set before the first call.
 */
package com.qihoo.qihooloannavigation.webview.js;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.devinfo.KvStorageDbHelper;
import app.devinfo.NoOpAppDataAction;
import app.json.JsonExtractor;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * Keeps the pages' values by key in KvStorageDbHelper's kvStorageTable. Each call reads
 * "callback" and data.key (and data.value to set) and answers the callback: success with
 * {key, value} ("" for a missing key) for get, success with no data for set and remove, fail with
 * the error's message when the database fails. The graph (app.devinfo.H52NativeStorageHelperImplFactory) sets the
 * helper after construction.
 */
public final class H52NativeStorageHelperImpl implements H52NativeStorageHelper {
    /**
     * Must be set before the first bridge call, because each Callable reads it only when it runs
     * on the io thread.
     */
    public KvStorageDbHelper kvStorageDbHelper;

    @Override
    public void getNativeStorage(MiaojieWebInterface webInterface, String paramsJsCallNative) {
        // A missing data.key falls back to the default given here, so all such calls read the same
        // row.
        final String key = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "data", "key");
        answer(webInterface, paramsJsCallNative, new Callable<String>() {
            @Override
            public String call() {
                Cursor cursor = kvStorageDbHelper.getReadableDatabase()
                        .rawQuery("SELECT value FROM kvStorageTable WHERE key = ?", new String[]{key});
                try {
                    // A stored NULL also yields null from getString, so it is answered as "", just
                    // like a missing row.
                    String value = cursor.moveToFirst() ? cursor.getString(0) : null;
                    final String result = value != null ? value : "";
                    return ParamNativeCallJs.Companion.success(js -> {
                        js.field("key", key);
                        js.field("value", result);
                        return Unit.INSTANCE;
                    });
                } finally {
                    // Closing in finally releases the cursor even when building the reply throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void setNativeStorage(MiaojieWebInterface webInterface, String paramsJsCallNative) {
        final String key = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "data", "key");
        final String value = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "data", "value");
        answer(webInterface, paramsJsCallNative, new Callable<String>() {
            @Override
            public String call() {
                SQLiteDatabase db = kvStorageDbHelper.getWritableDatabase();
                // INSERT OR REPLACE overwrites a row only when the new one clashes with a
                // uniqueness constraint on kvStorageTable; without such a constraint, repeated
                // sets add rows.
                db.execSQL("INSERT OR REPLACE INTO kvStorageTable (key, value) VALUES (?, ?)", new Object[]{key, value});
                return ParamNativeCallJs.Companion.success(NoOpAppDataAction.INSTANCE);
            }
        });
    }

    @Override
    public void removeNativeStorage(MiaojieWebInterface webInterface, String paramsJsCallNative) {
        final String key = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "data", "key");
        answer(webInterface, paramsJsCallNative, new Callable<String>() {
            @Override
            public String call() {
                SQLiteDatabase db = kvStorageDbHelper.getWritableDatabase();
                // Deleting an absent key changes no rows and still answers success.
                db.execSQL("DELETE FROM kvStorageTable WHERE key = ?", new Object[]{key});
                return ParamNativeCallJs.Companion.success(NoOpAppDataAction.INSTANCE);
            }
        });
    }

    /** Runs the database work off the main thread and hands its reply to the page's callback. */
    private void answer(final MiaojieWebInterface webInterface, String paramsJsCallNative, Callable<String> work) {
        final String callback = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", "callback");
        // fromCallable runs the work on the io scheduler when subscribed. An exception from the
        // Callable, such as an SQLite error, goes to the error branch instead of escaping to the
        // bridge thread.
        Disposable disposable = Single.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> webInterface.callJs(callback, reply),
                        error -> webInterface.callJs(callback, ParamNativeCallJs.Companion.fail(js -> {
                            // An exception may carry no message; that case is sent as an empty
                            // msg.
                            String message = error.getMessage();
                            js.msg(message != null ? message : "");
                            return Unit.INSTANCE;
                        })));
        // The web interface keeps the subscription; this class holds no reference to it.
        webInterface.addDisposable(disposable);
    }
}
