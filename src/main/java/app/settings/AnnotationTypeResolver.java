package app.settings;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import annotate.JsonPOJOBuilder;

import annotate.JsonSerialize;

import annotation.JsonCreator;

import annotation.JsonFormat;

import annotation.JsonIgnoreProperties;

import annotation.JsonInclude;

import annotation.JsonProperty;

import cfg.MapperConfig;

import cfg.MapperConfigBase;

import introspect.Annotated;

import introspect.AnnotatedClass;

import introspect.AnnotatedMember;

import introspect.AnnotatedMethod;

import introspect.ObjectIdInfo;

import introspect.VisibilityChecker;

import jsontype.NamedType;

import jsontype.TypeResolverBuilder;

import type.MapLikeType;

import type.TypeFactory;

import util.NameTransformer;

public abstract class AnnotationTypeResolver implements Serializable {
    // Combines the ignored property names with the "ignore unknown" flag of a class.
    public JsonIgnoreProperties.Value findPropertyIgnorals(Annotated a) {
        String[] ignoredNames = findPropertiesToIgnore(a);
        Boolean ignoreUnknown = a instanceof AnnotatedClass ? findIgnoreUnknownProperties((AnnotatedClass) a) : null;
        if (ignoredNames == null && ignoreUnknown == null) {
            return null;
        }
        JsonIgnoreProperties.Value value;
        if (ignoredNames == null) {
            value = JsonIgnoreProperties.Value.EMPTY;
        } else if (ignoredNames.length == 0) {
            value = JsonIgnoreProperties.Value.EMPTY;
        } else {
            value = JsonIgnoreProperties.Value.EMPTY;
            value = JsonIgnoreProperties.Value.construct(JsonIgnoreProperties.Value.asSet(ignoredNames), value.ignoreUnknown, value.allowGetters, value.allowSetters, value.merge);
        }
        if (ignoreUnknown != null) {
            if (ignoreUnknown.booleanValue()) {
                if (!value.ignoreUnknown) {
                    return JsonIgnoreProperties.Value.construct(value.ignored, true, value.allowGetters, value.allowSetters, value.merge);
                }
            } else if (value.ignoreUnknown) {
                return JsonIgnoreProperties.Value.construct(value.ignored, false, value.allowGetters, value.allowSetters, value.merge);
            }
        }
        return value;
    }

    // Narrows the type, its key type and its content type to the classes given by annotations.
    public final JavaType refineDeserializationType(DeserializationContext context, Annotated a, JavaType currentType) throws MappingException {
        TypeFactory typeFactory = context.config.typeFactory;
        Class cls2 = findDeserializationClass(a);
        if (cls2 != null && !currentType.hasRawClass(cls2)) {
            try {
                currentType = typeFactory.constructSpecializedType(currentType, cls2);
            } catch (IllegalArgumentException e) {
                throw new MappingException(null, String.format("Failed to narrow type %s with annotation (value %s), from '%s': %s", currentType, cls2.getName(), a.getFullName(), e.getMessage()), e);
            }
        }
        if (currentType.isContainerType()) {
            JavaType keyType = currentType.getKeyType();
            Class cls3 = findDeserializationKeyClass(a);
            if (cls3 != null) {
                try {
                    keyType = typeFactory.constructSpecializedType(keyType, cls3);
                    currentType = ((MapLikeType) currentType).withKeyType(keyType);
                } catch (IllegalArgumentException e2) {
                    throw new MappingException(null, String.format("Failed to narrow key type of %s with concrete-type annotation (value %s), from '%s': %s", currentType, cls3.getName(), a.getFullName(), e2.getMessage()), e2);
                }
            }
        }
        JavaType contentType = currentType.getContentType();
        if (contentType != null) {
            Class cls = findDeserializationContentClass(a);
            if (cls != null) {
                try {
                    currentType = currentType.withContentType(typeFactory.constructSpecializedType(contentType, cls));
                } catch (IllegalArgumentException e22) {
                    throw new MappingException(null, String.format("Failed to narrow value type of %s with concrete-type annotation (value %s), from '%s': %s", currentType, cls.getName(), a.getFullName(), e22.getMessage()), e22);
                }
            }
        }
        return currentType;
    }

    // Widens or narrows the type, its key type and its content type to the classes given by annotations.
    public final JavaType refineSerializationType(SerializationContext securityContext, Annotated a, JavaType serializationType) throws MappingException {
        TypeFactory typeFactory = securityContext.config.typeFactory;
        Class cls2 = findSerializationClass(a);
        if (cls2 != null) {
            if (serializationType.hasRawClass(cls2)) {
                serializationType = serializationType.withStaticTyping();
            } else {
                Class<?> rawClass = serializationType.rawClass;
                try {
                    if (cls2.isAssignableFrom(rawClass)) {
                        serializationType = TypeFactory.upcast(serializationType, cls2);
                    } else if (rawClass.isAssignableFrom(cls2)) {
                        serializationType = typeFactory.constructSpecializedType(serializationType, cls2);
                    } else {
                        throw new MappingException(null, String.format("Can not refine serialization type %s into %s; types not related", serializationType, cls2.getName()));
                    }
                } catch (IllegalArgumentException e) {
                    throw new MappingException(null, String.format("Failed to widen type %s with annotation (value %s), from '%s': %s", serializationType, cls2.getName(), a.getFullName(), e.getMessage()), e);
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
                    Class<?> rawClass2 = keyType.rawClass;
                    try {
                        if (cls2.isAssignableFrom(rawClass2)) {
                            keyType = TypeFactory.upcast(keyType, cls2);
                        } else if (rawClass2.isAssignableFrom(cls2)) {
                            keyType = typeFactory.constructSpecializedType(keyType, cls2);
                        } else {
                            throw new MappingException(null, String.format("Can not refine serialization key type %s into %s; types not related", keyType, cls2.getName()));
                        }
                    } catch (IllegalArgumentException e2) {
                        throw new MappingException(null, String.format("Failed to widen key type of %s with concrete-type annotation (value %s), from '%s': %s", serializationType, cls2.getName(), a.getFullName(), e2.getMessage()), e2);
                    }
                }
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
                    Class<?> rawClass3 = contentType.rawClass;
                    try {
                        if (cls2.isAssignableFrom(rawClass3)) {
                            contentType = TypeFactory.upcast(contentType, cls2);
                        } else if (rawClass3.isAssignableFrom(cls2)) {
                            contentType = typeFactory.constructSpecializedType(contentType, cls2);
                        } else {
                            throw new MappingException(null, String.format("Can not refine serialization content type %s into %s; types not related", contentType, cls2.getName()));
                        }
                    } catch (IllegalArgumentException e22) {
                        throw new MappingException(null, String.format("Internal error: failed to refine value type of %s with concrete-type annotation (value %s), from '%s': %s", serializationType, cls2.getName(), a.getFullName(), e22.getMessage()), e22);
                    }
                }
                serializationType = serializationType.withContentType(contentType);
            }
        }
        return serializationType;
    }

    public ObjectIdInfo findObjectReferenceInfo(Annotated a, ObjectIdInfo objectIdInfo) {
        return objectIdInfo;
    }

    public Class<?> findPOJOBuilder(AnnotatedClass ac) {
        return null;
    }

    public JsonPOJOBuilder.Value findPOJOBuilderConfig(AnnotatedClass ac) {
        return null;
    }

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

    public JsonInclude.Value findPropertyInclusion(Annotated a) {
        return JsonInclude.Value.EMPTY;
    }

    public Integer findPropertyIndex(Annotated ann) {
        return null;
    }

    public TypeResolverBuilder findPropertyTypeResolver(MapperConfig config, AnnotatedMember am, JavaType baseType) {
        return null;
    }

    public IndexedName findReferenceType(AnnotatedMember am) {
        return null;
    }

    public PropertyName findRootName(AnnotatedClass ac) {
        return null;
    }

    public Object findSerializationContentConverter(AnnotatedMember am) {
        return null;
    }

    @Deprecated
    public Class findSerializationContentClass(Annotated annotated) {
        return null;
    }

    public Object findSerializationConverter(Annotated a) {
        return null;
    }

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

    public void findAndAddVirtualProperties(SerializationContext securityContext, AnnotatedClass ac, ArrayList list) {
    }

    public NameTransformer findUnwrappingNameTransformer(AnnotatedMember member) {
        return null;
    }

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

    public Boolean hasRequiredMarker(AnnotatedMember m) {
        return null;
    }

    @Deprecated
    public Class findDeserializationKeyClass(Annotated annotated) {
        return null;
    }

    public boolean isHandledAnnotation(Annotation ann) {
        return false;
    }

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
        return value.name();
    }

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

    public AnnotatedMethod resolveSetterConflict(AnnotatedMethod setter1, AnnotatedMethod setter2) {
        return null;
    }

    public JsonFormat.Value findFormat(Annotated a) {
        return null;
    }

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

    public static final class IndexedName {
        public final int index;
        public final String name;

        public IndexedName(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }
}
