/*
 * Renders a scrollable screen explaining that the cash account can't be closed: a header, an intro
 * paragraph, a five-item bullet list and two closing paragraphs. All text comes from string
 * resources, and the caller's onClickMap is passed unchanged to both closing paragraphs.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ItemViewModel
import com.tortarix.basis.composeui.ToolkitBulletList
import com.tortarix.basis.composeui.ToolkitBulletListVariant
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.ViewModel
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.cash.R
import kotlinx.collections.immutable.PersistentMap

/**
 * The PreviewParameter annotation lets preview tooling fill onClickMap from the named provider.
 * Otherwise the caller supplies the map, and this function only passes it on.
 */
@Composable
fun CashAccountClosureIneligibleState(
  @PreviewParameter(CashAccountClosureIneligibleStatePreviewDataProvider::class)
  onClickMap: PersistentMap<String, () -> Unit>,
  modifier: Modifier = Modifier,
) {
  // Padding comes before verticalScroll, so the side and bottom insets stay fixed while the
  // content scrolls inside them. Top padding is zero, so the header sits right at the top edge.
  Column(
    modifier = modifier
      .padding(
        start = Dimensions.contentPadding,
        top = 0.dp,
        end = Dimensions.contentPadding,
        bottom = Dimensions.contentPadding,
      )
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The header has no top padding. Each later element adds contentPadding above itself, which
    // spaces them evenly.
    ToolkitText(
      R.string.cash_account_closure_ineligible_header,
      style = TextStyles.displayLargeSans,
    )
    ToolkitText(
      R.string.cash_account_closure_ineligible_body_1,
      modifier = Modifier.padding(top = Dimensions.contentPadding),
      style = TextStyles.body,
    )
    // The bullets take resolved strings, so stringResource is called here, while ToolkitText takes
    // resource IDs. UI tests can find this list by the "bulletList" tag.
    ToolkitBulletList(
      ViewModel(
        variant = ToolkitBulletListVariant.BODY,
        bullets = listOf(
          ItemViewModel(stringResource(R.string.cash_account_closure_ineligible_body_2_bullet_1)),
          ItemViewModel(stringResource(R.string.cash_account_closure_ineligible_body_2_bullet_2)),
          ItemViewModel(stringResource(R.string.cash_account_closure_ineligible_body_2_bullet_3)),
          ItemViewModel(stringResource(R.string.cash_account_closure_ineligible_body_2_bullet_4)),
          ItemViewModel(stringResource(R.string.cash_account_closure_ineligible_body_2_bullet_5)),
        ),
      ),
      modifier = Modifier
        .padding(top = Dimensions.contentPadding)
        .testTag("bulletList"),
    )
    // This paragraph and the next get the same onClickMap instance.
    ToolkitText(
      R.string.cash_account_closure_ineligible_body_3,
      modifier = Modifier.padding(top = Dimensions.contentPadding),
      onClickMap = onClickMap,
    )
    ToolkitText(
      R.string.cash_account_closure_ineligible_body_4,
      modifier = Modifier.padding(top = Dimensions.contentPadding),
      onClickMap = onClickMap,
    )
  }
}
