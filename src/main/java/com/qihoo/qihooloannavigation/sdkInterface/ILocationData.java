package com.qihoo.qihooloannavigation.sdkInterface;

/**
 * A location handed out by the host's ILocationFetcher.
 */
public interface ILocationData {
}
