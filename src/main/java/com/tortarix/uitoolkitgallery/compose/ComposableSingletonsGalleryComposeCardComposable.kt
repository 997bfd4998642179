/*
 * Holds calloutCardContent, a shared composable lambda that lays out a callout card's content as
 * one vertical column: a caption, an image, a bold title, a description and a subtle button, with
 * spacers between them. Three more lambdas with empty bodies sit beside it. Each lambda is a val
 * in an object, so it is created once and every reference gets the same instance.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

object `ComposableSingletons$GalleryComposeCardComposableKt` {
    internal val lambda_1: @Composable () -> Unit = { ->
    }
    internal val lambda_2: @Composable () -> Unit = { ->
    }
    internal val lambda_3: @Composable () -> Unit = { ->
    }
    /**
     * Items stack from the top and align to the start edge. All texts and the button label come
     * from this package's string resources.
     */
    internal val calloutCardContent: @Composable () -> Unit = { ->
        Column(
            Modifier.then(Modifier),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // The caption and description share the subtext style and the contentSecondary color.
            // The title uses bodyBold and sets no color of its own.
            ToolkitText(
                stringResource(R.string.gallery_cards_examples_callout_caption),
                style = TextStyles.subtext,
                color = TortarixTheme.colors.contentSecondary,
            )
            Spacer(
                Modifier
                    .then(Modifier)
                    .height(Dimensions.xxSmallPadding)
            )
            // The image comes from the common module's R class, not from this package's R like the
            // strings.
            Image(
                painterResource(com.tortarix.common.R.drawable.common_splashscreen_invest_md_singlecolor),
                "",
            )
            Spacer(
                Modifier
                    .then(Modifier)
                    .height(Dimensions.xxSmallPadding)
            )
            ToolkitText(
                stringResource(R.string.gallery_cards_examples_callout_title),
                style = TextStyles.bodyBold,
            )
            Spacer(
                Modifier
                    .then(Modifier)
                    .height(Dimensions.xxSmallPadding)
            )
            ToolkitText(
                stringResource(R.string.gallery_cards_examples_callout_description),
                style = TextStyles.subtext,
                color = TortarixTheme.colors.contentSecondary,
            )
            // The gap before the button uses xSmallPadding. Every other gap in this column uses
            // xxSmallPadding.
            Spacer(
                Modifier
                    .then(Modifier)
                    .height(Dimensions.xSmallPadding)
            )
            ToolkitButton(
                text = stringResource(R.string.gallery_cards_examples_callout_cta),
                variant = ToolkitButtonParams.Variant.SUBTLE,
            ) {
            }
        }
    }
}
