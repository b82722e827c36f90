package app.env;

/**
 * The app's configs, an empty interface with no members. EnvConfig2 is its implementer here.
 */
public interface MiaojieConfigs {
}
