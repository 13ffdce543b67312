/*
 * Names the Pending, Loading and Success states of an upload step in the save dialog.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

internal enum class UploadStepState {
    Pending,
    Loading,
    Success,
}
