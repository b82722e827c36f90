/*
 * Checks JsonExtractor's path reads on fixed JSON texts. extractString takes the JSON, a default
 * and a key path, and returns the scalar there as text. When a key is missing, the value is not a
 * scalar or the text fails to parse, it returns the default instead. extractMap returns the fields
 * of a nested object, and extractMapList maps each list element, a non-object becoming an empty
 * map.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonExtractorTest {
    /**
     * The skip branch holds nested arrays and objects that the extractor must pass over; data
     * holds a string, a number, a boolean and an object with one null field.
     */
    private static final String JSON = "{\"skip\":{\"a\":[1,{\"b\":2}]},\"data\":{\"title\":\"Home\",\"n\":15,\"ok\":true,"
            + "\"rightButton\":{\"text\":\"Go\",\"icon\":null}}}";

    @Test
    public void readsScalarsAlongAPathOfKeys() {
        JsonExtractor extractor = JsonExtractor.INSTANCE;
        assertEquals("Home", extractor.extractString(JSON, "d", "data", "title"));
        // Numbers and booleans come back as their JSON text, for example 15 becomes "15".
        assertEquals("15", extractor.extractString(JSON, "d", "data", "n"));
        assertEquals("true", extractor.extractString(JSON, "d", "data", "ok"));
        assertEquals("d", extractor.extractString(JSON, "d", "data", "missing"));
        // skip.a is an array, not a scalar, so the default comes back.
        assertEquals("d", extractor.extractString(JSON, "d", "skip", "a"));
    }

    @Test
    public void readsTheScalarFieldsOfANestedObject() {
        Map<String, String> button = JsonExtractor.INSTANCE.extractMap(JSON, "data", "rightButton");
        // The null icon is not in the map, which leaves only text, so the size is 1.
        assertEquals(1, button.size());
        assertEquals("Go", button.get("text"));
    }

    @Test
    public void aNonObjectElementOfAListCountsAsAnEmptyMap() {
        // The element "x" is not an object and becomes an empty map, and list order is kept.
        assertEquals(Arrays.asList(Collections.emptyMap(), Collections.singletonMap("text", "Go")),
                JsonExtractor.INSTANCE.extractMapList("{\"data\":{\"rightButton\":[\"x\",{\"text\":\"Go\"}]}}",
                        "data", "rightButton"));
    }

    @Test
    public void aParseFailureGivesTheDefault() {
        // The top level is an array, so the key path cannot be followed and the default is
        // returned.
        assertEquals("d", JsonExtractor.INSTANCE.extractString("[1]", "d", "data"));
    }
}
