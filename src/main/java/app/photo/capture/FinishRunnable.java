package app.photo.capture;

public final class FinishRunnable
implements o.c.t.a_2
{
    public final JsCallContext bundle;

    @Override
    public final void run() {
        // Marks this bundle's JS call as ended on the web interface.
        bundle.getWebInterface().onJsCallEnd();
    }
    
    public FinishRunnable(JsCallContext jsThiz) {
        this.bundle = jsThiz;
    }
}
