package app.env;

/**
 * Takes the page navigated from, the page navigated to and the navigation params.
 */
public interface EnvConfigurable {
    void configure(String fromUrl, String toUrl, String params);
}
