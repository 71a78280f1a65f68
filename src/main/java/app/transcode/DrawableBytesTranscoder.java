/*
 * Turns a drawable resource into bytes by choosing a path from its runtime type. A bitmap
 * drawable's bitmap is wrapped with the pool and sent to the bitmap transcoder. A GIF drawable
 * goes to the GIF transcoder. Any other drawable gives null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final com.bumptech.glide.load.resource.transcode.ResourceTranscoder<GifDrawable, byte[]> drawableTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool, BitmapBytesTranscoder bitmapTranscoder,
                                   GifDrawableBytesTranscoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Drawable> toTranscode,
                                      Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped as a pooled resource, because
            // the bitmap transcoder expects a Bitmap resource.
            return bitmapTranscoder.transcode(BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool),
                    options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast re-types the same resource object; the instanceof check above is
            // what makes it valid.
            return drawableTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode,
                    options);
        }
        // Callers must handle null for drawables that are neither bitmaps nor GIFs.
        return null;
    }
}
