package app.devinfo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import app.activity.base.ActivityResultHandler;
import app.json.ResultCallback;
import com.qihoo.qihooloannavigation.webview.js.ParamNativeCallJs;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\"\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0016\u00a8\u0006\n", d2 = {"com/qihoo/qihooloannavigation/webview/js/WebTakePhotoJsHelperImpl$takePhoto$1$onSuccess$1", "Lcom/qihoo/qihooloannavigation/activity/base/ActivityResultCaseDelegate;", "caseRequestCode", "", "onActivityResult", "", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class TakePhotoResultCallback implements ActivityResultHandler {
  @Override
  public int getRequestCode() {
    return 31202;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Uri capturedUri;
    switch (resultCode) {
      case Activity.RESULT_OK:
        if (data != null && data.getData() != null) {
          String stringUri = data.getDataString();
          Uri[] results = null;

          ClipData clipData = data.getClipData();
          if (clipData != null) {
            results = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
              ClipData.Item item = clipData.getItemAt(i);
              results[i] = item.getUri();
            }
          }

          if (stringUri != null) {
            results = new Uri[]{Uri.parse(stringUri)};
          }

          if (results == null || results.length == 0) {
            this.owner.webInterface.callJs(this.owner.callbackId, ParamNativeCallJs.Companion.error(TakePhotoErrorAction.NO_DATA));
          } else if (results[0] != null) {
            // 选择了内容的情况
            owner.helper.processCapturedImage(owner.webInterface, results[0], owner.callbackId);
          } else {
            this.owner.webInterface.callJs(this.owner.callbackId, ParamNativeCallJs.Companion.error(TakePhotoErrorAction.NO_DATA));
          }

        } else {
          // 没有返回数据时使用拍照输出的 Uri
          capturedUri = this.owner.helper.imageCapturedUri;
          if (capturedUri == null) {
            this.owner.webInterface.callJs(this.owner.callbackId, ParamNativeCallJs.Companion.error(TakePhotoErrorAction.NO_FILE));
          } else {
            owner.helper.processCapturedImage(owner.webInterface, capturedUri, owner.callbackId);
          }
        }
        break;
      default:
        this.owner.webInterface.callJs(this.owner.callbackId, ParamNativeCallJs.Companion.cancel(TakePhotoErrorAction.CANCELED));
    }
    this.owner.helper.imageCapturedUri = null;
  }

public final TakePhotoCallback owner;

public TakePhotoResultCallback(TakePhotoCallback owner) {
    this.owner = owner;
  }

  
}
