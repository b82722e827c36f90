package app.devinfo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.upgrade.H5ResManagerImpl;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.List;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;
import kotlin.collections.EmptyList;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Metadata;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import io.reactivex.schedulers.Schedulers;

@Metadata(bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u001b\u001a\u00020\u001cH\u0016J\b\u0010\u001d\u001a\u00020\u0010H\u0002J*\u0010\u001e\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0010\u0012\u0004\u0012\u00020\u00100 0\u001f2\u0006\u0010!\u001a\u00020\u00102\u0006\u0010\"\u001a\u00020#H\u0016J\u0016\u0010$\u001a\b\u0012\u0004\u0012\u00020%0\u001f2\u0006\u0010!\u001a\u00020\u0010H\u0002J\u0016\u0010&\u001a\b\u0012\u0004\u0012\u00020%0\u001f2\u0006\u0010'\u001a\u00020\u0010H\u0016J\u001e\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00100\u001f2\u0006\u0010)\u001a\u00020%2\u0006\u0010\"\u001a\u00020#H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001b\u0010\u000f\u001a\u00020\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006*", d2 = {"Lcom/qihoo/qihooloannavigation/webview/js/JsBigFileManagerImpl;", "Lcom/qihoo/qihooloannavigation/webview/js/JsBigFileManager;", "()V", "context", "Landroid/content/Context;", "getContext", "()Landroid/content/Context;", "setContext", "(Landroid/content/Context;)V", "dbHelper", "Lcom/qihoo/qihooloannavigation/webview/js/BigFileStateDbHelper;", "getDbHelper", "()Lcom/qihoo/qihooloannavigation/webview/js/BigFileStateDbHelper;", "setDbHelper", "(Lcom/qihoo/qihooloannavigation/webview/js/BigFileStateDbHelper;)V", "dir", "", "getDir", "()Ljava/lang/String;", "dir$delegate", "Lkotlin/Lazy;", "h5ResManager", "Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;", "getH5ResManager", "()Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;", "setH5ResManager", "(Lcom/qihoo/qihooloannavigation/utils/upgrade/H5ResManager;)V", "cleanLifeTimeFinishedFiles", "", "generateAFilePath", "generateBigFileAndGetFileIdToWebRootFilePath", "Lio/reactivex/Observable;", "Lkotlin/Pair;", "string", "lifeTime", "", "generateFile", "Ljava/io/File;", "getBigFile", "fileId", "registerFileInDBWithFileIdAsResult", "bigFile", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class JsBigFileManagerImpl
        implements JsBigFileManager {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl( Reflection.getOrCreateKotlinClass(JsBigFileManagerImpl.class), "dir", "getDir()Ljava/lang/String;"))};
    public Context appContext;
    public BigFileStateDbHelper dbHelper;
    public H5ResManager h5ResManager;

    public final Lazy dirDelegate;

    public static final Observable registerFileInDbFor(JsBigFileManagerImpl manager, File file, long lifeTime) {
        return manager.registerFileInDbWithFileIdAsResult(file, lifeTime);
    }

    public final Observable<String> registerFileInDbWithFileIdAsResult(File bigFile, long lifeTime) {
        Observable result = Observable.just(bigFile).subscribeOn(Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object value) {
                File file = (File) value;
                long currentTimeMillis = System.currentTimeMillis();
                String timeText = String.valueOf(currentTimeMillis);
                // the file id is the MD5 hex of the registration time
                String fileId;
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] bytes = timeText.getBytes(Charsets.UTF_8);
                    digest.update(bytes);
                    byte[] hash = digest.digest();
                    StringBuffer buffer = new StringBuffer(64);
                    for (byte hashByte : hash) {
                        int unsigned = hashByte & 0xff;
                        if (unsigned < 16) {
                            buffer.append("0");
                        }
                        buffer.append(Integer.toHexString(unsigned));
                    }
                    fileId = buffer.toString();
                } catch (NoSuchAlgorithmException e) {
                    fileId = "";
                }
                String absolutePath = file.getAbsolutePath();
                SQLiteOpenHelper helper = JsBigFileManagerImpl.this.getDbHelper();
                long deadTime = currentTimeMillis + lifeTime;
                helper.getReadableDatabase()
                        .execSQL("INSERT OR REPLACE INTO state(fileId, filePath, deadTime) VALUES(? ,?, ?)",
                        new Object[]{fileId, absolutePath, Long.valueOf(deadTime)});
                return fileId;
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "Observable.just(bigFile)\u2026 fileId\n                }");
        return result;
    }

    public final Context getContext() {
        Context context = this.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final BigFileStateDbHelper getDbHelper() {
        BigFileStateDbHelper helper = this.dbHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    public void cleanLifeTimeFinishedFiles() {
        long currentTimeMillis = System.currentTimeMillis();
        BigFileStateDbHelper helper = this.dbHelper;
        if (helper != null) {
            Cursor cursor = helper.getReadableDatabase()
                    .rawQuery("SELECT filePath FROM state WHERE deadTime < ?", new String[]{String.valueOf(currentTimeMillis)});
            Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
            List files = cursor.getCount() <= 0 ? EmptyList.INSTANCE : new LinkedList();
            while (cursor.moveToNext()) {
                files.add(new File(cursor.getString(cursor.getColumnIndexOrThrow("filePath"))));
            }
            cursor.close();
            for (File file : (List<File>) files) {
                if (file.exists()) {
                    file.delete();
                }
            }
            BigFileStateDbHelper helper2 = this.dbHelper;
            if (helper2 != null) {
                helper2.getReadableDatabase()
                        .execSQL("DELETE FROM state WHERE deadTime < ?", new Long[]{Long.valueOf(currentTimeMillis)});
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    public Observable<Pair<String, String>> generateBigFileAndGetFileIdToWebRootFilePath(String string, long lifeTime) {
        if (string != null) {
            Observable fileObservable = Observable.just((String) this.dirDelegate.getValue() + "/BigFile_" + System.currentTimeMillis()).subscribeOn(Schedulers.io()).map(new StringFileWriter(string));
            Intrinsics.checkNotNullExpressionValue(fileObservable, "Observable.just(generate\u2026lePath)\n                }");
            Observable result = fileObservable.flatMap(new FileTask(this) {
                @Override
                public Object apply(Object value) {
                    File file = (File) value;
                    return JsBigFileManagerImpl.registerFileInDbFor(JsBigFileManagerImpl.this, file, lifeTime).map(new FileUriMapper(this, file));
                }
            });
            Intrinsics.checkNotNullExpressionValue(result, "generateFile(string).fla\u2026              }\n        }");
            return result;
        }
        Intrinsics.checkNotNullParameter(string, "string");
        throw null;
    }

    public Observable<File> getBigFile(String fileId) {
        return Observable.just(fileId).subscribeOn(Schedulers.io()).map(new FilePathQuery(this));
    }

    /** The step that registers a written big file; FileUriMapper reads the manager through it. */
    public abstract static class FileTask implements Function {
        public final JsBigFileManagerImpl manager;

        public FileTask(JsBigFileManagerImpl manager) {
            this.manager = manager;
        }
    }

    public JsBigFileManagerImpl() {
        // lazily resolves the big file cache directory and creates it when missing
        final class DirInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                StringBuilder builder = new StringBuilder();
                H5ResManager manager = JsBigFileManagerImpl.this.h5ResManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("h5ResManager");
                    throw null;
                }
                String dir = builder.append(((H5ResManagerImpl) manager).getRootDir()).append("/bigFileCache").toString();
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                return dir;
            }

            public DirInitializer() {
                super(0);
            }
        }
        this.dirDelegate = LazyKt.lazy(new DirInitializer());
    }
}
