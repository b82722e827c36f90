/*
 * Moshi adapter that reads and writes Java arrays, including primitive arrays, as JSON arrays.
 * FACTORY accepts only unannotated array types, either a generic array or an array Class. For any
 * other request it returns null so Moshi can try its other factories. It asks Moshi for the
 * element adapter and wraps the new adapter with nullSafe, so a JSON null becomes a null array.
 * fromJson buffers the elements in a list first, because the length is only known after the
 * closing bracket.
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
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class ArrayJsonAdapter extends JsonAdapter<Object> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Type componentType;
            if (type instanceof GenericArrayType) {
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else if (type instanceof Class) {
                // getComponentType returns null for a non-array class, so such types reach the
                // null return below.
                componentType = ((Class) type).getComponentType();
            } else {
                componentType = null;
            }
            if (componentType == null) {
                return null;
            }
            if (!annotations.isEmpty()) {
                return null;
            }
            // Array.newInstance needs a Class, so generics are erased here; for example,
            // List<String>[] gives List.
            Class<?> elementClass = Types.getRawType(componentType);
            JsonAdapter<Object> elementAdapter = moshi.adapter(componentType);
            return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
        }
    };
    public final Class<?> componentType;
    public final JsonAdapter<Object> elementAdapter;

    public ArrayJsonAdapter(Class<?> componentType, JsonAdapter<Object> elementAdapter) {
        this.componentType = componentType;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        ArrayList elements = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            elements.add(this.elementAdapter.fromJson(jsonReader));
        }
        jsonReader.endArray();
        // Array.set unboxes for primitive component types, so JSON [1,2] read as int[] gives an
        // int[2]. A null element in a primitive array makes Array.set throw
        // IllegalArgumentException.
        Object array = Array.newInstance(this.componentType, elements.size());
        for (int i = 0; i < elements.size(); i++) {
            Array.set(array, i, elements.get(i));
        }
        return array;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object array) throws IOException {
        jsonWriter.beginArray();
        // Array.getLength and Array.get work on primitive arrays too, and Array.get boxes each
        // element for the element adapter.
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.toJson(jsonWriter, Array.get(array, i));
        }
        jsonWriter.endArray();
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".array()";
    }
}
