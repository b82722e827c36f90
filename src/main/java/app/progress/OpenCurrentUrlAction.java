/*
 * ReadyState hook that navigates back to the web view's current URL, using an empty string when
 * that URL is null. It always reports ready.
 */
package app.progress;

import app.storage.lifecycle.ReadyState;
import app.progress.WebFrameFragment.HostRef;

import com.qihoo.qihooloannavigation.appScope.MiaojieWebNavigator;

public final class OpenCurrentUrlAction implements ReadyState {
    public final HostRef host;

    @Override
    public boolean isReady() {
        MiaojieWebNavigator navigator = host.outer.navigator;
        String url = host.outer.getWebView().getUrl();
        navigator.backTo(url == null ? "" : url, "", "");
        return true;
    }

    public OpenCurrentUrlAction(HostRef host) {
        this.host = host;
    }

}
