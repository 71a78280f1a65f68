package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import load.Options;

import engine.Resource;

import bytes.ByteResource;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> toTranscode,
                                      Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        toTranscode.recycle();
        return new ByteResource(os.toByteArray());
    }
}
