/*
 * Builds a gallery screen that shows toolkit accordion items in three layouts: a standalone item,
 * items each wrapped in an edgeless card, and two items grouped under an AccordionContainer that
 * starts with an initial expanded index. GalleryComposeAccordion stacks these in one column with
 * small section labels and renders FirstItemExpandedAccordionContainer last. Every expanded
 * description uses the body text style and the secondary content colour from TortarixTheme.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.AccordionContainer
import com.tortarix.basis.composeui.CardParams
import com.tortarix.basis.composeui.ToolkitAccordionItem
import com.tortarix.basis.composeui.ToolkitCard
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

@Composable
fun GalleryComposeAccordion() {
    // The two padding modifiers stack, so the top inset is contentPadding plus xLargePadding while
    // the other sides get contentPadding alone; spacedBy then puts smallPadding between each pair
    // of children.
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .fillMaxHeight()
                .padding(Dimensions.contentPadding)
                .padding(top = Dimensions.xLargePadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.smallPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once so that all three section labels share one style and colour; changing them
        // here restyles every label together.
        val subtextStyle = TextStyles.subtextBold
        val subtextColor = TortarixTheme.colors.contentSecondary

        // Its bottom padding adds to the column spacing, so the gap under this label is
        // smallPadding plus xxSmallPadding.
        ToolkitText(
            text = "Icon accessory example",
            style = subtextStyle,
            color = subtextColor,
            modifier = Modifier.padding(bottom = Dimensions.xxSmallPadding),
        )

        // Standalone item, not inside a card or container, stretched to the column width by its
        // own fillMaxWidth modifier.
        ToolkitAccordionItem(
            triggerContent = { ToolkitText(text = "Network status") },
            expandedContent = {
                ToolkitText(
                    text = "Just a description that might be helpful.",
                    color = TortarixTheme.colors.contentSecondary,
                    style = TextStyles.body,
                )
            },
            modifier = Modifier.fillMaxWidth(),
        )

        ToolkitText(
            text = "Text accessory",
            style = subtextStyle,
            color = subtextColor,
            modifier = Modifier.padding(bottom = Dimensions.xxSmallPadding),
        )
        // Padding.NONE keeps the card from adding inner padding around the item; the item itself
        // gets a plain Modifier with no fillMaxWidth, unlike the standalone item above.
        ToolkitCard(modifier = Modifier.fillMaxWidth(), CardParams.Padding.NONE) {
            ToolkitAccordionItem(
                modifier = Modifier,
                triggerContent = { ToolkitText(text = "Status accessory example") },
                expandedContent = {
                    ToolkitText(
                        text = "As part of a card, you'd want to skip the divider",
                        color = TortarixTheme.colors.contentSecondary,
                        style = TextStyles.body,
                    )
                },
            )
        }

        // A second, separate card holding its own item; because the two cards are not grouped
        // under an AccordionContainer, no shared expanded index covers them.
        ToolkitCard(modifier = Modifier.fillMaxWidth(), CardParams.Padding.NONE) {
            ToolkitAccordionItem(
                modifier = Modifier,
                triggerContent = { ToolkitText(text = "Status accessory example") },
                expandedContent = {
                    ToolkitText(
                        text = "Another example that might need a description.",
                        color = TortarixTheme.colors.contentSecondary,
                        style = TextStyles.body,
                    )
                },
            )
        }

        // Top padding here adds to the column spacing, so this last label gets a wider gap above
        // it than the earlier labels.
        ToolkitText(
            text = "Container with a item open",
            style = subtextStyle,
            color = subtextColor,
            modifier = Modifier.padding(top = Dimensions.smallPadding),
        )
        FirstItemExpandedAccordionContainer()
    }
}

@Composable
fun FirstItemExpandedAccordionContainer() {
    // Passes 1 as initialExpandedIndex; which of the two items below that opens, and how later
    // taps change it, is decided inside AccordionContainer. Both items share the same trigger
    // text, so only their descriptions tell them apart.
    AccordionContainer(initialExpandedIndex = 1) {
        ToolkitAccordionItem(
            triggerContent = { ToolkitText(text = "Status accessory example") },
            expandedContent = {
                ToolkitText(
                    text = "Just a description that might be helpful.",
                    color = TortarixTheme.colors.contentSecondary,
                    style = TextStyles.body,
                )
            },
        )
        ToolkitAccordionItem(
            triggerContent = { ToolkitText(text = "Status accessory example") },
            expandedContent = {
                ToolkitText(
                    text = "Another example that might need a description.",
                    color = TortarixTheme.colors.contentSecondary,
                    style = TextStyles.body,
                )
            },
        )
    }
}

/**
 * The same two items with initialExpandedIndex = null. GalleryComposeAccordion does not call this
 * function.
 */
@Composable
fun CollapsedAccordionContainer() {
    AccordionContainer(initialExpandedIndex = null) {
        ToolkitAccordionItem(
            triggerContent = { ToolkitText(text = "Status accessory example") },
            expandedContent = {
                ToolkitText(
                    text = "Just a description that might be helpful.",
                    color = TortarixTheme.colors.contentSecondary,
                    style = TextStyles.body,
                )
            },
        )
        ToolkitAccordionItem(
            triggerContent = { ToolkitText(text = "Status accessory example") },
            expandedContent = {
                ToolkitText(
                    text = "Another example that might need a description.",
                    color = TortarixTheme.colors.contentSecondary,
                    style = TextStyles.body,
                )
            },
        )
    }
}
