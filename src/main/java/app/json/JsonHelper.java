package app.json;

import java.util.Map;

public class JsonHelper {

    // puts key -> value into the request params and tells whether the value is the expected one
    public static boolean validateAndPut(Map<String, String> params, String key, String value, String expected) {
        params.put(key, value);
        return value.equals(expected);
    }
}
