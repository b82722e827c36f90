package app.env;

/**
 * The activity manager, an empty interface. ActivityStack is its implementer here.
 */
public interface MiaojieActivityManager {
}
