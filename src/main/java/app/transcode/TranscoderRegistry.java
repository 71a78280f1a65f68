/*
 * Keeps entries that each pair a source class, a target class and a transcoder. It answers which
 * target classes can be reached from a given resource class.
 */
package app.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList transcoders = new ArrayList();

    public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
        ArrayList list;
        list = new ArrayList();
        // When the resource class already fits the requested class, the list holds just that class
        // and no entry is scanned. For example, resource BitmapDrawable with requested Drawable
        // gives [Drawable].
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            list.add(transcodeClass);
        } else {
            for (TranscoderEntry transcoderEntry : (ArrayList<TranscoderEntry>) transcoders) {
                // Otherwise the requested class is added once for each entry whose source accepts
                // the resource and whose target fits the request. No match gives an empty list.
                if (transcoderEntry.sourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(transcoderEntry.targetClass)) {
                    list.add(transcodeClass);
                }
            }
        }
        return list;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> cls, Class<R> cls2, ResourceTranscoder<Z, R> resourceTranscoder) {
            this.sourceClass = cls;
            this.targetClass = cls2;
            this.transcoder = resourceTranscoder;
        }
    }
}
