/*
 * Builds the entry menu for the Compose side of the gallery: a themed vertical column of twenty
 * text labels, each of which forwards a tap to one method of the supplied ComposeGalleryListener.
 * The composable keeps no state of its own and only turns clicks into listener calls. What happens
 * after a tap, such as opening a demo screen, is decided by whoever implements the listener. Label
 * wording comes from string resources, resolved during composition, so it follows the app's
 * resources and current configuration.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.uitoolkitgallery.R

import unnamed.TortarixTheme

/**
 * Each recomposition rebuilds the same twenty entries, and each click lambda captures the listener
 * passed to that composition. If a different listener is supplied on a later recomposition, later
 * taps go to it.
 */
@Composable
internal fun GalleryComposeStepComposable(listener: ComposeGalleryListener) {
    // All entries are drawn inside TortarixTheme, so ToolkitText sees whatever that theme
    // provides. An entry placed outside this block would not be inside the theme.
    TortarixTheme {
        // Modifiers apply in order. The column first fills the available width and height, then
        // insets its content by contentPadding on every side. The second padding adds
        // xLargePadding on top of that, so the top inset is contentPadding plus xLargePadding,
        // while the other sides get contentPadding alone. The test tag lets UI tests find this
        // column, and any lookup by that tag depends on the exact string.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(Dimensions.contentPadding)
                .padding(top = Dimensions.xLargePadding)
                .testTag("ComposeGalleryMenu"),
            verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // spacedBy places mediumPadding only between neighbouring labels, not before the first
            // or after the last. Alignment.Start lines every label up on the start edge. Entries
            // appear from top to bottom in the order they are written here. Each entry pairs one
            // string resource with one listener method. The clickable modifier is passed to
            // ToolkitText rather than applied to a full-width row, so the tappable area is
            // whatever region ToolkitText lays out with that modifier.
            ToolkitText(
                text = stringResource(R.string.gallery_typography_screen_title),
                modifier = Modifier.clickable { listener.onComposeTypographySelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_buttons_title),
                modifier = Modifier.clickable { listener.onComposeButtonSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_cards_title),
                modifier = Modifier.clickable { listener.onComposeCardSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_images_title),
                modifier = Modifier.clickable { listener.onComposeImageSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_checkbox_title),
                modifier = Modifier.clickable { listener.onComposeCheckboxSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_badge_title),
                modifier = Modifier.clickable { listener.onComposeBadgeSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_avatar_title),
                modifier = Modifier.clickable { listener.onComposeAvatarSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_skeleton_title),
                modifier = Modifier.clickable { listener.onComposeSkeletonSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_spinner_title),
                modifier = Modifier.clickable { listener.onComposeSpinnerSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_page_navigation_bar_title),
                modifier = Modifier.clickable { listener.onComposePageNavBarSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_accordion_title),
                modifier = Modifier.clickable { listener.onComposeAccordionSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_stack_title),
                modifier = Modifier.clickable { listener.onComposeStackSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_dialog_title),
                modifier = Modifier.clickable { listener.onComposeDialogSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_text_field_title),
                modifier = Modifier.clickable { listener.onComposeTextFieldSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_lists_title),
                modifier = Modifier.clickable { listener.onComposeListSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_notice_title),
                modifier = Modifier.clickable { listener.onComposeNoticeSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_radio_title),
                modifier = Modifier.clickable { listener.onComposeRadioGroupSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_more_info_title),
                modifier = Modifier.clickable { listener.onComposeMoreInfoSelected() },
                textAlign = TextAlign.Center,
            )
            ToolkitText(
                text = stringResource(R.string.gallery_loading_title),
                modifier = Modifier.clickable { listener.onComposeLoadingSelected() },
                textAlign = TextAlign.Center,
            )
            // Label text and target are paired only at this call site, not by matching names. Here
            // the gallery_custom_loading_title label calls
            // onGalleryComposeErrorLoadingLayoutSelected. To change where this entry leads, edit
            // the listener call; to change its wording, edit the string resource.
            ToolkitText(
                text = stringResource(R.string.gallery_custom_loading_title),
                modifier = Modifier.clickable { listener.onGalleryComposeErrorLoadingLayoutSelected() },
                textAlign = TextAlign.Center,
            )
        }
    }
}
