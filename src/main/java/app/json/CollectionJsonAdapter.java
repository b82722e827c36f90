/*
 * Converts JSON arrays to and from Java List, Collection and Set values. The factory matches the
 * requested raw type and builds a list or set adapter, each holding an element adapter that Moshi
 * resolves for the element type. fromJson fills a collection from newCollection, and toJson writes
 * each element through the same element adapter.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonAdapter.Factory;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base adapter for List, Collection and Set. Subclasses choose the concrete collection through
 * newCollection.
 */
public abstract class CollectionJsonAdapter<C extends Collection<T>, T> extends JsonAdapter<C> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // getRawType drops type arguments, so a request for List<String> compares as
            // List.class.
            Class<?> rawType = Types.getRawType(type);
            // Annotated requests are declined.
            if (!annotations.isEmpty()) {
                return null;
            }
            JsonAdapter jsonAdapter;
            // Only these exact raw types match. ArrayList or HashSet themselves fall through to
            // null.
            if (rawType == List.class || rawType == Collection.class) {
                jsonAdapter = CollectionJsonAdapter.listAdapter(type, moshi);
            } else if (rawType == Set.class) {
                // LinkedHashSet keeps first-seen order, and duplicates collapse: [1, 1, 2] reads
                // as two elements.
                jsonAdapter = CollectionJsonAdapter.setAdapter(type, moshi);
            } else {
                return null;
            }
            // nullSafe lets a JSON null read as a null collection and a null collection write as
            // JSON null, without reaching fromJson or toJson.
            return jsonAdapter.nullSafe();
        }
    };
    public final JsonAdapter<T> elementAdapter;

    /**
     * Called once per fromJson, so each call must return a new, empty, mutable collection that
     * accepts add.
     */
    public abstract C newCollection();

    public CollectionJsonAdapter(JsonAdapter<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    public static <T> JsonAdapter<Collection<T>> listAdapter(Type type, Moshi moshi) {
        // The element type comes from the Collection supertype, so List<String> resolves a String
        // adapter.
        JsonAdapter elementAdapter = moshi.adapter(Types.collectionElementType(type, Collection.class));
        return new CollectionJsonAdapter<Collection<T>, T>(elementAdapter) {
            @Override
            public Collection<T> newCollection() {
                return new ArrayList();
            }
        };
    }

    public static <T> JsonAdapter<Set<T>> setAdapter(Type type, Moshi moshi) {
        // Set also implements Collection, so the same lookup works here: Set<Integer> resolves an
        // Integer adapter.
        JsonAdapter elementAdapter = moshi.adapter(Types.collectionElementType(type, Collection.class));
        return new CollectionJsonAdapter<Set<T>, T>(elementAdapter) {
            @Override
            public Set<T> newCollection() {
                return new LinkedHashSet();
            }
        };
    }

    public C fromJson(JsonReader jsonReader) throws IOException {
        // Every read builds a new collection, so results are never shared between reads.
        C collection = newCollection();
        // beginArray throws if the next token is not an array, so an object or a bare string fails
        // here.
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // Each call must consume exactly one JSON value, leaving the reader at the next
            // element or the array's end.
            collection.add(this.elementAdapter.fromJson(jsonReader));
        }
        jsonReader.endArray();
        return collection;
    }

    public void toJson(JsonWriter jsonWriter, C collection) throws IOException {
        jsonWriter.beginArray();
        // Output order follows the collection's iteration order.
        for (T element : collection) {
            this.elementAdapter.toJson(jsonWriter, element);
        }
        jsonWriter.endArray();
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".collection()";
    }
}
