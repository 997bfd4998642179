/*
 * Turns CTA detail copy items into a flat list of Compose content lambdas. Each detail gives up to
 * two lambdas, header then body. Any part whose content is empty yields null and is dropped, so
 * callers receive only renderable pieces.
 */
package com.tortarix.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.model.CopyItem
import com.tortarix.model.CtaDetailCopyItem

fun renderCtaDetailCopyItemHeader(
  header: CopyItem.CopyItemHeader
): (@Composable () -> Unit)? {
  // An empty header yields null rather than an empty text element, and renderCtaDetailCopyItem
  // filters that null out.
  if (header.content.isEmpty()) return null
  return {
    ToolkitText(
      text = header.content,
      modifier = Modifier.padding(vertical = Dimensions.smallPadding),
    )
  }
}

fun renderCtaDetailCopyItemParagraph(
  paragraph: CopyItem.CopyItemParagraph,
  inlineItemHelper: InlineItemHelper
): (@Composable () -> Unit)? {
  if (paragraph.content.isEmpty()) return null
  return {
    ToolkitText(
      text = inlineItemHelper.getAnnotatedString(paragraph),
      modifier = Modifier.padding(bottom = Dimensions.contentPadding),
    )
  }
}

/**
 * For example, two details whose first header is empty produce three lambdas: body one, header
 * two, body two.
 */
fun renderCtaDetailCopyItem(
  details: List<CtaDetailCopyItem>,
  inlineItemHelper: InlineItemHelper
): List<@Composable () -> Unit> {
  return details
    .flatMap {
      listOf(
        renderCtaDetailCopyItemHeader(it.header),
        renderCtaDetailCopyItemParagraph(it.body, inlineItemHelper),
      )
    }
    .filterNotNull()
}
