package app.mapping.errors;

import a3.j_2;

import app.settings.PropertyException;

public final class SimplePropertyException extends PropertyException {
	/**
	 * Adds nothing beyond the location and message passed to PropertyException.
	 */
	public SimplePropertyException(j_2 location, String message) {
		super(location, message);
	}
}
