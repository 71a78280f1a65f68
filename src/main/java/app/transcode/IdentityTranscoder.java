/*
 * A shared singleton that returns any resource unchanged. As a factory it creates an
 * AccessRequestHandler for a context.
 */
package app.transcode;

import android.content.Context;

import app.access.AccessRequestHandler;

import registry.Registrable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import handler.AdProviderFactory;

import handler.Callback;

public final class IdentityTranscoder implements ResourceTranscoder, Registrable, AdProviderFactory {
    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    @Override
    public Resource transcode(Resource originalResource, Options options) {
        return originalResource;
    }

    @Override
    public Callback create(Context context) {
        // Each call builds a new handler.
        return new AccessRequestHandler(context);
    }
}
