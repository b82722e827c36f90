package app.env;

/**
 * Empty interface. ActivityStack is its implementer here.
 */
public interface EnvComponent {
}
