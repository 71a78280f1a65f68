// Stand-in for Fast Android Networking's InternalNetworking (the library is not served here): holds the shared OkHttpClient.
package com.androidnetworking.internal;

import okhttp3.OkHttpClient;

public class InternalNetworking {

    private static OkHttpClient client;

    public static synchronized void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
