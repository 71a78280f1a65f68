/*
 * Jackson mismatched-input exception that carries a collection of known property names and appends
 * them to the error message as a suffix, built once and then cached.
 */
package app.mapping.errors;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

import com.fasterxml.jackson.databind.exc.MismatchedInputException;

import java.util.Collection;
import java.util.Iterator;

public abstract class KnownPropertiesException extends MismatchedInputException {
	public final Collection<Object> knownProperties;

	/**
	 * Transient, so after deserialization it starts empty and is built again on the next call.
	 */
	public transient String cachedMessage;

	public KnownPropertiesException(JsonParser location, String message, JsonLocation fromOuter, Collection fromInner) {
		super(location, message, fromOuter);

		knownProperties = fromInner;
	}

	@Override
	public final String getMessageSuffix() {
		String cachedMessage = this.cachedMessage;
		// The suffix is built only on the first call and only when a collection exists; with a
		// null collection it stays null on every call.
		if(cachedMessage == null && knownProperties != null) {
			StringBuilder b = new StringBuilder(100);
			final int count = knownProperties.size();

			// Two properties a and b give (2 known properties: "a", "b"]), and an empty collection
			// gives (0 known properties: ]).
			final boolean shouldUseSingularizedPhrase = count == 1;
			if(shouldUseSingularizedPhrase) {
				b.append(" (one known property: \"");
				b.append(String.valueOf(knownProperties.iterator().next()));
				b.append('"');
			} else {
				b.append(" (");
				b.append(count);
				b.append(" known properties: ");
				for(Iterator<Object> it = knownProperties.iterator(); it.hasNext(); ) {
					b.append('"');
					b.append(String.valueOf(it.next()));
					b.append('"');
					// The limit is checked after each quoted name, so the text can pass 1000
					// characters by one name before " [truncated]" ends the loop.
					if(b.length() > 1000) {
						b.append(" [truncated]");
						break;
					}
					if(it.hasNext())
						b.append(", ");
				}
			}
			b.append("])");

			cachedMessage = b.toString();
			this.cachedMessage = cachedMessage;
		}

		return cachedMessage;
	}
}
