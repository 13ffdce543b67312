/*
 * Names the three durations a recipe draft records, one per picker.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

enum class WizardDurationType {
    Preparation, Cooking, Resting
}
