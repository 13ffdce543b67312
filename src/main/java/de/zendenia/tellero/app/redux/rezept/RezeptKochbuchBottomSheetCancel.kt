package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

/** Wenn das Kochbuch-BottomSheet abgebrochen wird */
class RezeptKochbuchBottomSheetCancel : Action
