/*
 * An abstract ResultCallback that only stores, in final fields set at construction, the helper,
 * web interface and callback id; onSuccess and onFailure are left to subclasses.
 */
package app.devinfo;

import app.json.ResultCallback;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * The permission callback of one location request; LocationResultCallback answers the page
 * through its fields.
 */
public abstract class LocationCallback implements ResultCallback {
    public final FetchAddressInfoHelperImpl helper;
    public final MiaojieWebInterface webInterface;
    public final String callbackId;

    public LocationCallback(FetchAddressInfoHelperImpl helper, MiaojieWebInterface webInterface, String callbackId) {
        this.helper = helper;
        this.webInterface = webInterface;
        this.callbackId = callbackId;
    }
}
