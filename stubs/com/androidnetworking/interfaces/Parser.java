// Stand-in for Fast Android Networking's Parser (the library is not served here): only its Factory type is named.
package com.androidnetworking.interfaces;

public interface Parser {

    abstract class Factory {
    }
}
