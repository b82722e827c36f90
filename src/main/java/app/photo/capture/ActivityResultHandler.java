package app.photo.capture;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\"\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016\u00a8\u0006\n", d2 = {"com/qihoo/qihooloannavigation/webview/js/bigFile/PhotoBigFileJsHelperImpl$generateBigFileOnPhoto$1$onSuccess$1",
        "Lcom/qihoo/qihooloannavigation/activity/base/ActivityResultCaseDelegate;", "caseRequestCode", "",
        "onActivityResult", "", "requestCode", "resultCode", "data", "Landroid/content/Intent;",
        "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class ActivityResultHandler
    implements app.activity.base.ActivityResultHandler
{
    public final PhotoPickCallback callback;

    // request code this delegate handles
    @Override
    public int getRequestCode()
    {
        return 31202;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode != Activity.RESULT_OK)
        {
            PhotoPickCallback pickCallback = this.callback;
            pickCallback.webInterface.callJs(pickCallback.callbackId, ParamNativeCallJs.Companion.success(CancelledJsAction.INSTANCE));
        }
        else if (data != null && data.getData() != null)
        {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            Uri[] uris;
            if (clipData != null)
            {
                uris = new Uri[clipData.getItemCount()];
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++)
                {
                    ClipData.Item item = clipData.getItemAt(index);
                    Intrinsics.checkNotNullExpressionValue(item, "item");
                    uris[index] = item.getUri();
                }
            }
            else
            {
                uris = null;
            }
            // get origin uri array
            if (dataString != null)
            {
                uris = new Uri[] { Uri.parse(dataString) };
            }
            if ((uris != null) && (uris.length != 0) && (uris[0] != null)) {
                PhotoPickCallback pickCallback = this.callback;
                pickCallback.helper.process(new BigFileRequestDataBundle(pickCallback.webInterface, uris[0], pickCallback.commonParams, pickCallback.callbackId, Collections.emptyMap()));
            } else {
                PhotoPickCallback pickCallback = this.callback;
                pickCallback.helper.process(new MsgRequestDataBundle(pickCallback.webInterface, pickCallback.callbackId, ""));
            }
        }
        else
        {
            // no data returned: fall back to the uri prepared before capturing
            PhotoPickCallback pickCallback = this.callback;
            PhotoCaptureHelper photoCaptureHelper = pickCallback.helper;
            Uri photoUri = photoCaptureHelper.imageCapturedUri;
            if (photoUri == null)
            {
                photoCaptureHelper.process(new MsgRequestDataBundle(pickCallback.webInterface, pickCallback.callbackId, ""));
                return;
            }
            photoCaptureHelper.process(new BigFileRequestDataBundle(pickCallback.webInterface, photoUri, pickCallback.commonParams, pickCallback.callbackId, Collections.emptyMap()));
        }
        this.callback.helper.imageCapturedUri = null;
    }
    
    public ActivityResultHandler(PhotoPickCallback callback) {
        this.callback = callback;
    }
}
