/*
 * Creates a ContextAdProvider for a given Context, and offers setField for writing a value into a
 * FieldHolder's field through reflection. Two shared factory instances are kept as constants.
 */
package app.crypto;

import android.content.Context;

import app.ads.AdProvider;
import app.ads.AdProviderFactory;
import app.push.ContextAdProvider;
import app.reflect.FieldHolder;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveProviderFactory implements AdProviderFactory {
    public static final InstanceFactory instanceFactory = new InstanceFactory();
    public static final SharedFactory sharedFactory = new SharedFactory();

    public static final void setField(Field field, FieldHolder holder, Object value) {
        Intrinsics.checkParameterIsNotNull(field, "receiver$0");
        // An IllegalAccessException is swallowed, leaving the field unchanged; a null field fails
        // the Kotlin parameter check first.
        try {
            field.set(holder, value);
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    public AdProvider create(Context context) {
        return new ContextAdProvider(context);
    }
}
