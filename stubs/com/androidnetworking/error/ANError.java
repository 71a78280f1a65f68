// Stand-in for Fast Android Networking's ANError (the library is not served here): why a request failed.
package com.androidnetworking.error;

public class ANError extends Exception {

    public String errorDetail;

    public ANError(String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorDetail = errorDetail;
    }
}
