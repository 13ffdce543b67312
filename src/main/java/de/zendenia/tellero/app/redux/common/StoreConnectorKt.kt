package de.zendenia.tellero.app.redux.common
