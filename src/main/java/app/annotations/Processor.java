/*
 * Runtime annotation for types and other annotations naming a Jackson ValueInstantiator class;
 * value has no default, so every use must supply it.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.fasterxml.jackson.databind.deser.ValueInstantiator;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Processor {

    Class<? extends ValueInstantiator> value();
}
