/*
 * Converts SplashInfo to and from a JSON object with four optional string keys: "img_url",
 * "link_url", "adv_type" and "view_type". A single nullable string adapter, obtained from the
 * supplied Moshi in the constructor, handles every field in both directions. fromJson leaves any
 * absent key null, drops keys it does not know, and builds SplashInfo from the four values. toJson
 * writes the keys back in the same order.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class SplashInfoJsonAdapter extends JsonAdapter<SplashInfo> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> nullableStringAdapter;

    public SplashInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // Key positions here, 0 through 3, are the values selectName returns and that the switch
        // in fromJson branches on.
        JsonReader.Options names = JsonReader.Options.of("img_url", "link_url", "adv_type", "view_type");
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\"i… \"adv_type\", \"view_type\")");
        options = names;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "img_url");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String?>(S…ns.emptySet(), \"img_url\")");
        nullableStringAdapter = adapter;
    }

    @Override
    public SplashInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        String img_url = null;
        String link_url = null;
        String adv_type = null;
        String view_type = null;
        while (reader.hasNext()) {
            // There are no null checks, so {"img_url":"a.png"} yields a SplashInfo whose other
            // three fields are null; if a key appears twice, the later value wins.
            switch (reader.selectName(options)) {
                case 0:
                    img_url = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    link_url = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    adv_type = nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    view_type = nullableStringAdapter.fromJson(reader);
                    break;
                // -1 means the key is not in options and selectName has not consumed it, so both
                // the name and the value are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new SplashInfo(img_url, link_url, adv_type, view_type);
    }

    @Override
    public void toJson(JsonWriter writer, SplashInfo value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A null SplashInfo throws rather than writing JSON null; callers that need null output
        // use the adapter's nullSafe wrapper.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Whether null fields are emitted as JSON null or left out depends on the writer's
        // serializeNulls setting.
        writer.beginObject();
        writer.name("img_url");
        nullableStringAdapter.toJson(writer, value.getImg_url());
        writer.name("link_url");
        nullableStringAdapter.toJson(writer, value.getLink_url());
        writer.name("adv_type");
        nullableStringAdapter.toJson(writer, value.getAdv_type());
        writer.name("view_type");
        nullableStringAdapter.toJson(writer, value.getView_type());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SplashInfo)";
    }
}
