package app.photo.capture;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * Every bundle carries the callback id and web interface used to answer it.
 */
public interface JsCallContext {

    String getCallbackId();

    MiaojieWebInterface getWebInterface();
}
