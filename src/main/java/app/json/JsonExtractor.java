/*
 * Pulls single values out of JSON text by walking a path of keys with a streaming Moshi
 * JsonReader, without binding the text to model classes. Each parse method reads the text from an
 * okio Buffer in lenient mode and descends one nested object per key. It then reads the value
 * named by the last key as a scalar string, as a map of scalar fields, or as a list of such maps.
 * The extract methods wrap them and turn any thrown exception into the default, an empty map or an
 * empty list. Two Moshi instances built with KotlinJsonAdapterFactory are also exposed.
 */
package app.json;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for extracting values from json string without using [TypeAdapter].
 * The keys form a path: each key but the last names a nested object, the last one names the value.
 */
public final class JsonExtractor {
    /**
     * The methods keep no state between calls, and each parse builds its own Buffer and reader, so
     * this one shared instance can serve every caller.
     */
    public static final JsonExtractor INSTANCE = new JsonExtractor();

    /**
     * Method to extract a string property from the json string
     *
     * @param json - json text
     * @param keys - property for which value to extract
     * @return value of the property
     */
    public final String extractString(String json, String defaultVal, String... keys) {
        // If parsing throws, the caller gets defaultVal.
        String result = defaultVal;
        try {
            result = parseString(json, defaultVal, keys);
        } catch (Exception e) {
            //not handled
        }
        return result;
    }

    /**
     * Method to extract a Map<String,String> property from the json string
     *
     * @param json - json text
     * @param keys - property for which value to extract
     * @return value of the property
     */
    public final Map<String, String> extractMap(String json, String... keys) {
        Map<String, String> result = null;

        // Malformed text or a root that is not an object makes the reader throw, and the caller
        // then gets a read-only empty map instead of null.
        try {
            result = parseObjectMap(json, keys);
        } catch (Exception e) {
            result = MapsKt.emptyMap();
        }

        return result;
    }

    /**
     * Method to extract a List<Map<String,String>> property from the json string
     *
     * @param json - json text
     * @param keys - property for which value to extract
     * @return value of the property
     */
    public final List<Map<String, String>> extractMapList(String json, String... keys) {
        List<Map<String, String>> result = null;

        // Any exception gives a read-only empty list instead of null.
        try {
            result = parseObjectList(json, keys);
        } catch (Exception e) {
            result = CollectionsKt.emptyList();
        }

        return result;
    }

    /**
     * Method to extract a string property from the json string
     *
     * @param json - json text
     * @param keys - property for which value to extract
     * @return value of the property
     */
    public final String parseString(String json, String defaultVal, String... keys) throws IOException {
        Buffer buffer = new Buffer();
        buffer.writeUtf8(json);
        JsonReader reader = JsonReader.of(buffer);
        // Lenient mode accepts relaxed syntax, such as unquoted names or single-quoted strings,
        // instead of throwing.
        reader.setLenient(true);


        String result = defaultVal;
        // With no keys there is no path to follow, so the default comes back without reading the
        // text.
        if (keys.length == 0) {
            return result;
        }

        // The root must be an object; beginObject throws otherwise, and extractString turns that
        // into the default.
        reader.beginObject();
        String key;
        // Each pass of the for loop searches the current object for keys[i]. Descending into a
        // nested object breaks out of the while, so the next key is looked for inside it. If a
        // level ends without a match, peek sees END_OBJECT, every later pass does nothing, and the
        // default is returned. Example: {"a":{"b":5}} with keys a, b enters the object under a,
        // then reads 5 under b and returns "5".
        for (int i = 0; i < keys.length; i++) {
            while (reader.peek() == JsonReader.Token.NAME) {
                key = reader.nextName();
                if (Intrinsics.areEqual(keys[i], key)) {
                    // Only the first matching name at a level is used, because the method returns
                    // or descends before a later duplicate is read.
                    if (i == ArraysKt.getLastIndex(keys)) {
                        // A null, object or array under the last key yields the default, not an
                        // empty string.
                        if (reader.peek() == JsonReader.Token.STRING || reader.peek() == JsonReader.Token.NUMBER || reader.peek() == JsonReader.Token.BOOLEAN) {
                            JsonReader.Token token = reader.peek();
                            if (token != null) {
                                switch (token) {
                                    case STRING:
                                    case NUMBER:
                                        // nextString gives a number as its text, so 5 becomes "5",
                                        // and a boolean below becomes "true" or "false".
                                        result = reader.nextString();
                                        break;
                                    case BOOLEAN:
                                        result = String.valueOf(reader.nextBoolean());
                                        break;
                                    default:
                                        result = "";
                                }
                            } else {
                                result = "";
                            }
                            reader.close();
                            return result;
                        } else {
                            return result;
                        }
                    } else {
                        // A middle key whose value is not an object ends the walk with the
                        // default.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            break;
                        } else {
                            return result;
                        }
                    }
                } else {
                    // Values under other names are skipped whole, nested content included, so the
                    // reader stays at the next name of the same level.
                    reader.skipValue();
                }
            }
        }

        reader.close();

        return result;
    }

    /**
     * Method to extract a Map<String,String> property from the json string
     *
     * @param json - json text
     * @param keys - property for which value to extract
     * @return value of the property
     */
    public final Map<String, String> parseObjectMap(String json, String... keys) throws IOException {
        Buffer buffer = new Buffer();
        buffer.writeUtf8(json);
        JsonReader reader = JsonReader.of(buffer);
        reader.setLenient(true);


        // This read-only empty map is what comes back when the path is absent or the last value is
        // not an object.
        Map<String, String> result = MapsKt.emptyMap();
        if (keys.length == 0) {
            return result;
        }

        reader.beginObject();
        String key;
        for (int i = 0; i < keys.length; ++i) {
            while (reader.peek() == JsonReader.Token.NAME) {
                key = reader.nextName();
                if (Intrinsics.areEqual(keys[i], key)) {
                    if (i == ArraysKt.getLastIndex(keys)) {
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            // A new HashMap is made only once the last key is found on an object,
                            // so even {} yields a fresh, empty HashMap.
                            result = new HashMap();
                            reader.beginObject();
                            while (reader.peek() == JsonReader.Token.NAME) {
                                String fieldName = reader.nextName();
                                // Only string, number and boolean fields become entries, stored as
                                // text, and a repeated field name overwrites the earlier value
                                // through put. Example: {"x":1,"y":true,"z":null} gives x="1",
                                // y="true" and no entry for z.
                                if (reader.peek() == JsonReader.Token.STRING || reader.peek() == JsonReader.Token.NUMBER || reader.peek() == JsonReader.Token.BOOLEAN) {
                                    String fieldValue = null;
                                    JsonReader.Token token = reader.peek();
                                    if (token != null) {
                                        switch (token) {
                                            case STRING:
                                            case NUMBER:
                                                fieldValue = reader.nextString();
                                                break;
                                            case BOOLEAN:
                                                fieldValue = String.valueOf(reader.nextBoolean());
                                                break;
                                            default:
                                                fieldValue = "";
                                        }
                                    } else {
                                        fieldValue = "";
                                    }
                                    result.put(fieldName, fieldValue);
                                } else {
                                    // Any other value is skipped.
                                    reader.skipValue();
                                }
                            }

                            // Returning straight after the inner object leaves the rest of the
                            // text unread.
                            reader.endObject();
                        }
                        return result;

                    } else {
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            break;
                        } else
                            return result;
                    }
                } else {
                    reader.skipValue();
                }
            }
        }

        reader.close();

        return result;
    }

    /**
     * Method to extract a List<Map<String,String>> property from the json string
     *
     * @param json - json text
     * @param keys - property for which value to extract
     * @return value of the property
     */
    public final List<Map<String, String>> parseObjectList(String json, String... keys) throws IOException {
        Buffer buffer = new Buffer();
        buffer.writeUtf8(json);
        JsonReader reader = JsonReader.of(buffer);
        reader.setLenient(true);

        // This read-only empty list comes back when the path is absent or the last value is not an
        // array.
        List<Map<String, String>> result = CollectionsKt.emptyList();
        if (keys.length == 0) {
            return result;
        }

        reader.beginObject();
        String key;
        for (int i = 0; i < keys.length; ++i) {
            while (reader.peek() == JsonReader.Token.NAME) {
                key = reader.nextName();
                if (Intrinsics.areEqual(keys[i], key)) {
                    if (i == ArraysKt.getLastIndex(keys)) {
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            result = new ArrayList();

                            reader.beginArray();
                            // Each array element adds exactly one map, so the list's length and
                            // positions match the array. Example: [{"x":1}, 7, {}] gives [{x="1"},
                            // {}, {}].
                            while (reader.hasNext()) {
                                Map<String, String> dict;
                                if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                                    dict = new HashMap();
                                    reader.beginObject();
                                    while (reader.peek() == JsonReader.Token.NAME) {
                                        String fieldName = reader.nextName();
                                        // Fields are read the same way as in parseObjectMap:
                                        // scalars become text and other values are skipped.
                                        if (reader.peek() == JsonReader.Token.STRING || reader.peek() == JsonReader.Token.NUMBER || reader.peek() == JsonReader.Token.BOOLEAN) {
                                            String fieldValue = null;
                                            JsonReader.Token token = reader.peek();
                                            if (token != null) {
                                                switch (token) {
                                                    case STRING:
                                                    case NUMBER:
                                                        fieldValue = reader.nextString();
                                                        break;
                                                    case BOOLEAN:
                                                        fieldValue = String.valueOf(reader.nextBoolean());
                                                        break;
                                                    default:
                                                        fieldValue = "";
                                                }
                                            } else {
                                                fieldValue = "";
                                            }
                                            dict.put(fieldName, fieldValue);
                                        } else {
                                            reader.skipValue();
                                        }
                                    }

                                    reader.endObject();
                                } else {
                                    // Any other element is skipped and counts as an empty map.
                                    reader.skipValue();
                                    dict = MapsKt.emptyMap();
                                }

                                result.add(dict);
                            }
                            reader.endArray();
                            return result;
                        } else {
                            return result;
                        }
                    } else {
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            break;
                        } else {
                            return result;
                        }
                    }
                } else {
                    reader.skipValue();
                }
            }
        }

        reader.close();

        return result;
    }

    public final Moshi getMoshi() {
        return JsonExtractor.moshi;
    }

    public final Moshi getMoshiAlt() {
        return JsonExtractor.moshiAlt;
    }

    /**
     * Both instances are built once when the class loads, each with KotlinJsonAdapterFactory
     * added. They are two separate objects with the same setup, returned by getMoshi and
     * getMoshiAlt.
     */
    public static final Moshi moshi = new Moshi.Builder()
            .add(new KotlinJsonAdapterFactory())
            .build();

    public static final Moshi moshiAlt = new Moshi.Builder()
            .add(new KotlinJsonAdapterFactory())
            .build();
}
