/*
 * Tags a quick-save toggle with its origin; Undefined is built in.
 */
package de.tellero.foundation.dsy.element.button

interface IQuickSaveOrigin {
    data object Undefined: IQuickSaveOrigin
}
