package app.devinfo;

import com.qihoo.qihooloannavigation.activity.base.CommonWebInterface;

public final class InvalidMethodHandler extends o.c.b {
    public final String callback;
    public final CommonWebInterface webInterface;

    @Override
    public void b(o.c.d request) {
        if (request == null) {
            i.z.c.h.a("s");
            throw null;
        }
        // Sends the same fixed text for every non-null request and never reads the request's
        // contents.
        this.webInterface.callJs(this.callback, "request method must be either get or post!");
    }

    public InvalidMethodHandler(CommonWebInterface webInterface, String callback) {
        this.webInterface = webInterface;
        this.callback = callback;
    }
}
