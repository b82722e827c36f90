/*
 * Converts ThemeConfig to and from a JSON object with keys "default_theme", "home_theme" and
 * "themes", the last holding an array of WebTheme. The constructor gets two adapters from the
 * supplied Moshi: one nullable string adapter shared by the two theme strings, and one list
 * adapter for the WebTheme array. fromJson and toJson hand each field to the matching adapter. All
 * three fields are optional on reading, and unknown keys are skipped.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class ThemeConfigJsonAdapter extends JsonAdapter<ThemeConfig> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<List<WebTheme>> nullableListOfWebThemeAdapter;

    public ThemeConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // Order fixes the selectName indices: 0 is default_theme, 1 is home_theme and 2 is themes,
        // matching the switch in fromJson.
        JsonReader.Options names = JsonReader.Options.of("default_theme", "home_theme", "themes");
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\"d…, \"home_theme\", \"themes\")");
        options = names;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "defaultTheme");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String?>(S…ptySet(), \"defaultTheme\")");
        nullableStringAdapter = adapter;
        // Builds the runtime type List<WebTheme>, because a plain List.class would lose the
        // element type and Moshi could not choose an element adapter for WebTheme.
        ParameterizedType listType = Types.newParameterizedType(List.class, WebTheme.class);
        JsonAdapter<List<WebTheme>> listAdapter = moshi.adapter(listType, EmptySet.INSTANCE, "themes");
        Intrinsics.checkExpressionValueIsNotNull(listAdapter, "moshi.adapter<List<WebTh…ons.emptySet(), \"themes\")");
        nullableListOfWebThemeAdapter = listAdapter;
    }

    @Override
    public ThemeConfig fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        String defaultTheme = null;
        String homeTheme = null;
        List<WebTheme> themes = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    defaultTheme = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    homeTheme = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    // The list adapter reads the whole JSON array and passes each element to the
                    // WebTheme adapter known to this Moshi; an absent "themes" key leaves themes
                    // null rather than an empty list.
                    themes = nullableListOfWebThemeAdapter.fromJson(reader);
                    break;
                // The key was not consumed by selectName, so both the name and its value are
                // skipped to keep reading in step.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new ThemeConfig(defaultTheme, homeTheme, themes);
    }

    @Override
    public void toJson(JsonWriter writer, ThemeConfig value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A null ThemeConfig is refused rather than written as JSON null; the nullSafe wrapper
        // handles that case.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("default_theme");
        nullableStringAdapter.toJson(writer, value.getDefaultTheme());
        writer.name("home_theme");
        nullableStringAdapter.toJson(writer, value.getHomeTheme());
        writer.name("themes");
        // The list is written back as a JSON array through the same list adapter, element by
        // element.
        nullableListOfWebThemeAdapter.toJson(writer, value.getThemes());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ThemeConfig)";
    }
}
