/*
 * Composable lambda rendering PlusSection with all four open and tracking callbacks left empty.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
internal val ProfileScreenLambda4 = @Composable {
    PlusSection(onOpenCookStars = { }, onOpenTopicOfTheMonth = { }, onOpenMagazineRecipes = { }, onTrack = { })
}
