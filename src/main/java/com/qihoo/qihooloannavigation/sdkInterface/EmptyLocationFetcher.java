/*
 * Any flow that waits on the callback stalls, because getLocationData returns without calling it.
 */
package com.qihoo.qihooloannavigation.sdkInterface;

import com.qihoo.tcutils.Callback;

/**
 * Used when the host supplies no ILocationFetcher: it fetches nothing and never calls back.
 */
public final class EmptyLocationFetcher implements ILocationFetcher, IEmptyMethod {
    @Override
    public void getLocationData(Callback<? super ILocationData> callback) {
    }
}
