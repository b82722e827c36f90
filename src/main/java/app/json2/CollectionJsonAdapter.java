package app.json2;

import a.e.a.c.e.o.r_2;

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
        public JsonAdapter<?> a(Type type, Set<? extends Annotation> set, Moshi moshi) {
            Class<?> rawType = r_2.a(type);
            // Annotated requests are declined.
            if (!set.isEmpty()) {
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
            return jsonAdapter.d();
        }
    };
    public final JsonAdapter<T> elementAdapter;

    public abstract C newCollection();

    public CollectionJsonAdapter(JsonAdapter<T> jsonAdapter) {
        this.elementAdapter = jsonAdapter;
    }

    public static <T> JsonAdapter<Collection<T>> listAdapter(Type type, Moshi moshi) {
        JsonAdapter elementAdapter = moshi.a(r_2.a(type, Collection.class));
        return new CollectionJsonAdapter<Collection<T>, T>(elementAdapter) {
            @Override
            public Collection<T> newCollection() {
                return new ArrayList();
            }
        };
    }

    public static <T> JsonAdapter<Set<T>> setAdapter(Type type, Moshi moshi) {
        JsonAdapter elementAdapter = moshi.a(r_2.a(type, Collection.class));
        return new CollectionJsonAdapter<Set<T>, T>(elementAdapter) {
            @Override
            public Set<T> newCollection() {
                return new LinkedHashSet();
            }
        };
    }

    public C a(JsonReader jsonReader) {
        // Every read builds a new collection, so results are never shared between reads.
        C newCollection = newCollection();
        jsonReader.k();
        while (jsonReader.p()) {
            newCollection.add(this.elementAdapter.a(jsonReader));
        }
        jsonReader.m();
        return newCollection;
    }

    public void a(JsonWriter jsonWriter, C collection) {
        jsonWriter.k();
        // Output order follows the collection's iteration order.
        for (T element : collection) {
            this.elementAdapter.a(jsonWriter, element);
        }
        jsonWriter.n();
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".collection()";
    }
}
