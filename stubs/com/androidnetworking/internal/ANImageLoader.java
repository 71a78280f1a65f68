// Stand-in for Fast Android Networking's ANImageLoader (the library is not served here): the app loads no image through it, so there is nothing to set up.
package com.androidnetworking.internal;

public class ANImageLoader {

    public static void initialize() {
    }
}
