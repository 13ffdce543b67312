/*
 * Renders the top-comments section of the recipe detail screen. RdsTopComments draws a header and
 * then either up to three comments through RdsComment or the empty state from
 * RdsCommentsEmptyView. Each RdsComment builds one spoken description from the owner's display
 * name, the formatted date and the helpful flag. It shows an owner row that opens the author
 * destination when tapped and, when the model allows reporting, a more-menu whose two report
 * actions pass the recipe id, comment id, owner id and text to the model's callbacks. Both
 * previews go through one wrapper, once with an empty list and once with two comments.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material.icons.filled.SpeakerNotesOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.date.ddMMYYYY
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentDisplayModel

import java.util.Date

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Chooses between the comment list and the empty state by calling model.hasComments(), once for
 * the header button and once for the body, so both always agree.
 */
@Composable
fun RdsTopComments(
    model: RdsTopCommentsDisplayModel,
    padding: Dp,
    onClickAllComments: (() -> Unit)?,
    onClickAddFirstComment: () -> Unit,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When there are no comments the header gets null as its button handler. Otherwise it gets
        // the caller's onClickAllComments, which may itself be null.
        ContentHeader(
            title = stringResource(id = R.string.top_comments),
            buttonText = stringResource(id = R.string.all_comments),
            onButtonClick = if (model.hasComments()) onClickAllComments else null
        )
        Spacer(modifier = Modifier.height(Dimens.padding_10))

        if (model.hasComments()) {
            // The loop runs from 0 to the smaller of 2 and lastIndex. With five comments it covers
            // indices 0..2, and with two comments it covers 0..1.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                horizontalAlignment = Alignment.Start
            ) {
                // Shows at most the first three comments
                for (index in 0..minOf(2, model.topComments.lastIndex)) {
                    RdsComment(
                        model = model.topComments[index],
                        onOpenAuthor = onOpenAuthor
                    )

                    // A divider follows each shown comment whose index is below the list's last
                    // index. With two comments, only index 0 gets one.
                    if (index < model.topComments.lastIndex) {
                        Divider()
                    }
                }
            }
        } else {
            // The empty view always gets a non-null callback here, so its add-first-comment button
            // is shown.
            RdsCommentsEmptyView(
                onCtaClick = onClickAddFirstComment,
                padding = padding
            )
        }
    }
}

/**
 * Lays out one comment as a header row and the comment text. The header row holds the owner info
 * and an optional report menu.
 */
@Composable
fun RdsComment(
    model: RecipeCommentDisplayModel,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    // This one formatted date is used both as the visible user info and inside the spoken
    // description, so the two always match.
    val isoDate = model.createdAt.ddMMYYYY()
    // Formats the display name and date into the header string. The helpful phrase is appended
    // after a single space only when model.helpful is true.
    val localizedContentDescription = model.run {
        var contentDescription = stringResource(
            id = R.string.comment_header_content_description,
            model.usernameDisplay,
            isoDate
        )
        val helpfulContentDescription = stringResource(
            id = R.string.comment_header_helpful_content_description
        )

        if (model.helpful) {
            contentDescription += " $helpfulContentDescription"
        }
        contentDescription
    }

    // The caller's modifier is applied only to the comment text at the bottom, not to this column
    // or the header row.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_10),
        horizontalAlignment = Alignment.Start
    ) {
        // Name / Helpful Tag / Date
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the owner info fill the row width left over by the report button. The
            // minimum height of 48 gives the whole area a sizable tap target. Because clip comes
            // before clickable, the click indication is bounded by the circle shape.
            RdsUserInfo(
                user = model.owner,
                userInfo = isoDate,
                contentDescription = localizedContentDescription,
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = Dimens.size_48)
                    .clip(CircleShape)
                    .clickable(role = Role.Button) {
                        // When the comment has no owner, a tap does nothing, because no author
                        // destination can be built.
                        model.owner?.let {
                            onOpenAuthor(
                                AuthorDestinationInfo(
                                    isActiveCampaignRecipe = model.isActiveCampaignRecipe,
                                    advertiserUserId = model.advertiserUserId,
                                    owner = it
                                )
                            )
                        }
                    },
                showHelpfulHint = model.helpful
            )

            // The report menu and both of its actions are composed only when canReport() returns
            // true. If it returns false, the row holds only the user info.
            if (model.canReport()) {
                val reportCommentTitle = stringResource(id = R.string.recipe_comment_report_comment)
                val reportCommentIcon = Icons.Default.SpeakerNotesOff
                // Both report actions send the same four values in the same order: recipe id,
                // comment id, owner id and comment text. They differ only in which model callback
                // receives them.
                val reportCommentAction = DropDownAction(
                    displayText = reportCommentTitle,
                    icon = reportCommentIcon,
                    action = {
                        model.onReportComment(
                            model.recipeId,
                            model.id,
                            model.owner!!.id,
                            model.text
                        )
                    }
                )
                val reportUserTitle = stringResource(id = R.string.recipe_comment_report_user)
                val reportUserIcon = Icons.Default.PersonOff
                val reportUserAction = DropDownAction(
                    displayText = reportUserTitle,
                    icon = reportUserIcon,
                    action = {
                        model.onReportUser(
                            model.recipeId,
                            model.id,
                            model.owner!!.id,
                            model.text
                        )
                    }
                )
                // CkMoreDropdown supplies the toggle callback. The more-icon button uses it to
                // open and close the menu that holds the two actions.
                CkMoreDropdown(actions = persistentListOf(reportCommentAction, reportUserAction)) { _, onToggleMenu ->
                    IconButton(onClick = onToggleMenu) {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null
                        )
                    }
                }
            }
        }

        // Comment
        Text(
            text = model.text,
            modifier = modifier,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Shows the illustration, title, description and an optional call-to-action. The default title and
 * description are read from string resources during composition. Callers can override the image,
 * texts and padding.
 */
@Composable
fun RdsCommentsEmptyView(
    onCtaClick: (() -> Unit)? = null,
    padding: Dp = Dimens.padding_Grid,
    @DrawableRes imageRes: Int = R.drawable.illu_rds_empty_comment,
    title: String = stringResource(id = R.string.recipe_top_comments_empty_state_title),
    description: String = stringResource(id = R.string.recipe_top_comments_empty_state_description)
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The illustration has a null content description, so it carries no spoken text.
        Image(
            modifier = Modifier.padding(top = Dimens.defaultPadding),
            imageVector = ImageVector.vectorResource(imageRes),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(Dimens.size_24))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )

        Spacer(modifier = Modifier.height(Dimens.size_16))
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        // The 32-unit spacer and the button appear only when a callback is given. With the default
        // null, the view ends after the description and the trailing spacer.
        onCtaClick?.let { onClickAddFirstComment ->
            Spacer(modifier = Modifier.height(Dimens.size_32))
            CkSecondaryButton(
                text = stringResource(id = R.string.recipe_comments_empty_state_cta),
                onClick = onClickAddFirstComment
            )
        }
        // This spacer is added in both cases, so the view always ends with the same bottom gap.
        Spacer(modifier = Modifier.height(Dimens.size_16))
    }
}

/**
 * With its default empty list this preview shows the empty state. The other preview calls it with
 * comments filled in.
 */
@Preview("Top Comments View", device = Devices.PIXEL_3)
@Composable
private fun TopCommentsEmptyViewPreview(
    list: ImmutableList<RecipeCommentDisplayModel> = persistentListOf()
) {
    AppTheme {
        RdsTopComments(
            model = RdsTopCommentsDisplayModel(
                recipeBase = RecipeBase.dummy,
                topComments = list
            ),
            padding = Dimens.padding_0,
            onClickAllComments = {},
            onClickAddFirstComment = {},
            onOpenAuthor = { }
        )
    }
}

/**
 * Passes two comments through the wrapper above. Both are shown, with one divider between them.
 */
@Preview
@Composable
private fun TopCommentsPreview() {
    TopCommentsEmptyViewPreview(
        list = persistentListOf(
            RecipeCommentDisplayModel(
                "1",
                "1",
                "2",
                User.dummy,
                Date(),
                true,
                "Super Kuchen, war sehr lecker!",
                false,
                null,
                { _, _, _, _ -> },
                { _, _, _, _ -> }
            ),
            RecipeCommentDisplayModel(
                "2",
                "1",
                "2",
                User.dummy,
                Date(),
                true,
                "Hier steht ein längerer Kommentar, damit das auch mal ein wenig umbricht",
                false,
                null,
                { _, _, _, _ -> },
                { _, _, _, _ -> }
            ),
        )
    )
}
