package app.web.di;

import android.view.View;

/**
 * Controls for leaving full-screen mode and for rendering a given view in full-screen mode.
 */
public interface RenderViewControl {
    void exitFullScreenMode();

    void renderViewOnFullScreenMode(View view);
}
