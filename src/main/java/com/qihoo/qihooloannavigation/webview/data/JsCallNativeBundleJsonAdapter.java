package com.qihoo.qihooloannavigation.webview.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.Metadata;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\f\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u001a\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0014\u001a\u00020\tH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/qihoo/qihooloannavigation/webview/data/JsCallNativeBundleJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/qihoo/qihooloannavigation/webview/data/JsCallNativeBundle;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "booleanAdapter", "", "nullableStringAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class JsCallNativeBundleJsonAdapter extends JsonAdapter<JsCallNativeBundle> {
    public final JsonReader.Options options = JsonReader.Options.of("isBundleValid", "methodName", "params");
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;

    public JsCallNativeBundleJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isBundleValid");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<Boolean>(B\u2026tySet(), \"isBundleValid\")");
        this.booleanAdapter = adapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "methodName");
        Intrinsics.checkExpressionValueIsNotNull(stringAdapter, "moshi.adapter<String?>(S\u2026emptySet(), \"methodName\")");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public JsCallNativeBundle fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        Boolean bundleValid = null;
        String methodName = null;
        String params = null;
        boolean methodNameSet = false;
        boolean paramsSet = false;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    if (value != null) {
                        bundleValid = Boolean.valueOf(value.booleanValue());
                        break;
                    } else {
                        throw new JsonDataException("Non-null value 'isBundleValid' was null at " + reader.getPath());
                    }
                case 1:
                    methodName = this.nullableStringAdapter.fromJson(reader);
                    methodNameSet = true;
                    break;
                case 2:
                    params = this.nullableStringAdapter.fromJson(reader);
                    paramsSet = true;
                    break;
            }
        }
        reader.endObject();
        JsCallNativeBundle bundle = new JsCallNativeBundle();
        boolean valid;
        if (bundleValid != null) {
            valid = bundleValid.booleanValue();
        } else {
            valid = bundle.isBundleValid$qihooloannavigation_release();
        }
        bundle.setBundleValid$qihooloannavigation_release(valid);
        if (!methodNameSet) {
            methodName = bundle.getMethodName$qihooloannavigation_release();
        }
        bundle.setMethodName$qihooloannavigation_release(methodName);
        if (!paramsSet) {
            params = bundle.getParams$qihooloannavigation_release();
        }
        bundle.setParams$qihooloannavigation_release(params);
        return bundle;
    }

    @Override
    public void toJson(JsonWriter writer, JsCallNativeBundle bundle) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        if (bundle != null) {
            writer.beginObject();
            writer.name("isBundleValid");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(bundle.isBundleValid$qihooloannavigation_release()));
            writer.name("methodName");
            this.nullableStringAdapter.toJson(writer, bundle.getMethodName$qihooloannavigation_release());
            writer.name("params");
            this.nullableStringAdapter.toJson(writer, bundle.getParams$qihooloannavigation_release());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JsCallNativeBundle)";
    }
}
