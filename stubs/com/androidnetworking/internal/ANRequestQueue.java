// Stand-in for Fast Android Networking's ANRequestQueue (the library is not served here): OkHttp queues the requests, so there is nothing to set up.
package com.androidnetworking.internal;

public class ANRequestQueue {

    public static void initialize() {
    }
}
