// Stand-in for Android-Image-Cropper's CropImageView (the library is not served here): only its Guidelines type is named.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }
}
