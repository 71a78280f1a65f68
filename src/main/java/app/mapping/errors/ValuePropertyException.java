package app.mapping.errors;

import a3.j_2;

import app.settings.PropertyException;

public final class ValuePropertyException extends PropertyException {
	public final Object value;

	/**
	 * Keeps value as a public field; only location and message go upward.
	 */
	public ValuePropertyException(j_2 location, String message, Object value) {
		super(location, message);

		this.value = value;
	}
}
