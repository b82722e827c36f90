package app.web.di;

import android.view.View;

/**
 * Controls for dismissing loading and for rendering a given view in full-screen mode.
 */
public interface RenderViewControl {
    void dismissLoading();

    void renderViewOnFullScreenMode(View view);
}
