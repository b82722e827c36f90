package com.meituan.android.walle;

import java.util.Map;

/**
 * The Walle library's channel info; this piece keeps only the channel name, fixed at construction.
 */
public class ChannelInfo {
    public final String name;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.name = channel;
    }
}
