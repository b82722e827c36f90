/*
 * Holds, fixed at construction, what one photo big-file request needs once permission is settled.
 * That is the capture helper, the web interface and callback id to answer through, and the
 * request's common params. Subclasses supply the ResultCallback methods.
 */
package app.photo.capture;

import app.json.ResultCallback;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * The permission callback of one photo big-file request; its ActivityResultHandler hands the
 * picked photo to the helper with the request's fields.
 */
public abstract class PhotoPickCallback implements ResultCallback {
    public final PhotoCaptureHelper helper;
    public final MiaojieWebInterface webInterface;
    public final String callbackId;
    public final BigFileCommonParams commonParams;

    public PhotoPickCallback(PhotoCaptureHelper helper, MiaojieWebInterface webInterface, String callbackId, BigFileCommonParams commonParams) {
        this.helper = helper;
        this.webInterface = webInterface;
        this.callbackId = callbackId;
        this.commonParams = commonParams;
    }
}
