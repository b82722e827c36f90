package app.devinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import app.json.ResultCallback;
import app.res.StringIds;
import app.util.AppMetaData;
import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import com.qihoo.qihooloannavigation.webview.js.WebTakePhotoJsHelper;
import kotlin.Metadata;
import kotlin.Pair;

import java.io.File;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

@Metadata(bv = {1, 0, 3}, d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\u0010\u0010\u0015\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\u0018\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J\u0018\u0010\u001c\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001d\u001a\u00020\u0012H\u0016J\"\u0010\u001e\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\b\u0010\u001f\u001a\u0004\u0018\u00010\n2\u0006\u0010\u001d\u001a\u00020\u0012H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006 "}, d2 = {"Lcom/qihoo/qihooloannavigation/webview/js/WebTakePhotoJsHelperImpl;", "Lcom/qihoo/qihooloannavigation/webview/js/WebTakePhotoJsHelper;", "()V", "bigFileManager", "Lcom/qihoo/qihooloannavigation/webview/js/JsBigFileManager;", "getBigFileManager", "()Lcom/qihoo/qihooloannavigation/webview/js/JsBigFileManager;", "setBigFileManager", "(Lcom/qihoo/qihooloannavigation/webview/js/JsBigFileManager;)V", "imageCapturedUri", "Landroid/net/Uri;", "permissionHelper", "Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;", "getPermissionHelper", "()Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;", "setPermissionHelper", "(Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;)V", "getImageCaptureCacheDir", "", "context", "Landroid/content/Context;", "getImageCaptureCachePath", "openImageChooserActivity", "", "webInterface", "Lcom/qihoo/qihooloannavigation/activity/base/MiaojieWebInterface;", "isCaptureEnable", "", "takePhoto", "callback", "triggerCallbackWithUri", "imgUri", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class TakePhotoJsHelperImpl implements WebTakePhotoJsHelper {
    public Uri imageCapturedUri;
    public JsBigFileManager bigFileManager;
    public IPermissionHelper permissionHelper;

    /* Prefers a "taojin" folder under DCIM and falls back to the app cache directory. */
    private final String getImageCaptureCacheDir(Context context) {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (externalStoragePublicDirectory != null && externalStoragePublicDirectory.exists()
                && externalStoragePublicDirectory.isDirectory()) {
            File cacheDir = new File(new StringBuilder().append(externalStoragePublicDirectory.getAbsolutePath())
                    .append(File.separator).append("taojin").toString());
            if (cacheDir.exists() || cacheDir.mkdirs()) {
                return cacheDir.getAbsolutePath();
            }
        }
        File fallbackDir = new File(context.getCacheDir(), "imageCaptureCache");
        fallbackDir.mkdirs();
        return new StringBuilder().append(context.getCacheDir().getAbsolutePath()).append(File.separator)
                .append("imageCaptureCache").toString();
    }

    public final String getImageCaptureCachePath(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(getImageCaptureCacheDir(context));
        sb.append(File.separator);
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");
        return sb.toString();
    }

    @Override
    public void takePhoto(final MiaojieWebInterface webInterface, final String callback) {
        this.permissionHelper.ensurePermissionsAndDo(new TakePhotoCallback(this, webInterface, callback) {
            @Override
            public void onSuccess(Object granted) {
                webInterface.setActivityResultHandler(new TakePhotoResultCallback(this));
                TakePhotoJsHelperImpl.this.launchImagePicker(webInterface, false);
            }

            @Override
            public void onFailure(Object denied) {
                webInterface.callJs(callback, ParamNativeCallJs.Companion.buildFromAction(PermissionDeniedAction.INSTANCE));
            }
        }, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public final void processCapturedImage(MiaojieWebInterface webInterface, Uri uri, String callback) {
        webInterface.setLoading(true);
        Disposable bmpProcess = Observable.just(uri).subscribeOn(Schedulers.io()).map(new BitmapLoader(webInterface))
                .map(BitmapScaler.INSTANCE).map(CallbackPayloadEncoder.INSTANCE).flatMap(new Function() {
                    @Override
                    public Object apply(Object value) {
                        Pair pair = (Pair) value;
                        String imgString = (String) pair.getFirst();
                        String compressedImgString = (String) pair.getSecond();
                        // The full image is handed to the big-file manager; the compressed one is sent along as is.
                        return TakePhotoJsHelperImpl.this.bigFileManager
                                .generateBigFileAndGetFileIdToWebRootFilePath(imgString, 300000L).map(new ResultTupleMapper(compressedImgString));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessCallback(webInterface, callback), new ErrorCallback(webInterface, callback));
        webInterface.addDisposable(bmpProcess);
    }

    public final void launchImagePicker(MiaojieWebInterface webInterface, boolean isCaptureEnable) {
        Intent intent;
        Intent captureIntent;
        if (isCaptureEnable) {
            captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (Build.VERSION.SDK_INT >= 24) {
                this.imageCapturedUri = FileProvider.getUriForFile(webInterface.getActivity(), AppMetaData.INSTANCE.readMetaData(webInterface.getActivity(), "com.qihoo.miaojie.file.content.provider.authority", ""), new File(getImageCaptureCachePath(webInterface.getActivity())));
            } else {
                this.imageCapturedUri = Uri.fromFile(new File(getImageCaptureCachePath(webInterface.getActivity())));
            }
            captureIntent.putExtra("output", this.imageCapturedUri);
            intent = captureIntent;
        } else {
            Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
            pickIntent.addCategory("android.intent.category.OPENABLE");
            pickIntent.setType("image/*");
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (Build.VERSION.SDK_INT >= 24) {
                this.imageCapturedUri = FileProvider.getUriForFile(webInterface.getActivity(), AppMetaData.INSTANCE.readMetaData(webInterface.getActivity(), "com.qihoo.miaojie.file.content.provider.authority", ""), new File(getImageCaptureCachePath(webInterface.getActivity())));
            } else {
                this.imageCapturedUri = Uri.fromFile(new File(getImageCaptureCachePath(webInterface.getActivity())));
            }
            cameraIntent.putExtra("output", this.imageCapturedUri);
            Intent chooser = Intent.createChooser(pickIntent, webInterface.getActivity().getString(StringIds.select_picture));
            Parcelable[] initialIntents = {cameraIntent};
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
            intent = chooser;
        }
        webInterface.getActivity().startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 31202);
    }
}
