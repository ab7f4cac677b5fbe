/*
 * Runtime-visible annotation carrying an integer order that defaults to -1.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Priority {
    int order() default -1;
}
