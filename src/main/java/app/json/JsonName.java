/*
 * Runtime-retained annotation that carries a JSON name in its name element.
 */
package app.json;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    String name();
}
