/*
 * Marks the application-wide Context binding, kept in class files but invisible at runtime.
 */
package de.zendenia.tellero.app.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AppContext {}
