package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapResources;

import gif.GifDrawable;

import gif.GifDrawableBytesTranscoder;

import load.Options;

import engine.Resource;

import pool.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> drawableTranscoder;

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
            return bitmapTranscoder.transcode(BitmapResources.obtain(
                    ((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool),
                    options);
        } else if (drawable instanceof GifDrawable) {
            return drawableTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode,
                    options);
        }
        return null;
    }
}
