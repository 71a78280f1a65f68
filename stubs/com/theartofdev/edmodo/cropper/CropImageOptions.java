// Stand-in for Android-Image-Cropper's CropImageOptions (the library is not served here): the options passed to CropImageActivity.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            String guidelines = in.readString();
            options.guidelines = guidelines == null ? null : CropImageView.Guidelines.valueOf(guidelines);
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    public CropImageView.Guidelines guidelines;

    public CropImageOptions() {
    }

    // Nothing is cropped here, so there is no option to check.
    public void validate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guidelines == null ? null : guidelines.name());
    }
}
