package com.qihoo.qihooloannavigation.utils;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\f\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u001a\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0014\u001a\u00020\tH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"}, d2 = {"Lcom/qihoo/qihooloannavigation/utils/WebThemeJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/qihoo/qihooloannavigation/utils/WebTheme;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "intAdapter", "", "nullableStringAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "qihooloannavigation_release"}, k = 1, mv = {1, 1, 15})
public final class WebThemeJsonAdapter extends com.squareup.moshi.JsonAdapter<com.qihoo.qihooloannavigation.utils.WebTheme> {
    public final com.squareup.moshi.JsonReader.Options options;
    public final com.squareup.moshi.JsonAdapter<java.lang.String> nullableStringAdapter;
    public final com.squareup.moshi.JsonAdapter<java.lang.Integer> intAdapter;
    
    @java.lang.Override()
    public com.qihoo.qihooloannavigation.utils.WebTheme fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        Integer backBtnResId = null;
        reader.beginObject();
        String themeString = null;
        String statusBarColorString = null;
        String statusBarType = null;
        String titleBarColorString = null;
        String titleBarTextColorString = null;
        String backBtn = null;
        String closeBtn = null;
        String dividerColorString = null;
        Integer closeBtnResId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    themeString = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    statusBarColorString = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    statusBarType = nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    titleBarColorString = nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    titleBarTextColorString = nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    backBtn = nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    closeBtn = nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    dividerColorString = nullableStringAdapter.fromJson(reader);
                    break;
                case 8: {
                    Integer value = intAdapter.fromJson(reader);
                    if (value == null) {
                        throw new com.squareup.moshi.JsonDataException("Non-null value 'backBtnResId' was null at " + reader.getPath());
                    }
                    backBtnResId = value.intValue();
                    break;
                }
                case 9: {
                    Integer value = intAdapter.fromJson(reader);
                    if (value == null) {
                        throw new com.squareup.moshi.JsonDataException("Non-null value 'closeBtnResId' was null at " + reader.getPath());
                    }
                    closeBtnResId = value.intValue();
                    break;
                }
                default:
                    break;
            }
        }
        reader.endObject();
        WebTheme theme = new WebTheme(themeString, statusBarColorString, statusBarType, titleBarColorString,
                titleBarTextColorString, backBtn, closeBtn, dividerColorString);
        // Keep the defaults of WebTheme for ids that were absent from the JSON
        theme.setBackBtnResId(backBtnResId != null ? backBtnResId.intValue() : theme.getBackBtnResId());
        theme.setCloseBtnResId(closeBtnResId != null ? closeBtnResId.intValue() : theme.getCloseBtnResId());
        return theme;
    }
    
    @java.lang.Override()
    public void toJson(com.squareup.moshi.JsonWriter writer, com.qihoo.qihooloannavigation.utils.WebTheme value) throws java.io.IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("theme");
        nullableStringAdapter.toJson(writer, value.getThemeString());
        writer.name("status_bar");
        nullableStringAdapter.toJson(writer, value.getStatusBarColorString());
        writer.name("status_bar_type");
        nullableStringAdapter.toJson(writer, value.getStatusBarType());
        writer.name("title_bar");
        nullableStringAdapter.toJson(writer, value.getTitleBarColorString());
        writer.name("title_bar_text");
        nullableStringAdapter.toJson(writer, value.getTitleBarTextColorString());
        writer.name("back_btn");
        nullableStringAdapter.toJson(writer, value.getBackBtn());
        writer.name("close_btn");
        nullableStringAdapter.toJson(writer, value.getCloseBtn());
        writer.name("divider");
        nullableStringAdapter.toJson(writer, value.getDividerColorString());
        writer.name("backBtnResId");
        intAdapter.toJson(writer, Integer.valueOf(value.getBackBtnResId()));
        writer.name("closeBtnResId");
        intAdapter.toJson(writer, Integer.valueOf(value.getCloseBtnResId()));
        writer.endObject();
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(WebTheme)";
    }
    
    public WebThemeJsonAdapter(com.squareup.moshi.Moshi moshi) {
        super();
        options = com.squareup.moshi.JsonReader.Options.of("theme", "status_bar", "status_bar_type", "title_bar",
                "title_bar_text", "back_btn", "close_btn", "divider", "backBtnResId", "closeBtnResId");
        nullableStringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "themeString");
        intAdapter = moshi.adapter(int.class, kotlin.collections.EmptySet.INSTANCE, "backBtnResId");
    }
}
