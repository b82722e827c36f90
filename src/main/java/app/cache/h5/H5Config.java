/*
 * Empty marker interface; H5ResourceConfig is the implementation shown here.
 */
package app.cache.h5;

public interface H5Config {
}
