/*
 * Concrete KnownPropertiesException that accepts any Collection of known properties and adds no
 * behavior beyond passing all four arguments to its parent.
 */
package app.mapping.errors;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

import java.util.Collection;

public final class CollectionPropertyException extends KnownPropertiesException {
	public static final int DEFAULT_INDEX = 0;

	public CollectionPropertyException(JsonParser location, String message, JsonLocation fromOuter, Collection fromInner) {
		super(location, message, fromOuter, fromInner);
	}
}
