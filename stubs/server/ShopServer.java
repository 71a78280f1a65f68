// Stand-in for the shop server that can't be had here: the JDK's HTTP server answering the app's paths.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Starts and stops the stand-in, parses requests (query string, form body, multipart) and hands
 * them to {@link Shop}. The static calls after {@code stop()} are for the tests.
 */
public class ShopServer {

    /** A 32x32 plain grey PNG, served for every picture URL. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAIAAAD8GO2jAAAAJ0lEQVR42u3NMQ0AAAwDoPrXVlFVsWMJGCA9FoFAIBAIBAKBQPAlGHHkkIi20+F6AAAAAElFTkSuQmCC");

    private static HttpServer http;
    private static ExecutorService executor;
    private static Shop shop;

    /** Starts the server on 127.0.0.1:port with fresh state from /server/shop-data.json. */
    public static synchronized void start(int port) {
        stop();
        try (InputStream in = ShopServer.class.getResourceAsStream("/server/shop-data.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            shop = new Shop("http://127.0.0.1:" + port + "/", data);
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", ShopServer::handle);
        http.start();
    }

    public static synchronized boolean isRunning() {
        return http != null;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG, null);
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            Shop s = shop;
            if (path.equals("/pay") || path.startsWith("/pay/")) {
                String result;
                synchronized (s) {
                    result = s.pay(path.substring(4));
                }
                String link = "shopapp://" + result;
                String html = "<html><body><a href=\"" + link + "\">" + result + "</a></body></html>";
                send(ex, 302, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), link);
                return;
            }
            JSONObject reply = null;
            if (path.startsWith("/api/")) {
                synchronized (s) {
                    reply = s.call(path.substring(5), p);
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body, String location) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (location != null) {
            ex.getResponseHeaders().set("Location", location);
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a=b&c=d (a parameter with an empty name included). */
    private static void parseForm(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Reads multipart/form-data; a file part gives its file name under its own name and its size under name + "_size". */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                p.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                p.put(name + "_size", String.valueOf(content.length()));
            } else {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }

    // ---- calls for the tests ----

    /** The base URL, e.g. http://127.0.0.1:18080/ */
    public static String baseUrl() {
        return shop.base;
    }

    /** The last SMS code sent to this phone, or null. */
    public static String lastCode(String phone) {
        synchronized (shop) {
            return shop.codes.get(phone);
        }
    }

    /** Makes the bank page pay (true) or answer unpaid (false, the default after start). */
    public static void setBankPays(boolean pays) {
        synchronized (shop) {
            shop.bankPays = pays;
        }
    }

    /** Publishes a new version of the app, as the shop's admin would; the version check then offers it. */
    public static void releaseVersion(int versionCode, String title, boolean required) {
        synchronized (shop) {
            try {
                shop.data.put("version", new JSONObject().put("version_code", versionCode).put("title", title)
                        .put("description", "").put("version_name", "v" + versionCode).put("file", shop.base + "app.apk").put("required", required ? 1 : 0));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Products per page of the product lists until the next start (10 after start). */
    public static void setListPageSize(int size) {
        synchronized (shop) {
            shop.listPage = size;
        }
    }

    /** Everything the server holds for one user (profile, wallet, card, addresses, basket, orders ...), or null. */
    public static JSONObject user(String phone) {
        synchronized (shop) {
            try {
                return shop.dump(phone);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The user's basket lines as getBasket answers them. */
    public static JSONArray basket(String phone) {
        return user(phone).optJSONArray("basket");
    }

    public static JSONArray addresses(String phone) {
        return user(phone).optJSONArray("addresses");
    }

    public static JSONArray orders(String phone) {
        return user(phone).optJSONArray("orders");
    }

    public static int wallet(String phone) {
        return user(phone).optInt("wallet");
    }

    /** Contact-us messages of all users. */
    public static JSONArray contactMessages() {
        synchronized (shop) {
            return new JSONArray(shop.contacts);
        }
    }

    /** Makes getPopup answer this popup for the category ("" = the main screen). */
    public static void setPopup(String categoryId, JSONObject popup) {
        synchronized (shop) {
            try {
                shop.data.getJSONObject("popups").put(categoryId, popup);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Bills the user's latest service request: status "3" and an unpaid payment record of this price. */
    public static void billService(String phone, int price) {
        synchronized (shop) {
            try {
                shop.billService(phone, price);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
