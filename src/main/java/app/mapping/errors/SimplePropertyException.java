/*
 * Plain Jackson mismatched-input exception built from only a parser and a message, with no extra
 * state.
 */
package app.mapping.errors;

import com.fasterxml.jackson.core.JsonParser;

import com.fasterxml.jackson.databind.exc.MismatchedInputException;

public final class SimplePropertyException extends MismatchedInputException {
	public SimplePropertyException(JsonParser location, String message) {
		super(location, message);
	}
}
