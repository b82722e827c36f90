package app.env;

/**
 * Takes three strings by position, so callers must pass them in the order the implementer expects.
 */
public interface EnvConfigurable {
    void configure(String first, String second, String third);
}
