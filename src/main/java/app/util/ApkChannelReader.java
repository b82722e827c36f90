/*
 * Reads the distribution channel name stored in the installed APK file and caches it per instance.
 * readApkChannel finds the APK through the application's sourceDir, parses the channel payload as
 * a flat JSON object and keeps its "channel" value, or an empty string. getChannel returns that
 * whole value, or only the part after "&&" when it has the form word&&word. The application field
 * must be set before either call, or readApkChannel throws.
 */
package app.util;

import android.app.Application;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApkChannelReader implements ChannelHelper {

    public Application application;
    public String apkChannel;
    public String channel;

    /**
     * Computed once per instance. For example, a stored channel "store&&promo" yields "promo",
     * "store" yields "store", and no channel yields "".
     */
    public String getChannel() {
        if (this.channel == null) {
            String value;
            if (hasChannelPair()) {
                kotlin.Pair<String, String> channelPair = readChannelPair();
                value = channelPair != null ? channelPair.getSecond() : null;
                if (value == null) {
                    value = "";
                }
            } else {
                value = readApkChannel();
            }
            this.channel = value;
        }
        String cached = this.channel;
        if (cached != null) {
            return cached;
        }
        throw new AssertionError("_channel is set to null by another thread!");
    }

    // Splits a channel of the form "first&&second" into its two parts.
    public kotlin.Pair<String, String> readChannelPair() {
        if (hasChannelPair()) {
            // The regex check above allows exactly one "&&" between runs of word characters, so
            // the split always has two parts.
            List pair = kotlin.text.StringsKt.split(readApkChannel(), new String[]{"&&"}, false, 0);
            return new kotlin.Pair<>((String) pair.get(0), (String) pair.get(1));
        }
        return null;
    }

    public boolean hasChannelPair() {
        // The whole string must match, and \w excludes characters such as '-' or '.'. So "a-b&&c"
        // is not a pair, and getChannel returns it unchanged.
        return new kotlin.text.Regex("\\w+&&\\w+").matches(readApkChannel());
    }

    // Reads the channel written into the installed APK; an empty string when there is none.
    public final String readApkChannel() {
        String channelName = "";
        // apkChannel is also the cache: once it is set, even to "", the APK is not read again.
        if (this.apkChannel == null) {
            Application app = this.application;
            if (app != null) {
                String sourceDir;
                try {
                    sourceDir = app.getApplicationInfo().sourceDir;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sourceDir, "context.applicationInfo.sourceDir");
                } catch (Exception unused) {
                    sourceDir = "";
                }
                com.meituan.android.walle.ChannelInfo channelInfo = null;
                if (sourceDir.length() > 0) {
                    File file = new File(sourceDir);
                    Map<String, String> map;
                    try {
                        // getRaw gives the payload text or null. Each key of the JSON object is
                        // copied into the map with its value read as a string.
                        String payload = com.meituan.android.walle.ChannelReader.getRaw(file);
                        if (payload != null) {
                            JSONObject json = new JSONObject(payload);
                            Iterator keys = json.keys();
                            map = new HashMap<>();
                            while (keys.hasNext()) {
                                String key = keys.next().toString();
                                map.put(key, json.getString(key));
                            }
                        } else {
                            map = null;
                        }
                    } catch (JSONException e) {
                        // A payload that is not valid JSON is logged and treated as no channel.
                        e.printStackTrace();
                        map = null;
                    }
                    if (map != null) {
                        // The "channel" entry becomes the ChannelInfo name and is removed, so the
                        // map passed along holds only the other keys.
                        String payloadChannel = map.get("channel");
                        map.remove("channel");
                        channelInfo = new com.meituan.android.walle.ChannelInfo(payloadChannel, map);
                    }
                }
                if (channelInfo != null && channelInfo.name != null) {
                    channelName = channelInfo.name;
                }
                this.apkChannel = channelName;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
        String cached = this.apkChannel;
        if (cached != null) {
            return cached;
        }
        throw new AssertionError("_channel is set to null by another thread!");
    }
}
