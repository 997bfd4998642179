/*
 * Renders the cash category dashboard: a back icon, a title, and one list built from a
 * CashAccountDetails. The composables keep no state of their own, and every tap is passed to the
 * CashCategoryDashboardListeners they receive. CategoryAccountPreviewList turns the account
 * details into row view models and joins them, in a fixed order, into a single ToolkitList.
 * LearnMore is a clickable text link shown inside the last row of that list.
 */
package com.tortarix.cash.ui.cash.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.list.Divider
import com.tortarix.basis.composeui.list.ListContent
import com.tortarix.basis.composeui.list.ListItemViewModel
import com.tortarix.basis.composeui.list.SectionHeader
import com.tortarix.basis.composeui.list.ToolkitList
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.list.toMoneyContent
import com.tortarix.basis.composeui.list.toTextContent
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.cash.R
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.models.R as ModelsR
import com.tortarix.ui.toolkit.R as UiToolkitR
import unnamed.TortarixTheme

@Composable
fun CashCategoryDashboardContent(
    accountDetails: CashAccountDetails,
    listeners: CashCategoryDashboardListeners,
    modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
        .testTag("CashCategoryComposeDashboard"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Back icon with padding on the start, top and bottom but none at the end; tapping it calls
    // onBack.
    ToolkitIconContainer(
      iconRes = ColorSystemR.drawable.arrow_left_singlecolor,
      modifier = Modifier
          .padding(Dimensions.contentPadding, Dimensions.mediumPadding, 0.dp, Dimensions.mediumPadding)
          .clickable { listeners.onBack() },
    )

    ToolkitText(
      textRes = R.string.cash_category_dashboard_title,
      style = TextStyles.displayLargeSans,
      modifier = Modifier.padding(start = Dimensions.contentPadding),
    )

    CategoryAccountPreviewList(
      cashAccountDetails = accountDetails,
      listeners = listeners,
    )
  }
}

@Composable
fun CategoryAccountPreviewList(
  cashAccountDetails: CashAccountDetails,
  listeners: CashCategoryDashboardListeners,
  modifier: Modifier = Modifier,
) {
  // Shows the account-wide total from accountValueSummary.totalValue in bold. The preview row
  // below shows a different figure.
  val totalAccountBalance = ListItemViewModel(
    primaryContent = R.string.cash_category_total_account_balance.toTextContent(),
    primaryValue = cashAccountDetails.accountValueSummary.totalValue.toMoneyContent(TextStyles.bodyBold),
  )

  // Shows the spending balance from cashFundSummary. If accountTypeDisplayName is null, null is
  // passed as the secondary content.
  val accountPreview = ListItemViewModel(
    primaryContent = cashAccountDetails.accountDisplayName.toTextContent(),
    secondaryContent = cashAccountDetails.accountTypeDisplayName?.toTextContent(),
    primaryValue = cashAccountDetails.cashFundSummary!!.totalSpendingBalance.toMoneyContent(),
    leftAccessory = VisualAccessory.Image(UiToolkitR.drawable.ui_toolkit_account_icon_cash_multicolor),
  )

  // The header text is upper-cased with Kotlin's uppercase(), which does not depend on the device
  // locale.
  val cashCategoriesHeader = SectionHeader(
    primaryContent = stringResource(R.string.cash_categories).uppercase().toTextContent(),
  )

  // Builds one row per category, in list order. The icon comes from the preset that matches the
  // category's icon value; if no preset matches, the default cash category drawable is used. An
  // empty category list adds no rows, but the header and the add row still appear. A tap passes
  // the whole category overview to the listener.
  val cashCategoryAccounts = cashAccountDetails.cashCategories
      .map { categoryOverview ->
        ListItemViewModel(
          primaryContent = categoryOverview.name.toTextContent(),
          secondaryContent = categoryOverview.label.toTextContent(),
          primaryValue = categoryOverview.valueSummary.balance.toMoneyContent(),
          leftAccessory = VisualAccessory.Image(
            findCategoryPreset(categoryOverview.icon)?.iconId ?: ModelsR.drawable.models_cash_category_wf_cash_multicolor,
          ),
          onClick = { listeners.onCashCategoryAccountClicked(categoryOverview) },
        )
      }

  val addNewCategory = ListItemViewModel(
    primaryContent = R.string.cash_category_new_category.toTextContent(),
    leftAccessory = VisualAccessory.Image(CommonR.drawable.common_add_icon_multicolor),
    onClick = { listeners.onCreateNewCategoryClicked() },
  )

  // The description string is formatted with the account display name as its argument. Both a tap
  // on the row and a tap on the LearnMore link call showSpendingToolTip.
  val categoryLearnMore = ListItemViewModel(
    primaryContent = R.string.cash_category_spending_from_categories.toTextContent(),
    secondaryContent = LocalContext.current.resources.getString(
      R.string.cash_category_spending_from_categories_description,
      cashAccountDetails.accountDisplayName,
    ).toTextContent(),
    tertiaryContent = { LearnMore({ listeners.showSpendingToolTip() }) },
    onClick = { listeners.showSpendingToolTip() },
  )

  // Typing the first list as ListContent lets single items and the category list be joined with +.
  // The row order is: total, divider, preview, header, categories, add, divider, learn more. For
  // example, two categories give nine entries.
  ToolkitList(
    listOf<ListContent>(
      totalAccountBalance,
      Divider(),
      accountPreview,
    ) +
        cashCategoriesHeader +
        cashCategoryAccounts +
        addNewCategory +
        Divider() +
        categoryLearnMore,
    modifier = modifier.testTag("CategoryDashboardList"),
  )
}

@Composable
fun LearnMore(onClick: () -> Unit, modifier: Modifier = Modifier) {
  // Link-styled text with the interactive content colour and a small top padding; a tap calls
  // onClick.
  ToolkitText(
    textRes = CommonR.string.common_learn_more,
    color = TortarixTheme.colors.contentInteractiveDefault,
    style = TextStyles.bodyBold,
    modifier = modifier
        .padding(top = Dimensions.xSmallPadding)
        .clickable { onClick() },
  )
}
