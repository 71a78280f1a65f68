/*
 * Keeps a JavaType given at construction and leaves the filter list, store and format settings to
 * subclasses.
 */
package app.settings;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonFormat;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.JavaType;

public abstract class ContextHolder {
    public final JavaType config;

    public ContextHolder(JavaType config) {
        this.config = config;
    }

    public abstract List<AnnotatedMethod> listFilters();

    public abstract androidx.lifecycle.m_2 createStore();

    public abstract JsonFormat.Value createSettings();
}
