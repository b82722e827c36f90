/*
 * An abstract ResultCallback that only keeps the helper, web interface and callback id in final
 * fields set at construction; onSuccess and onFailure come from subclasses.
 */
package app.devinfo;

import app.json.ResultCallback;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * The permission callback of one takePhoto call; TakePhotoResultCallback answers the page through
 * its fields.
 */
public abstract class TakePhotoCallback implements ResultCallback {
    public final TakePhotoJsHelperImpl helper;
    public final MiaojieWebInterface webInterface;
    public final String callbackId;

    public TakePhotoCallback(TakePhotoJsHelperImpl helper, MiaojieWebInterface webInterface, String callbackId) {
        this.helper = helper;
        this.webInterface = webInterface;
        this.callbackId = callbackId;
    }
}
