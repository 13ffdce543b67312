/*
 * Lists the possible outcomes of saving a recipe into a collection.
 */
package de.tellero.feature.cookbook.enum_

enum class SaveInCollectionResult {
	Skipped,
	Success,
	Failed,
	Updated,
	Cancelled,
}
