package app.web.di;

/**
 * Adds page loading, reloading and the error page to the loading and full-screen controls.
 */
public interface RenderView extends RenderViewControl {
    void loadUrl(String url);

    void reload();

    void showErrorPage();

    void hideNetworkError();

    void renderTitle(String title);

    /** The page asked for is missing from the local H5 package. */
    void onLocalPageNotFound();
}
