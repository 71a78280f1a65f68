// Stand-in for the PushPole SDK's Constants (the library is not served here): a() hands back its argument, nothing is decoded.
package com.pushpole.sdk;

public class Constants {
    public static String a(String value) {
        return value;
    }
}
