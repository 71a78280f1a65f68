/*
 * Concrete KnownPropertiesException variant that takes an ArrayList of known properties and
 * forwards every argument unchanged to its parent constructor.
 */
package app.mapping.errors;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

import java.util.ArrayList;

public final class ListPropertyException extends KnownPropertiesException {
	public static final int DEFAULT_INDEX = 0;

	public ListPropertyException(JsonParser location, String message, JsonLocation fromOuter, ArrayList fromInner) {
		super(location, message, fromOuter, fromInner);
	}
}
