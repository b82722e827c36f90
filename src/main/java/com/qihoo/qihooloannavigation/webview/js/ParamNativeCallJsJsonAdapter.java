/*
 * Converts ParamNativeCallJs objects to and from a JSON object with the keys flag, data and msg.
 * The constructor gets a string adapter, shared by flag and msg, and a map adapter for data from
 * the given Moshi instance, and both directions hand each value to them. When reading, flag is
 * required, while a missing data or msg keeps the value the object was built with.
 */
package com.qihoo.qihooloannavigation.webview.js;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Map;

public final class ParamNativeCallJsJsonAdapter extends JsonAdapter<ParamNativeCallJs> {
    public final Options options;
    public final JsonAdapter<Map<String, Object>> mutableMapOfStringAnyAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ParamNativeCallJsJsonAdapter(Moshi moshi) {
        super();
        // Order matters here: selectName returns 0 for flag, 1 for data and 2 for msg, which are
        // the branch numbers tested in fromJson.
        this.options = Options.of("flag", "data", "msg");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "flag");
        this.mutableMapOfStringAnyAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public ParamNativeCallJs fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String msg = null;
        Map<String, Object> map = null;
        String flag = null;
        while (jsonReader.hasNext()) {
            // A result of -1 means the key is not one of the options, so that key and its value
            // are skipped. If a key appears twice, the later value overwrites the earlier one.
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                flag = this.stringAdapter.fromJson(jsonReader);
                // A key that is present with a JSON null value fails here. A key that is absent
                // instead falls back to the default after the loop.
                if (flag == null) {
                    throw new JsonDataException("Non-null value 'flag' was null at " + jsonReader.getPath());
                }
            } else if (selectName == 1) {
                map = this.mutableMapOfStringAnyAdapter.fromJson(jsonReader);
                if (map == null) {
                    throw new JsonDataException("Non-null value 'data' was null at " + jsonReader.getPath());
                }
            } else if (selectName == 2) {
                msg = this.stringAdapter.fromJson(jsonReader);
                if (msg == null) {
                    throw new JsonDataException("Non-null value 'msg' was null at " + jsonReader.getPath());
                }
            }
        }
        jsonReader.endObject();
        // The object is built from flag first so that its getters can supply defaults. For
        // example, {"flag":"a"} gives an object that keeps its initial data and msg.
        if (flag != null) {
            ParamNativeCallJs paramNativeCallJs = new ParamNativeCallJs(flag);
            if (map == null) {
                map = paramNativeCallJs.getData();
            }
            paramNativeCallJs.setData(map);
            if (msg == null) {
                msg = paramNativeCallJs.getMsg();
            }
            paramNativeCallJs.setMsg(msg);
            return paramNativeCallJs;
        }
        throw new JsonDataException("Required property 'flag' missing at " + jsonReader.getPath());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ParamNativeCallJs paramNativeCallJs) throws IOException {
        // All three keys are always written, in a fixed order. A null object throws here instead
        // of being written as JSON null.
        if (paramNativeCallJs != null) {
            jsonWriter.beginObject();
            jsonWriter.name("flag");
            this.stringAdapter.toJson(jsonWriter, paramNativeCallJs.getFlag());
            jsonWriter.name("data");
            this.mutableMapOfStringAnyAdapter.toJson(jsonWriter, paramNativeCallJs.getData());
            jsonWriter.name("msg");
            this.stringAdapter.toJson(jsonWriter, paramNativeCallJs.getMsg());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ParamNativeCallJs)";
    }
}
