/*
 * Composable body of a bottom sheet showing a CtaDetail, wrapped in a horizontally padded column
 * tagged with DirectDepositInfoBottomSheetTag so UI tests can find it.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.model.CtaDetail
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.renderCtaDetailCopyItem

/**
 * Bottom sheet body for a CtaDetail: its header, then the formatted copy items, or the plain body
 * strings separated by a blank line when there are none.
 */
@Composable
internal fun CtaDetailBottomSheetContent(ctaDetail: CtaDetail, inlineItemHelper: InlineItemHelper) {
  Column(
    modifier = Modifier
      .padding(horizontal = Dimensions.contentPadding)
      .testTag(DirectDepositInfoBottomSheetTag)
  ) {
    ToolkitText(
      text = ctaDetail.header,
      modifier = Modifier.padding(bottom = Dimensions.contentPadding),
      style = TextStyles.displaySmallSans
    )
    // A non-empty formattedBody always wins, and body is then ignored. renderCtaDetailCopyItem
    // returns composable lambdas, and each is called here so they emit inside this column in
    // order. An empty body list joins to an empty string.
    if (ctaDetail.formattedBody.isNotEmpty()) {
      renderCtaDetailCopyItem(ctaDetail.formattedBody, inlineItemHelper).forEach { it() }
    } else {
      ToolkitText(text = ctaDetail.body.joinToString(separator = "\n\n"))
    }
  }
}
