package app.web.di;

import app.activity.base.IBackPressedInterceptor;

import com.qihoo.qihooloannavigation.activity.webContainer.MiaojieWebContainerActivity;

/**
 * Reads full-screen state from the outer activity at each press, so nothing is cached here.
 */
public final class BackPressHandler implements IBackPressedInterceptor {

    public final MiaojieWebContainerActivity container;

    public BackPressHandler(MiaojieWebContainerActivity container) {
        this.container = container;
    }

    // Consumes the back press only while the container activity is in full-screen mode
    @Override // app.activity.base.IBackPressedInterceptor
    public boolean intercept() {
        if (!this.container.isInFullScreenVideo) {
            return false;
        }
        this.container.exitFullScreenMode();
        return true;
    }
}
