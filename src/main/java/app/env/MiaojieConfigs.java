package app.env;

/**
 * The app's configs, an empty interface with no members. MiaojieConfigsImpl is its implementer
 * here.
 */
public interface MiaojieConfigs {
}
