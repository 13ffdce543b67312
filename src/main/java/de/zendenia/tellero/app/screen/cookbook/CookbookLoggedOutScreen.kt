/*
 * Renders the cookbook's logged-out state by filling the shared CkLoginScreen with cookbook
 * content: a headline, an illustration, a list of bullet strings and a login button label. The
 * resource ids are held in file-level values and resolved with stringResource during composition.
 * The login and back callbacks are forwarded unchanged.
 */
package de.zendenia.tellero.app.screen.cookbook

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoginScreen

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * These hold resource ids, not text; CookbookLoggedOutScreen turns them into strings at
 * composition time.
 */
private val cookbookLoggedOutScreenHeadlineStringRes = R.string.cookbook_loggedOutState_headline
private val cookbookLoggedOutScreenCtaLabelStringRes = R.string.cookbook_loggedOutState_login

@Composable
internal fun CookbookLoggedOutScreenVisual() {
    // The illustration has a fixed size_140 size, and its content description reuses the cookbook
    // title string.
    Image(
        modifier = Modifier.size(Dimens.size_140),
        painter = painterResource(R.drawable.illu_cookbook_welcome),
        contentDescription = stringResource(R.string.cookbook_activity_title),
    )
}

private val cookbookLoggedOutScreenBulletPoints: ImmutableList<String>
    @Composable
    get() = persistentListOf(
        stringResource(R.string.cookbook_loggedOutState_info4),
        stringResource(R.string.cookbook_loggedOutState_info5),
        stringResource(R.string.cookbook_loggedOutState_info1),
        stringResource(R.string.cookbook_loggedOutState_info2),
        stringResource(R.string.cookbook_loggedOutState_info3),
    )

/**
 * onBack is passed straight through to CkLoginScreen (as onCancel) and defaults to null.
 */
@Composable
fun CookbookLoggedOutScreen(
    onLogin: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
) {
    // The visual is passed as a lambda, so CkLoginScreen decides where and when
    // CookbookLoggedOutScreenVisual is composed.
    CkLoginScreen(
        headLine = stringResource(cookbookLoggedOutScreenHeadlineStringRes),
        visual = { CookbookLoggedOutScreenVisual() },
        bulletPoints = cookbookLoggedOutScreenBulletPoints,
        ctaLabel = stringResource(cookbookLoggedOutScreenCtaLabelStringRes),
        onLogin = onLogin,
        modifier = modifier,
        onCancel = onBack,
    )
}
