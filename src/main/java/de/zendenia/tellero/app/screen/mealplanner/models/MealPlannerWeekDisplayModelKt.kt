package de.zendenia.tellero.app.screen.mealplanner.models
