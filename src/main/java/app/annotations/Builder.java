/*
 * Runtime-visible annotation, allowed on types and on other annotations, that names a build method
 * and a method prefix; BuilderSpec copies both values out of one annotation instance into final
 * fields.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Builder {

    // Both elements have defaults, so a bare use yields "build" here and "with" for the prefix.
    String buildMethodName() default "build";

    String withPrefix() default "with";

    final class BuilderSpec {

        // -- Fields --

        public final String buildMethodName, withPrefix;

        // -- Initialization --

        public BuilderSpec(Builder annotation) {
            buildMethodName = annotation.buildMethodName();
            withPrefix = annotation.withPrefix();
        }
    }
}
