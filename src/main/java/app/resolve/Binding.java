/*
 * Annotation kept at runtime that names a class in with, defaulting to Resolver.
 */
package app.resolve;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Binding {
    Class with() default Resolver.class;
}
