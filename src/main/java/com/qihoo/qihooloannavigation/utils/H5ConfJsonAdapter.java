/*
 * Converts H5Conf objects to and from JSON objects with Moshi, mapping the JSON keys "theme" and
 * "theme_conf" onto a nullable string and a nullable ThemeConfig. The constructor builds the key
 * table and gets the two field adapters from the supplied Moshi once; fromJson and toJson then
 * hand each field to the matching adapter. Reading accepts missing keys and extra keys, so either
 * field may come back null.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class H5ConfJsonAdapter extends JsonAdapter<H5Conf> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<ThemeConfig> nullableThemeConfigAdapter;

    public H5ConfJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // Key order sets the indices that selectName returns: "theme" is 0 and "theme_conf" is 1,
        // matching the switch cases in fromJson.
        JsonReader.Options names = JsonReader.Options.of("theme", "theme_conf");
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\"theme\", \"theme_conf\")");
        options = names;

        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "theme");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String?>(S…ions.emptySet(), \"theme\")");
        nullableStringAdapter = adapter;

        JsonAdapter<ThemeConfig> themeConfigAdapter = moshi.adapter(ThemeConfig.class, EmptySet.INSTANCE, "themeConf");
        Intrinsics.checkExpressionValueIsNotNull(themeConfigAdapter, "moshi.adapter<ThemeConfi….emptySet(), \"themeConf\")");
        nullableThemeConfigAdapter = themeConfigAdapter;
    }

    @Override
    public H5Conf fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        String theme = null;
        ThemeConfig themeConf = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so that branch
            // must skip both the name and its value; a repeated key overwrites the earlier value.
            // For {"theme":"dark","x":1} the loop sets theme to "dark", skips x, and themeConf
            // stays null.
            switch (reader.selectName(options)) {
                case 0:
                    theme = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    themeConf = nullableThemeConfigAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new H5Conf(theme, themeConf);
    }

    @Override
    public void toJson(JsonWriter writer, H5Conf value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Whether a null field shows up as JSON null or is left out depends on the writer's
        // serializeNulls setting.
        writer.beginObject();
        writer.name("theme");
        nullableStringAdapter.toJson(writer, value.getTheme());
        writer.name("theme_conf");
        nullableThemeConfigAdapter.toJson(writer, value.getThemeConf());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(H5Conf)";
    }
}
