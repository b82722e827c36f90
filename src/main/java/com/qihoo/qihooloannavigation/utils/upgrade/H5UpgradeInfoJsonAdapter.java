package com.qihoo.qihooloannavigation.utils.upgrade;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0012\u001a\u00020\u0007H\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {"Lcom/qihoo/qihooloannavigation/utils/upgrade/H5UpgradeInfoJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/qihoo/qihooloannavigation/utils/upgrade/H5UpgradeInfo;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "nullableStringAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class H5UpgradeInfoJsonAdapter extends com.squareup.moshi.JsonAdapter<com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo> {
    public final com.squareup.moshi.JsonReader.Options options;
    public final com.squareup.moshi.JsonAdapter<java.lang.String> nullableStringAdapter;
    
    @java.lang.Override()
    public com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        String downloadUrl = null;
        reader.beginObject();
        String version = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    downloadUrl = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    version = nullableStringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new H5UpgradeInfo(downloadUrl, version);
    }
    
    @java.lang.Override()
    public void toJson(com.squareup.moshi.JsonWriter writer, com.qihoo.qihooloannavigation.utils.upgrade.H5UpgradeInfo value) throws java.io.IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("downloadUrl");
        nullableStringAdapter.toJson(writer, value.getDownloadUrl());
        writer.name("version");
        nullableStringAdapter.toJson(writer, value.getVersion());
        writer.endObject();
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(H5UpgradeInfo)";
    }
    
    public H5UpgradeInfoJsonAdapter(com.squareup.moshi.Moshi moshi) {
        super();
        options = com.squareup.moshi.JsonReader.Options.of("downloadUrl", "version");
        nullableStringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "downloadUrl");
    }
}
