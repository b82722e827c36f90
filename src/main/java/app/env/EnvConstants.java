/*
 * Fixed lists of package names, a map from each of those package names to a channel name, and a
 * key string. The lite list holds only the two names that lack the .debug suffix.
 */
package app.env;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

public final class EnvConstants {
    public static final List<String> allowedPackages = CollectionsKt.listOf(new String[]{"com.lornetix.jienavi", "com.lornetix.jienavi.debug", "com.lending.lightingloan", "com.lending.lightingloan.debug"});
    public static final List<String> allowedPackagesLite = CollectionsKt.listOf(new String[]{"com.lornetix.jienavi", "com.lending.lightingloan"});
    /**
     * Each .debug package maps to the same channel value as the package without the suffix, so
     * both builds of one app resolve to one channel.
     */
    public static final Map<String, String> packageChannels = MapsKt.mapOf(new Pair("com.lornetix.jienavi", "google_play"), new Pair("com.lornetix.jienavi.debug", "google_play"), new Pair("com.lending.lightingloan", "google_play_lightingloan"), new Pair("com.lending.lightingloan.debug", "google_play_lightingloan"));
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0gXqDS0UHfrX47hxY5U4Q1Bh3egTBSbwhU+Jin/pflwVIgigYVSID9FOZrV1oW2Bo5kgOhj/V1AYldHLYTcpTvTy6iYRny5a6lIhLzJy7uGadck/IAfWRK1OQSq+wNx2RjeIA9Yfz7tARt//bnldx+HyXxExa+PRi8fT5r/S6xwIDAQAB";

    /**
     * Returns its own copy of the literal instead of reading publicKey, so the two must be edited
     * together to stay equal.
     */
    public static final String getPublicKey() {
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0gXqDS0UHfrX47hxY5U4Q1Bh3egTBSbwhU+Jin/pflwVIgigYVSID9FOZrV1oW2Bo5kgOhj/V1AYldHLYTcpTvTy6iYRny5a6lIhLzJy7uGadck/IAfWRK1OQSq+wNx2RjeIA9Yfz7tARt//bnldx+HyXxExa+PRi8fT5r/S6xwIDAQAB";
    }
}
