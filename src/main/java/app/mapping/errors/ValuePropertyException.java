/*
 * Jackson mismatched-input exception that also keeps a value supplied by the thrower in a public
 * field, so whoever catches it can read that value.
 */
package app.mapping.errors;

import com.fasterxml.jackson.core.JsonParser;

import com.fasterxml.jackson.databind.exc.MismatchedInputException;

public final class ValuePropertyException extends MismatchedInputException {
	public final Object value;

	public ValuePropertyException(JsonParser location, String message, Object value) {
		super(location, message);

		this.value = value;
	}
}
