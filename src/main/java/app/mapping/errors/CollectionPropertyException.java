package app.mapping.errors;

import a3.h_2;
import a3.j_2;

import java.util.Collection;

public final class CollectionPropertyException extends KnownPropertiesException {
	public static final int DEFAULT_INDEX = 0;

	/**
	 * fromInner becomes the known-properties collection shown in the message suffix.
	 */
	public CollectionPropertyException(j_2 location, String message, h_2 fromOuter, Collection fromInner) {
		super(location, message, fromOuter, fromInner);
	}
}
