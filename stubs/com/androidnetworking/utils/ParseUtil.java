// Stand-in for Fast Android Networking's ParseUtil (the library is not served here): no reply is parsed into objects, so the factory is not kept.
package com.androidnetworking.utils;

import com.androidnetworking.interfaces.Parser;

public class ParseUtil {

    public static void setParserFactory(Parser.Factory factory) {
    }
}
