package app.settings;

import java.util.List;

import annotation.JsonFormat;

import introspect.AnnotatedMethod;

public abstract class ContextHolder {
    public final JavaType config;

    public ContextHolder(JavaType config) {
        this.config = config;
    }

    public abstract List<AnnotatedMethod> listFilters();

    public abstract androidx.lifecycle.m_2 createStore();

    public abstract JsonFormat.Value createSettings();
}
