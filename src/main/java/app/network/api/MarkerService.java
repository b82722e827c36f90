/*
 * Declares an empty interface with no calls.
 */
package app.network.api;

public interface MarkerService {}
