/*
 * After-terminate action that ends the JS call on the web interface once the chain completes or
 * fails.
 */
package app.photo.capture;

import io.reactivex.functions.Action;

public final class FinishRunnable
implements Action
{
    public final JsCallContext bundle;

    @Override
    public final void run() {
        bundle.getWebInterface().onJsCallEnd();
    }
    
    public FinishRunnable(JsCallContext bundle) {
        this.bundle = bundle;
    }
}
