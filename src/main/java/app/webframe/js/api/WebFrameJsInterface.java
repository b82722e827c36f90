/*
 * Combines the web interface and ready-state contracts without adding any members.
 */
package app.webframe.js.api;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

import app.storage.lifecycle.ReadyState;

public abstract interface WebFrameJsInterface extends MiaojieWebInterface, ReadyState
{
}
