package app.mapping.errors;

import a3.h_2;
import a3.j_2;

import java.util.ArrayList;

public final class ListPropertyException extends KnownPropertiesException {
	public static final int DEFAULT_INDEX = 0;

	/**
	 * fromInner becomes the known-properties list shown in the message suffix.
	 */
	public ListPropertyException(j_2 location, String message, h_2 fromOuter, ArrayList fromInner) {
		super(location, message, fromOuter, fromInner);
	}
}
