/*
 * Reads and writes PackageOutline as a JSON object with three required string keys: "name",
 * "packageName" and "versionName". One string adapter from the supplied Moshi serves all three
 * fields. fromJson rejects a JSON null for any of them as soon as it is read. After the object
 * closes, it rejects any key that never appeared, each time with a JsonDataException naming the
 * field and the reader path; unknown keys are skipped. toJson writes the three keys in the same
 * order.
 */
package com.qihoo.qihooloannavigation.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PackageOutlineJsonAdapter extends JsonAdapter<PackageOutline> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public PackageOutlineJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // The indices 0, 1 and 2 that selectName returns follow this order and must stay in step
        // with the cases in fromJson.
        JsonReader.Options names = JsonReader.Options.of("name", "packageName", "versionName");
        Intrinsics.checkExpressionValueIsNotNull(names, "JsonReader.Options.of(\"n…kageName\", \"versionName\")");
        options = names;
        // One adapter is reused for all three fields because they share the String type.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String>(St…tions.emptySet(), \"name\")");
        stringAdapter = adapter;
    }

    @Override
    public PackageOutline fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        String name = null;
        String packageName = null;
        String versionName = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    name = stringAdapter.fromJson(reader);
                    // An explicit JSON null is reported here, apart from an absent key, so the two
                    // cases give different errors; {"name":null} fails at this check rather than
                    // at the missing-property check.
                    if (name == null) {
                        throw new JsonDataException("Non-null value 'name' was null at " + reader.getPath());
                    }
                    break;
                case 1:
                    packageName = stringAdapter.fromJson(reader);
                    if (packageName == null) {
                        throw new JsonDataException("Non-null value 'packageName' was null at " + reader.getPath());
                    }
                    break;
                case 2:
                    versionName = stringAdapter.fromJson(reader);
                    if (versionName == null) {
                        throw new JsonDataException("Non-null value 'versionName' was null at " + reader.getPath());
                    }
                    break;
                // Unrecognised keys are not consumed by selectName, so both the name and the value
                // are skipped to keep the reader in position.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run only after endObject, so a missing key is reported once the whole
        // object has been consumed; {"name":"a","packageName":"b"} gets through the loop and fails
        // here on versionName.
        if (name == null) {
            throw new JsonDataException("Required property 'name' missing at " + reader.getPath());
        }
        if (packageName == null) {
            throw new JsonDataException("Required property 'packageName' missing at " + reader.getPath());
        }
        if (versionName == null) {
            throw new JsonDataException("Required property 'versionName' missing at " + reader.getPath());
        }
        return new PackageOutline(name, packageName, versionName);
    }

    @Override
    public void toJson(JsonWriter writer, PackageOutline value) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A null PackageOutline is refused rather than written as JSON null; that needs the
        // nullSafe wrapper.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, value.getName());
        writer.name("packageName");
        stringAdapter.toJson(writer, value.getPackageName());
        writer.name("versionName");
        stringAdapter.toJson(writer, value.getVersionName());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PackageOutline)";
    }
}
