// Stand-in for Fast Android Networking's ANRequest (the library is not served here): sends the request on OkHttp and hands the JSON reply to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.InternalNetworking;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest<T> {

    private final String url;
    private final RequestBody body;
    private final OkHttpClient client;

    public ANRequest(PostRequestBuilder<?> builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : builder.params.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        url = builder.url;
        body = form.build();
        client = builder.client;
    }

    public ANRequest(MultiPartBuilder<?> builder) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : builder.parts.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (Map.Entry<String, File> entry : builder.files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(entry.getValue().getName());
            multipart.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), entry.getValue()));
        }
        url = builder.url;
        body = multipart.build();
        client = null;
    }

    public ANRequest(GetRequestBuilder<?> builder) {
        url = builder.url;
        body = null;
        client = null;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        Request.Builder request = new Request.Builder().url(url);
        if (body != null) {
            request.post(body);
        }
        OkHttpClient okHttpClient = client != null ? client : InternalNetworking.getClient();
        okHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, new ANError("connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    if (!reply.isSuccessful()) {
                        // A reply outside the 2xx range yields the error detail "HTTP " plus the
                        // status code in this stub, while the library reports it as
                        // "responseFromServerError" and also fills in the error code and body on
                        // the ANError.
                        deliverError(listener, new ANError("HTTP " + reply.code(), null));
                        return;
                    }
                    final JSONObject json = new JSONObject(reply.body().string());
                    new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(json));
                } catch (Exception e) {
                    deliverError(listener, new ANError("parseError", e));
                }
            }
        });
    }

    private static void deliverError(JSONObjectRequestListener listener, ANError error) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    public static class PostRequestBuilder<T> {
        private final String url;
        private OkHttpClient client;
        public HashMap<String, String> params = new HashMap<>();
        public int method;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public T setOkHttpClient(OkHttpClient okHttpClient) {
            client = okHttpClient;
            return (T) this;
        }
    }

    public static class MultiPartBuilder<T> {
        private final String url;
        private final Map<String, String> parts = new LinkedHashMap<>();
        private final Map<String, File> files = new LinkedHashMap<>();
        public int method;

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public T addMultipartParameter(String key, String value) {
            parts.put(key, value);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addMultipartFile(String key, File file) {
            files.put(key, file);
            return (T) this;
        }
    }

    public static class GetRequestBuilder<T> {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public ANRequest<?> build() {
            return new ANRequest<>(this);
        }
    }
}
