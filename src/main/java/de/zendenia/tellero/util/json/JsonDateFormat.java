/*
 * Annotation that carries a date format string and is kept at runtime for reflective lookup.
 */
package de.zendenia.tellero.util.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonDateFormat {

	/**
	 * Date format
	 *
	 * @return date
	 */
	String value();
}
