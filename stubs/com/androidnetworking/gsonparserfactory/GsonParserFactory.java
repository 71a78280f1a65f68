// Stand-in for Fast Android Networking's GsonParserFactory (the library is not served here): no reply is parsed into objects, so it does nothing.
package com.androidnetworking.gsonparserfactory;

import com.androidnetworking.interfaces.Parser;

public class GsonParserFactory extends Parser.Factory {
}
