/*
 * Base class of hooks that report annotation-driven serialization settings for classes and
 * members. Nearly every hook gives null, false, an empty value or its input unchanged, so a
 * subclass overrides only the hooks it supports. Four methods combine hooks. findPropertyIgnorals
 * merges findPropertiesToIgnore with findIgnoreUnknownProperties. The two final refine methods
 * apply the value, key and content class hooks to a JavaType through the context's TypeFactory, so
 * subclasses change their result only through those hooks. findEnumValues fills missing names
 * through findEnumName.
 */
package app.settings;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import com.fasterxml.jackson.annotation.JsonCreator;

import com.fasterxml.jackson.annotation.JsonFormat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonInclude;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.fasterxml.jackson.databind.cfg.MapperConfig;

import com.fasterxml.jackson.databind.cfg.MapperConfigBase;

import com.fasterxml.jackson.databind.introspect.Annotated;

import com.fasterxml.jackson.databind.introspect.AnnotatedClass;

import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import com.fasterxml.jackson.databind.introspect.ObjectIdInfo;

import com.fasterxml.jackson.databind.introspect.VisibilityChecker;

import com.fasterxml.jackson.databind.jsontype.NamedType;

import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

import com.fasterxml.jackson.databind.type.MapLikeType;

import com.fasterxml.jackson.databind.type.TypeFactory;

import com.fasterxml.jackson.databind.util.NameTransformer;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * It implements Serializable, so any field a subclass adds must itself be serializable for an
 * instance to be serialized.
 */
public abstract class AnnotationTypeResolver implements Serializable {
    // Combines the ignored property names with the "ignore unknown" flag of a class.
    public JsonIgnoreProperties.Value findPropertyIgnorals(Annotated a) {
        // The deprecated hook returns null here unless a subclass overrides it.
        String[] ignoredNames = findPropertiesToIgnore(a);
        // The unknown-property flag is asked for only when the annotated element is a class; for
        // members it stays null.
        Boolean ignoreUnknown = a instanceof AnnotatedClass ? findIgnoreUnknownProperties((AnnotatedClass) a) : null;
        // Null, not an empty value, marks that neither hook gave an answer.
        if (ignoredNames == null && ignoreUnknown == null) {
            return null;
        }
        JsonIgnoreProperties.Value value;
        // A null array and a zero-length array both give the empty value. A non-empty array such
        // as {"id", "secret"} gives a value holding those two names, with the other settings
        // copied from the empty value.
        if (ignoredNames == null) {
            value = JsonIgnoreProperties.Value.empty();
        } else if (ignoredNames.length == 0) {
            value = JsonIgnoreProperties.Value.empty();
        } else {
            value = JsonIgnoreProperties.Value.empty();
            value = JsonIgnoreProperties.Value.construct(JsonIgnoreProperties.Value.forIgnoredProperties(ignoredNames).getIgnored(), value.getIgnoreUnknown(), value.getAllowGetters(), value.getAllowSetters(), value.getMerge());
        }
        // The flag replaces the value only when it differs. TRUE over a value whose ignoreUnknown
        // is false builds a new value with true. FALSE over true builds one with false. Every
        // other case returns the value unchanged.
        if (ignoreUnknown != null) {
            if (ignoreUnknown.booleanValue()) {
                if (!value.getIgnoreUnknown()) {
                    return JsonIgnoreProperties.Value.construct(value.getIgnored(), true, value.getAllowGetters(), value.getAllowSetters(), value.getMerge());
                }
            } else if (value.getIgnoreUnknown()) {
                return JsonIgnoreProperties.Value.construct(value.getIgnored(), false, value.getAllowGetters(), value.getAllowSetters(), value.getMerge());
            }
        }
        return value;
    }

    // Narrows the type, its key type and its content type to the classes given by annotations.
    public final JavaType refineDeserializationType(DeserializationContext context, Annotated a, JavaType currentType) throws JsonMappingException {
        // The same TypeFactory is used for the outer, key and content narrowing.
        TypeFactory typeFactory = context.getTypeFactory();
        Class cls2 = findDeserializationClass(a);
        // The hasRawClass check skips the work when the annotation names the current class. For
        // example, a declared Collection with an annotation class of ArrayList is specialized to
        // ArrayList.
        if (cls2 != null && !currentType.hasRawClass(cls2)) {
            try {
                currentType = typeFactory.constructSpecializedType(currentType, cls2);
            } catch (IllegalArgumentException e) {
                // TypeFactory reports an impossible narrowing, such as a class that is not a
                // subtype, with IllegalArgumentException. It is rethrown as JsonMappingException
                // naming the type, the annotation class and the annotated element.
                throw new JsonMappingException(null, String.format("Failed to narrow type %s with annotation (value %s), from '%s': %s", currentType, cls2.getName(), a.getName(), e.getMessage()), e);
            }
        }
        // Key narrowing is tried only for container types. The result is rebuilt through
        // MapLikeType.withKeyType.
        if (currentType.isContainerType()) {
            JavaType keyType = currentType.getKeyType();
            Class cls3 = findDeserializationKeyClass(a);
            if (cls3 != null) {
                try {
                    keyType = typeFactory.constructSpecializedType(keyType, cls3);
                    currentType = ((MapLikeType) currentType).withKeyType(keyType);
                } catch (IllegalArgumentException e2) {
                    throw new JsonMappingException(null, String.format("Failed to narrow key type of %s with concrete-type annotation (value %s), from '%s': %s", currentType, cls3.getName(), a.getName(), e2.getMessage()), e2);
                }
            }
        }
        // The outer type is refined first, so the content lookup here reads the content type of
        // the type already narrowed above.
        JavaType contentType = currentType.getContentType();
        if (contentType != null) {
            Class cls = findDeserializationContentClass(a);
            if (cls != null) {
                try {
                    currentType = currentType.withContentType(typeFactory.constructSpecializedType(contentType, cls));
                } catch (IllegalArgumentException e22) {
                    throw new JsonMappingException(null, String.format("Failed to narrow value type of %s with concrete-type annotation (value %s), from '%s': %s", currentType, cls.getName(), a.getName(), e22.getMessage()), e22);
                }
            }
        }
        return currentType;
    }

    // Widens or narrows the type, its key type and its content type to the classes given by annotations.
    public final JavaType refineSerializationType(SerializerProvider securityContext, Annotated a, JavaType serializationType) throws JsonMappingException {
        // The provider supplies the TypeFactory for all three refinements.
        TypeFactory typeFactory = securityContext.getTypeFactory();
        Class cls2 = findSerializationClass(a);
        if (cls2 != null) {
            // The same three-way choice is made for the outer, key and content types. If the
            // annotation names the current class, only static typing is set. If it names a
            // supertype, the type is generalized; for example, a declared ArrayList with
            // annotation List becomes List. If it names a subtype, the type is specialized.
            // Unrelated classes fail.
            if (serializationType.hasRawClass(cls2)) {
                serializationType = serializationType.withStaticTyping();
            } else {
                Class<?> rawClass = serializationType.getRawClass();
                try {
                    if (cls2.isAssignableFrom(rawClass)) {
                        serializationType = typeFactory.constructGeneralizedType(serializationType, cls2);
                    } else if (rawClass.isAssignableFrom(cls2)) {
                        serializationType = typeFactory.constructSpecializedType(serializationType, cls2);
                    } else {
                        // This JsonMappingException is not an IllegalArgumentException, so it
                        // leaves through the catch below without being rewrapped.
                        throw new JsonMappingException(null, String.format("Can not refine serialization type %s into %s; types not related", serializationType, cls2.getName()));
                    }
                } catch (IllegalArgumentException e) {
                    throw new JsonMappingException(null, String.format("Failed to widen type %s with annotation (value %s), from '%s': %s", serializationType, cls2.getName(), a.getName(), e.getMessage()), e);
                }
            }
        }
        if (serializationType.isContainerType()) {
            JavaType keyType = serializationType.getKeyType();
            cls2 = findSerializationKeyClass(a);
            if (cls2 != null) {
                if (keyType.hasRawClass(cls2)) {
                    keyType = keyType.withStaticTyping();
                } else {
                    Class<?> rawClass2 = keyType.getRawClass();
                    try {
                        if (cls2.isAssignableFrom(rawClass2)) {
                            keyType = typeFactory.constructGeneralizedType(keyType, cls2);
                        } else if (rawClass2.isAssignableFrom(cls2)) {
                            keyType = typeFactory.constructSpecializedType(keyType, cls2);
                        } else {
                            throw new JsonMappingException(null, String.format("Can not refine serialization key type %s into %s; types not related", keyType, cls2.getName()));
                        }
                    } catch (IllegalArgumentException e2) {
                        throw new JsonMappingException(null, String.format("Failed to widen key type of %s with concrete-type annotation (value %s), from '%s': %s", serializationType, cls2.getName(), a.getName(), e2.getMessage()), e2);
                    }
                }
                // The key type is written back whenever an annotation class was found, including
                // the case where only static typing was set.
                serializationType = ((MapLikeType) serializationType).withKeyType(keyType);
            }
        }
        JavaType contentType = serializationType.getContentType();
        if (contentType != null) {
            cls2 = findSerializationContentClass(a);
            if (cls2 != null) {
                if (contentType.hasRawClass(cls2)) {
                    contentType = contentType.withStaticTyping();
                } else {
                    Class<?> rawClass3 = contentType.getRawClass();
                    try {
                        if (cls2.isAssignableFrom(rawClass3)) {
                            contentType = typeFactory.constructGeneralizedType(contentType, cls2);
                        } else if (rawClass3.isAssignableFrom(cls2)) {
                            contentType = typeFactory.constructSpecializedType(contentType, cls2);
                        } else {
                            throw new JsonMappingException(null, String.format("Can not refine serialization content type %s into %s; types not related", contentType, cls2.getName()));
                        }
                    } catch (IllegalArgumentException e22) {
                        throw new JsonMappingException(null, String.format("Internal error: failed to refine value type of %s with concrete-type annotation (value %s), from '%s': %s", serializationType, cls2.getName(), a.getName(), e22.getMessage()), e22);
                    }
                }
                // The content type is written back after the key step, so both refinements end up
                // in the returned type.
                serializationType = serializationType.withContentType(contentType);
            }
        }
        return serializationType;
    }

    /**
     * By default the given info is returned unchanged.
     */
    public ObjectIdInfo findObjectReferenceInfo(Annotated a, ObjectIdInfo objectIdInfo) {
        return objectIdInfo;
    }

    public Class<?> findPOJOBuilder(AnnotatedClass ac) {
        return null;
    }

    public JsonPOJOBuilder.Value findPOJOBuilderConfig(AnnotatedClass ac) {
        return null;
    }

    /**
     * This hook supplies the ignored names to findPropertyIgnorals; null means none.
     */
    @Deprecated
    public String[] findPropertiesToIgnore(Annotated a) {
        return null;
    }

    public JsonProperty.Access findPropertyAccess(Annotated ann) {
        return null;
    }

    public TypeResolverBuilder findPropertyContentTypeResolver(MapperConfig config, AnnotatedMember am, JavaType baseType) {
        return null;
    }

    public String findPropertyDefaultValue(Annotated ann) {
        return null;
    }

    public String findPropertyDescription(Annotated ann) {
        return null;
    }

    /**
     * It returns an empty inclusion value rather than null.
     */
    public JsonInclude.Value findPropertyInclusion(Annotated a) {
        return JsonInclude.Value.empty();
    }

    public Integer findPropertyIndex(Annotated ann) {
        return null;
    }

    public TypeResolverBuilder findPropertyTypeResolver(MapperConfig config, AnnotatedMember am, JavaType baseType) {
        return null;
    }

    /**
     * IndexedName is the result type of this hook; the default gives none.
     */
    public IndexedName findReferenceType(AnnotatedMember am) {
        return null;
    }

    public PropertyName findRootName(AnnotatedClass ac) {
        return null;
    }

    public Object findSerializationContentConverter(AnnotatedMember am) {
        return null;
    }

    /**
     * refineSerializationType consults this for the content type; null leaves the content type as
     * it is.
     */
    @Deprecated
    public Class findSerializationContentClass(Annotated annotated) {
        return null;
    }

    public Object findSerializationConverter(Annotated a) {
        return null;
    }

    /**
     * refineSerializationType consults this for the key type of containers; null leaves the key
     * type as it is.
     */
    @Deprecated
    public Class findSerializationKeyClass(Annotated annotated) {
        return null;
    }

    public String[] findSerializationPropertyOrder(AnnotatedClass ac) {
        return null;
    }

    public Boolean findSerializationSortAlphabetically(Annotated ann) {
        return null;
    }

    /**
     * refineSerializationType consults this for the outer type; null skips that step.
     */
    @Deprecated
    public Class<?> findSerializationClass(Annotated a) {
        return null;
    }

    public JsonSerialize.Typing findSerializationTyping(Annotated a) {
        return null;
    }

    public Object findSerializer(Annotated a) {
        return null;
    }

    public List<NamedType> findSubtypes(Annotated a) {
        return null;
    }

    public String findTypeName(AnnotatedClass ac) {
        return null;
    }

    public TypeResolverBuilder findTypeResolver(JavaType baseType, MapperConfigBase config, AnnotatedClass ac) {
        return null;
    }

    /**
     * It adds nothing by default; the given list is left as passed.
     */
    public void findAndAddVirtualProperties(SerializerProvider securityContext, AnnotatedClass ac, ArrayList list) {
    }

    public NameTransformer findUnwrappingNameTransformer(AnnotatedMember member) {
        return null;
    }

    /**
     * The given visibility checker is returned unchanged.
     */
    public VisibilityChecker<?> findAutoDetectVisibility(AnnotatedClass ac, VisibilityChecker<?> checker) {
        return checker;
    }

    public Object findValueInstantiator(AnnotatedClass ac) {
        return null;
    }

    public Object findContentDeserializer(Annotated ann) {
        return null;
    }

    public Class<?>[] findViews(Annotated a) {
        return null;
    }

    public Object findContentSerializer(Annotated ann) {
        return null;
    }

    public boolean hasAnyGetterAnnotation(AnnotatedMethod am) {
        return false;
    }

    public JsonCreator.Mode findCreatorBinding(Annotated a) {
        return null;
    }

    public boolean hasAnySetterAnnotation(AnnotatedMethod am) {
        return false;
    }

    public Enum<?> findDefaultEnumValue(Class<Enum<?>> cls) {
        return null;
    }

    public boolean hasAsValueAnnotation(AnnotatedMethod am) {
        return false;
    }

    public Object findDeserializationContentConverter(AnnotatedMember am) {
        return null;
    }

    public boolean hasCreatorAnnotation(Annotated a) {
        return false;
    }

    /**
     * refineDeserializationType consults this for the content type.
     */
    @Deprecated
    public Class findDeserializationContentClass(Annotated ann) {
        return null;
    }

    public boolean hasIgnoreMarker(AnnotatedMember m) {
        return false;
    }

    public Object findDeserializationConverter(Annotated a) {
        return null;
    }

    /**
     * This returns a Boolean rather than a boolean, so null can stand apart from an explicit
     * false.
     */
    public Boolean hasRequiredMarker(AnnotatedMember m) {
        return null;
    }

    /**
     * refineDeserializationType consults this for the key type of containers.
     */
    @Deprecated
    public Class findDeserializationKeyClass(Annotated annotated) {
        return null;
    }

    public boolean isHandledAnnotation(Annotation ann) {
        return false;
    }

    /**
     * refineDeserializationType consults this for the outer type; null skips the narrowing.
     */
    @Deprecated
    public Class findDeserializationClass(Annotated a) {
        return null;
    }

    public Boolean isIgnorableType(AnnotatedClass ac) {
        return null;
    }

    public Object findDeserializer(Annotated am) {
        return null;
    }

    public Boolean isTypeId(AnnotatedMember member) {
        return null;
    }

    @Deprecated
    public String findEnumName(Enum<?> value) {
        // The default name is the constant's declared name.
        return value.name();
    }

    /**
     * This fills only null slots and writes into the given names array, which is also returned.
     * The array must be at least as long as enumValues, or indexing fails. For example, {RED,
     * GREEN} with names {"red", null} becomes {"red", "GREEN"}.
     */
    public String[] findEnumValues(Class<?> cls, Enum<?>[] enumValues, String[] names) {
        for (int i = 0, end = enumValues.length; i < end; ++i) {
            if (names[i] == null) {
                names[i] = findEnumName(enumValues[i]);
            }
        }
        return names;
    }

    public Object findFilterId(Annotated a) {
        return null;
    }

    /**
     * By default it returns null and picks neither setter.
     */
    public AnnotatedMethod resolveSetterConflict(AnnotatedMethod setter1, AnnotatedMethod setter2) {
        return null;
    }

    public JsonFormat.Value findFormat(Annotated a) {
        return null;
    }

    /**
     * This hook supplies the unknown-property flag to findPropertyIgnorals, which asks it only for
     * classes.
     */
    @Deprecated
    public Boolean findIgnoreUnknownProperties(AnnotatedClass ac) {
        return null;
    }

    public String findImplicitPropertyName(AnnotatedMember member) {
        return null;
    }

    public Object findInjectableValueId(AnnotatedMember am) {
        return null;
    }

    public Object findKeyDeserializer(Annotated ann) {
        return null;
    }

    public Object findKeySerializer(Annotated ann) {
        return null;
    }

    public PropertyName findNameForDeserialization(Annotated a) {
        return null;
    }

    public PropertyName findNameForSerialization(AnnotatedMember a) {
        return null;
    }

    public Object findNamingStrategy(AnnotatedClass ac) {
        return null;
    }

    public Object findNullSerializer(Annotated a) {
        return null;
    }

    public ObjectIdInfo findObjectIdInfo(Annotated ann) {
        return null;
    }

    /**
     * Pairs an index with a name; findReferenceType returns this type.
     */
    public static final class IndexedName {
        public final int index;
        public final String name;

        public IndexedName(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }
}
