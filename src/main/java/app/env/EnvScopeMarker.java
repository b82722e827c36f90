package app.env;

/**
 * Empty interface with no members.
 */
public interface EnvScopeMarker {
}
