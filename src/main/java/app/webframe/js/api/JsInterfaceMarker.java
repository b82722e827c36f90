package app.webframe.js.api;

/**
 * Declares no members, so only the type itself carries meaning.
 */
public abstract interface JsInterfaceMarker
{
}
