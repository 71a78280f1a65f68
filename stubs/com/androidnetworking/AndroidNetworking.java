// Stand-in for Fast Android Networking's AndroidNetworking (the library is not served here): the GET entry point.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.GetRequestBuilder<ANRequest.GetRequestBuilder> get(String url) {
        return new ANRequest.GetRequestBuilder<>(url);
    }
}
