/*
 * Holds a committed content URI, its description and an optional link URI behind one
 * ContentInfoImpl, picked by API level. On API 25 and above the data lives in an InputContentInfo,
 * so permission requests and the raw info object reach the platform; below 25 the fields are kept
 * as plain values, and the permission call does nothing. Callers read everything through impl, and
 * ContentCommitHandler casts getInfoObject() to InputContentInfo only after its own API 25 check.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Utilities to keep track of the provider-specific operations/state related to a {@link InputContentInfo}
 */
public final class ContentInfo {
    
    /**
     * Chosen once in a constructor and never replaced, so the API branch taken at construction
     * holds for the object's whole life.
     */
    public final ContentInfoImpl impl;

    public ContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The runtime SDK level decides the backing type: on a device at 30 the values go into an
        // InputContentInfo, while on 23 they are kept in three fields.
        impl =(Build.VERSION.SDK_INT >= 25) ?
                new ContentInfoApi25(contentUri, description, linkUri) :
                new ContentInfoBaseImpl(contentUri, description, linkUri);
    }

    /**
     * Common view over both backings; getInfoObject is the only member whose result differs in
     * kind, an InputContentInfo or null.
     */
    public interface ContentInfoImpl {
        ClipDescription getDescription();
        Object getInfoObject();
        Uri getContentUri();
        void requestPermission();
        Uri getLinkUri();
    }

    /**
     * Wraps an existing API 25+ implementation
     */
    public ContentInfo(ContentInfoApi25 info25) {
        this.impl = info25;
    }

    /**
     * Implementation below API 25
     */
    public static final class ContentInfoBaseImpl implements ContentInfoImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public ContentInfoBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        /**
         * Does nothing, so callers may call it on any API level without a check of their own.
         */
        @Override
        public final void requestPermission() {}

        @Override
        public final Object getInfoObject() {
            // No platform object exists below API 25, so anyone casting this result gets null.
            return null;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }
    }

    /**
     * Implementation API 25+
     */
    public static final class ContentInfoApi25 implements ContentInfoImpl {
        
        public final InputContentInfo info;

        public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Throws ClassCastException unless the argument is an InputContentInfo.
         */
        public ContentInfoApi25(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final void requestPermission() {
            // May throw; ContentCommitHandler catches any exception here and reports the commit as
            // not taken.
            this.info.requestPermission();
        }

        @Override
        public final Object getInfoObject() {
            return this.info;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }
    }
}
