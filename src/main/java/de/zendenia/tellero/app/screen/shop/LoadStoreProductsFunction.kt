package de.zendenia.tellero.app.screen.shop
