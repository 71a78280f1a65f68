/*
 * Runtime annotation for types and other annotations that carries one Jackson
 * PropertyNamingStrategy class.
 */
package app.annotations;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Handler2 {

    // When the element is omitted, the value read back is PropertyNamingStrategy.class itself.
    Class<? extends PropertyNamingStrategy> value() default PropertyNamingStrategy.class;
}
