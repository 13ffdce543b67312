/*
 * Signals a content entry with no values field, carrying its full JSON.
 */
package de.tellero.api.serialize

class CmsValuesNotFoundException(json: String) : Throwable("no values found 😢 \njson: $json")
