/*
 * Lays out a scrollable column of four ToolkitCard samples, each with MEDIUM padding and a text
 * label naming its variant and padding. It takes no parameters, and its only state is the scroll
 * position. It reads TortarixTheme.colors, so it must be called inside TortarixTheme.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.CardParams
import com.tortarix.basis.composeui.ToolkitCard
import com.tortarix.basis.composeui.theme.Dimensions
import unnamed.TortarixTheme

@Composable
fun GalleryComposeCardComposable() {
    // rememberScrollState keeps the scroll offset across recompositions of this composable.
    val scrollState = rememberScrollState()
    // Modifier order matters here. Background comes before the paddings, so the info tint also
    // fills the padded margin. verticalScroll comes last, so both paddings sit outside the
    // scrolling viewport and do not scroll away with the cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(TortarixTheme.colors.surfaceNoticeInfo)
            .padding(Dimensions.contentPadding)
            .padding(top = Dimensions.xLargePadding)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // Cards that get no variant argument use ToolkitCard's default variant.
        ToolkitCard(padding = CardParams.Padding.MEDIUM) {
            Text(
                text = "Padding Medium"
            )
        }
        ToolkitCard(
            variant = CardParams.Variant.CALLOUT,
            padding = CardParams.Padding.MEDIUM
        ) {
            Text(
                text = "Callout, Padding Medium"
            )
        }
        ToolkitCard(
            variant = CardParams.Variant.SOLID,
            padding = CardParams.Padding.MEDIUM
        ) {
            Text(
                text = "Solid, Padding Medium"
            )
        }
        ToolkitCard(padding = CardParams.Padding.MEDIUM) {
            Text(
                text = "Padding Medium"
            )
        }
    }
}
