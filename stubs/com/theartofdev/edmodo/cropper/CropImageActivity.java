// Stand-in for Android-Image-Cropper's CropImageActivity (the library is not served here): it crops nothing; it returns the source image Uri unchanged (asking for an image first when no source is given).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle == null ? null : bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        if (source == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 200);
            return;
        }
        setResult(RESULT_OK, new Intent().setData(source));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
