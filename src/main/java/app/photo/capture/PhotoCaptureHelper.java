package app.photo.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.json.JsonExtractor;
import app.json.ResultCallback;
import app.res.StringIds;
import app.util.AppMetaData;
import app.util.BitmapUtils;
import app.util.StringUtils;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper;

import java.io.File;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u0018\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0013\u001a\u00020\u0002H\u0014J\u0010\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0010\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0018\u0010\u0018\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0019\u001a\u00020\u001aH\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0002X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006\u001b", d2 = {"Lcom/qihoo/qihooloannavigation/webview/js/bigFile/PhotoBigFileJsHelperImpl;", "Lcom/qihoo/qihooloannavigation/webview/js/bigFile/BigFileBaseJsHelper;", "Landroid/net/Uri;", "Lcom/qihoo/qihooloannavigation/webview/js/bigFile/PhotoBigFileJsHelper;", "()V", "imageCapturedUri", "permissionHelper", "Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;", "getPermissionHelper", "()Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;", "setPermissionHelper", "(Lcom/qihoo/qihooloannavigation/permissions/IPermissionHelper;)V", "generateBigFileOnPhoto", "", "webInterface", "Lcom/qihoo/qihooloannavigation/activity/base/MiaojieWebInterface;", "paramsJsCallNative", "", "getFileStringFromEntry", "entry", "getImageCaptureCacheDir", "context", "Landroid/content/Context;", "getImageCaptureCachePath", "openImageChooserActivity", "isCaptureEnable", "", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class PhotoCaptureHelper extends BigFileProcessor implements PhotoBigFileJsHelper {
	public Uri imageCapturedUri;
	public IPermissionHelper permissionHelper;

	public void generateBigFileOnPhoto(MiaojieWebInterface webInterface, String paramsJsCallNative) {
		String callbackId = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", new String[]{"callback"});
		boolean captureOnly = Boolean.parseBoolean(JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", new String[]{"data", "extraParams", "captureOnly"}));
		boolean enableInstantData = Boolean.parseBoolean(JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", new String[]{"data", "enableInstantData"}));
		String lifeTimeMilli = JsonExtractor.INSTANCE.extractString(paramsJsCallNative, "", new String[]{"data", "lifeTimeMilli"});
		long lifeTime = 300000L;
		if (!lifeTimeMilli.equals("")) {
			try {
				lifeTime = Long.parseLong(lifeTimeMilli);
			} catch (NumberFormatException e) {
				// an unparsable value keeps the default lifetime
			}
		}
		BigFileCommonParams commonParams = new BigFileCommonParams(enableInstantData, lifeTime);
		
		this.permissionHelper.ensurePermissionsAndDo(new PhotoPickCallback(this, webInterface, callbackId, commonParams) {
			@Override
			public void onSuccess(Object result) {
				webInterface.setActivityResultHandler(new ActivityResultHandler(this));
				PhotoCaptureHelper.this.openImageChooser(webInterface, captureOnly);
			}

			@Override
			public void onFailure(Object result) {
				PhotoCaptureHelper.this.process(new MsgRequestDataBundle(webInterface, callbackId, ""));
			}
		}, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	@Override
	public String getFileStringFromEntry(MiaojieWebInterface webInterface, Object entry) {
		try {
			Uri uri = (Uri)entry;
			Context context = webInterface.getContext();
			Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
			String encoded = BitmapUtils.INSTANCE.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG);
			bitmap.recycle();
			return encoded;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Prefers a folder under DCIM and falls back to the app's cache directory.
	public final String getImageCaptureCachePath(Context context) {
		StringBuilder pathBuilder = new StringBuilder();
		File externalCacheDir = android.os.Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		String dirPath;
		if (externalCacheDir != null && externalCacheDir.exists() && externalCacheDir.isDirectory()) {
			File cacheDir = new File(StringUtils.join(new StringBuilder().append(externalCacheDir.getAbsolutePath()), File.separator, "taojin"));
			
			boolean dirReady;
			if (!cacheDir.exists() && !cacheDir.mkdirs()) {
				dirReady = false;
			} else {
				dirReady = true;
			}
			
			if (dirReady) {
				dirPath = cacheDir.getAbsolutePath();
			} else {
				StringBuilder fallbackBuilder = new StringBuilder();
				File appCacheDir = context.getCacheDir();
				dirPath = StringUtils.join(fallbackBuilder.append(appCacheDir.getAbsolutePath()), File.separator, "imageCaptureCache");
			}
		} else {
			StringBuilder fallbackBuilder = new StringBuilder();
			File appCacheDir = context.getCacheDir();
			dirPath = StringUtils.join(fallbackBuilder.append(appCacheDir.getAbsolutePath()), File.separator, "imageCaptureCache");
		}

		new File(dirPath).mkdirs();
		return pathBuilder.append(dirPath).append(File.separator).append(System.currentTimeMillis()).append(".jpg").toString();
	}

	// Opens the camera directly, or a picker that also offers the camera.
	public final void openImageChooser(MiaojieWebInterface webInterface, boolean isCaptureEnable) {
		android.content.Intent intent;

		if (isCaptureEnable) {
			intent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
			if (android.os.Build.VERSION.SDK_INT >= 24) {
				imageCapturedUri = FileProvider.getUriForFile(
						webInterface.getContext(),
						AppMetaData.INSTANCE.readMetaData(
								webInterface.getContext(),
								"com.qihoo.miaojie.file.content.provider.authority",
								""),
						new File(getImageCaptureCachePath(webInterface.getContext())));
			} else {
				imageCapturedUri = Uri.fromFile(new File(getImageCaptureCachePath(webInterface.getContext())));
			}
			intent.putExtra("output", imageCapturedUri);
		} else {
			android.content.Intent pickImagesIntent = new android.content.Intent("android.intent.action.GET_CONTENT");
			pickImagesIntent.addCategory("android.intent.category.OPENABLE");
			pickImagesIntent.setType("image/*");
			android.content.Intent captureImageIntent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
			if (android.os.Build.VERSION.SDK_INT >= 24) {
				imageCapturedUri = FileProvider.getUriForFile(webInterface.getContext(),
						AppMetaData.INSTANCE.readMetaData(webInterface.getContext(),"com.qihoo.miaojie.file.content.provider.authority", ""),
						new File(getImageCaptureCachePath(webInterface.getContext())));
			} else {
				imageCapturedUri = Uri.fromFile(new File(getImageCaptureCachePath(webInterface.getContext())));
			}

			captureImageIntent.putExtra("output", imageCapturedUri);
			intent = android.content.Intent.createChooser(pickImagesIntent, webInterface.getContext().getString(StringIds.select_picture));
			intent.putExtra("android.intent.extra.INITIAL_INTENTS", new android.os.Parcelable[]{captureImageIntent});
		}

		webInterface.getActivity().startActivityForResult(android.content.Intent.createChooser(intent, "Image Chooser"), 31202);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
