package app.progress;

import a.e.a.c.e.o.r_2;

import app.storage.lifecycle.ReadyState;

import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;

public final class OpenCurrentUrlAction implements ReadyState {
    public final HostRef host;

    /**
     * Always reports ready after handing over the current URL, with "" when the WebView has none.
     */
    @Override
    public boolean isReady() {
        MiaojieWebNavigator navigator = host.outer.navigator;
        String url = host.outer.getWebView().getUrl();
        r_2.a(navigator, url == null ? "" : url, null, null, 6, null);
        return true;
    }

    public OpenCurrentUrlAction(HostRef host) {
        this.host = host;
    }

}
