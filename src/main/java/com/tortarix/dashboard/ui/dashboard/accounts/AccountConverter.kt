/*
 * Turns account overview models into dashboard list-item view models, one row or a few rows per
 * account. The entry point branches on the overview's sealed type. Stock-portfolio accounts fan
 * out into one row per portfolio plus one per pending transfer. Every other account goes through a
 * shared path that yields either a joint-invite row, a not-funded row or a full funded row. Shared
 * helpers build the description text, the icon accessory (a progress ring when a nonzero target
 * exists), the available-balance subtext and merch notices. Separate public methods build
 * cash-category rows, a line-of-credit row and a cash ghost card.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import android.content.Context
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.booleans.isNullOrFalse
import com.tortarix.colorsystem.R as colorsystemR
import com.tortarix.common.R
import com.tortarix.core.R as baseR
import com.tortarix.getTortarixInstitutionDisplayName
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CashCategoryOverview
import com.tortarix.model.CreditLineState
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.IconIdentifier
import com.tortarix.model.StockPortfolioAcatsOverview
import com.tortarix.model.StockPortfolioOverview
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.model.utils.TortarixAccountUtil
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview
import com.tortarix.ui.toolkit.R as toolkitR
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import dagger.Reusable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Holds no mutable state of its own, only the injected collaborators, so Dagger may reuse an
 * instance across callers. Each call supplies the Context used for string lookups.
 */
@Reusable
class AccountConverter @Inject constructor(
  val clock: Clock,
  val moneyFormatter: MoneyFormatter,
  val laboratory: Laboratory,
) {

  /**
   * Returns every dashboard row for one account. The list may be empty, for example for a
   * stock-portfolio account with no portfolios and no transfers, or when a joint invite is pending
   * and its experiment is off. The merch model is ignored for stock-portfolio accounts.
   */
  fun convertTortarixAccountToListItems(
    accountOverView: AbstractAccountOverview,
    context: Context,
    merchModel: AccountListItemMerchModel?,
    args: TortarixAccountArgs,
  ): List<ToolkitListItemViewModel.ListItem> {
    // This when is used as an expression with no else branch, so a new overview subtype fails to
    // compile here until it is routed.
    return when (accountOverView) {
      is AbstractAccountOverview.BondLadderAccountOverview ->
        convertTortarixAccountToListItemsInternal(accountOverView, context, merchModel, args)
      is AbstractAccountOverview.CashAccountOverview ->
        convertTortarixAccountToListItemsInternal(accountOverView, context, merchModel, args)
      is AbstractAccountOverview.InvestmentAccountOverview ->
        convertTortarixAccountToListItemsInternal(accountOverView, context, merchModel, args)
      is AbstractAccountOverview.StockPortfolioAccountOverview ->
        convertStockPortfolioAccountToListItems(accountOverView, context, args)
      is AbstractAccountOverview.DefaultEmptyAbstractAccountOverview ->
        convertTortarixAccountToListItemsInternal(accountOverView, context, merchModel, args)
    }
  }

  /**
   * Checks run in a fixed order: a pending joint invite first, then any state other than FUNDED,
   * and only then the full funded row. A pending invite therefore hides the account's funding
   * state entirely.
   */
  private fun convertTortarixAccountToListItemsInternal(
    accountOverView: AbstractAccountOverview,
    context: Context,
    merchModel: AccountListItemMerchModel?,
    args: TortarixAccountArgs,
  ): List<ToolkitListItemViewModel.ListItem> {
    // Always null; it is the fallback trailing line whenever the cash-category rule below does not
    // apply.
    val lineType: ToolkitListItemView.LineType? = null
    // Computed before the early returns, so the stock-portfolio branch must never be reached. The
    // public dispatcher sends those accounts elsewhere, and this branch throws if that routing
    // changes. A cash account with no fund summary yields a null value here.
    val value =
      when (accountOverView) {
        is AbstractAccountOverview.BondLadderAccountOverview -> accountOverView.accountValueSummary.totalValue
        is AbstractAccountOverview.CashAccountOverview -> accountOverView.cashFundSummary?.totalSpendingBalance
        is AbstractAccountOverview.DefaultEmptyAbstractAccountOverview -> accountOverView.accountValueSummary.totalValue
        is AbstractAccountOverview.InvestmentAccountOverview -> accountOverView.accountValueSummary.totalValue
        is AbstractAccountOverview.StockPortfolioAccountOverview -> throw IllegalStateException()
      }

    // A pending joint access invitation is shown as an accept prompt instead of the account details
    if (accountOverView.pendingJointAccessOverviewDetails != null) {
      // With the experiment off, an account with a pending invite produces no row at all rather
      // than falling through to the other rows.
      return when {
        laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_ACCEPTANCE) ->
          listOf(
            getPendingJointAccessAcceptTortarixAccountListItem(accountOverView, context) {
              // Accepting the invite goes to its own callback, not the general onItemClicked
              // handler.
              args.onPendingJointAccessAcceptItemClicked(accountOverView)
            }
          )
        else -> emptyList()
      }
    }

    // Every non-FUNDED state, whatever it is, gets the same not-funded layout, and clicks on it
    // still go to onItemClicked.
    if (accountOverView.state != CustomerAccountState.FUNDED) {
      return listOf(
        getNotFundedTortarixAccountListItem(accountOverView, context, merchModel) {
          args.onItemClicked(accountOverView)
        }
      )
    }

    // A cash account with at least one category gets a solid trailing line. This matches
    // convertCashCategory, which draws solid lines between category rows and drops the line on the
    // last one.
    val lineType2 =
      when (accountOverView) {
        is AbstractAccountOverview.CashAccountOverview -> {
          if (accountOverView.cashCategories.isNotEmpty()) {
            ToolkitListItemView.LineType.SOLID
          } else {
            lineType
          }
        }
        else -> lineType
      }

    // The badge needs both the experiment flag and needsReview exactly true; a null needsReview
    // counts as false.
    val shouldDisplayAssetAllocationBadge =
      laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024) &&
        accountOverView.needsReview == true
    // The review badge and the merch notice share the tertiary slot, so the merch model is only
    // consulted when no badge is shown.
    val tertiaryContent =
      when (shouldDisplayAssetAllocationBadge) {
        true ->
          ListItemTertiaryContent.Badge(
            text = context.getString(R.string.common_needs_review),
            variant = Variant.DEFAULT,
            theme = TortarixTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
            icon = SingleColorDrawable(colorsystemR.drawable.warning_singlecolor),
          )
        false -> maybeDisplayMerch(accountOverView, context, merchModel)
      }

    // alignTertiaryContent follows the badge flag, so the icon is aligned with the badge only when
    // the badge is present.
    return listOf(
      ToolkitListItemViewModel.ListItem(
        primaryContent = accountOverView.accountDisplayName,
        trailingLineType = lineType2,
        primaryContentSingleLine = true,
        secondaryContent = getListItemDescription(accountOverView, context),
        primaryValue = ToolkitListItemView.Value.Money(value = value, isTransaction = false),
        mainAccessory =
          getAccessoryForTortarixAccounts(
            accountType = accountOverView.accountType,
            icon = accountOverView.iconType,
            targetProgress = getTargetProgress(accountOverView),
            alignTertiaryContent = shouldDisplayAssetAllocationBadge,
          ),
        secondaryValue = maybeDisplayAvailableBalanceForCashAccounts(accountOverView, context),
        tertiaryContent = tertiaryContent,
        onClick = { args.onItemClicked(accountOverView) },
      )
    )
  }

  /**
   * Emits portfolio rows first and then transfer rows, with no header or separator between them.
   * An account with neither produces an empty list.
   */
  private fun convertStockPortfolioAccountToListItems(
    accountOverView: AbstractAccountOverview.StockPortfolioAccountOverview,
    context: Context,
    args: TortarixAccountArgs,
  ): List<ToolkitListItemViewModel.ListItem> {
    // Each click wraps the tapped portfolio together with its parent account, so the handler
    // receives both.
    val stockListItems =
      accountOverView.stockPortfolios.map { overview ->
        convertStockToListItem(overview, context) {
          args.onStockPortfolioItemClicked(
            WrappedAbstractStockPortfolioOverview.WrappedStockPortfolioOverview(
              overview,
              accountOverView,
            )
          )
        }
      }
    // Transfer rows pass the parent account, the transfer status and the display name instead of a
    // wrapped overview.
    val acatsListItems =
      accountOverView.stockPortfolioAcats.map { overview ->
        convertStockAcatsToListItem(overview, context) {
          args.onStockPortfolioAcatsItemClicked(
            accountOverView,
            overview.accountTransferStatus,
            overview.displayName,
          )
        }
      }

    // Concatenation keeps the order of each source list.
    return stockListItems + acatsListItems
  }

  /**
   * The secondary line is always the individual-account-type string, whatever the portfolio holds.
   * The icon is built from stock image URLs when there are any, otherwise from the portfolio's
   * icon type.
   */
  fun convertStockToListItem(
    overview: StockPortfolioOverview,
    context: Context,
    onClick: () -> Unit,
  ): ToolkitListItemViewModel.ListItem {
    // A null identifier and an identifier with an empty URL list both take the generic icon path
    // below.
    val optionalIcon = overview.stockPortfolioIconIdentifier
    return ToolkitListItemViewModel.ListItem(
      primaryContent = overview.displayName,
      primaryContentSingleLine = true,
      secondaryContent =
        context.getString(baseR.string.base_base_individual_account_type),
      primaryValue =
        ToolkitListItemView.Value.Money(
          value = overview.accountValueSummary.totalValue,
          isTransaction = false,
        ),
      mainAccessory =
        if (optionalIcon == null || optionalIcon.stockIconImageUrls.isEmpty()) {
          // Resolves the icon resource as a personal-stock subtype with the overview's own icon
          // type.
          val customerAccountIconType =
            InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
              AccountSubtype.PERSONAL_STOCK,
              overview.iconType,
            )
          ToolkitListItemView.MainAccessory.MulticolorImage(
            drawable = MulticolorDrawable(customerAccountIconType.iconId)
          )
        } else {
          // Builds a fresh identifier that carries only the URL list from the overview's
          // identifier.
          ToolkitListItemView.MainAccessory.OverlappingAssets(
            iconId =
              IconIdentifier.StockPortfolioIconIdentifier.with()
                .stockIconImageUrls(optionalIcon.stockIconImageUrls)
                .build()
          )
        },
      onClick = onClick,
    )
  }

  /**
   * Pending-transfer rows carry no money value; the row shows the request date in month-name-day
   * form plus a pending-transfer subtext. A null requested date is passed through as a null format
   * argument.
   */
  private fun convertStockAcatsToListItem(
    overview: StockPortfolioAcatsOverview,
    context: Context,
    onClick: () -> Unit,
  ): ToolkitListItemViewModel.ListItem {
    val optionalIcon = overview.stockPortfolioIconIdentifier
    return ToolkitListItemViewModel.ListItem(
      primaryContent = overview.displayName,
      primaryContentSingleLine = true,
      secondaryContent =
        context.getString(
          baseR.string.base_requested_on,
          overview.accountTransferStatus.requestedDate?.toString(DateFormat.MONTH_NAME_DAY_FORMAT),
        ),
      secondaryValue =
        ToolkitListItemView.Value.Subtext(
          text = context.getString(baseR.string.base_pending_transfer),
        ),
      mainAccessory =
        if (optionalIcon == null || optionalIcon.stockIconImageUrls.isEmpty()) {
          // Unlike portfolio rows, the fallback icon always uses the fixed STOCK icon type,
          // because transfer overviews supply no icon type here.
          val customerAccountIconType =
            InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(
              AccountSubtype.PERSONAL_STOCK,
              CustomerAccountIconType.STOCK,
            )
          ToolkitListItemView.MainAccessory.MulticolorImage(
            drawable = MulticolorDrawable(customerAccountIconType.iconId)
          )
        } else {
          ToolkitListItemView.MainAccessory.OverlappingAssets(
            iconId =
              IconIdentifier.StockPortfolioIconIdentifier.with()
                .stockIconImageUrls(optionalIcon.stockIconImageUrls)
                .build()
          )
        },
      onClick = onClick,
    )
  }

  /**
   * Only cash accounts can get this subtext, and it requires a non-null fund summary; a null
   * summary throws at the !! below. Balances are compared ignoring scale, so 100.00 against 100
   * shows nothing, while 100.00 against 80.00 shows the available line with 80.00 formatted with
   * cents.
   */
  private fun maybeDisplayAvailableBalanceForCashAccounts(
    overView: AbstractAccountOverview,
    context: Context,
  ): ToolkitListItemView.Value<*>? {
    if (overView is AbstractAccountOverview.CashAccountOverview) {
      val cashAccountOverview = overView.cashFundSummary!!
      if (cashAccountOverview.totalSpendingBalance.isNotEqualToIgnoringScale(
          cashAccountOverview.availableSpendingBalance,
        )
      ) {
        return ToolkitListItemView.Value.Subtext(
          text =
            context.getString(
              toolkitR.string.ui_toolkit_tortarix_available_balance,
              moneyFormatter.moneyWithCents(value = cashAccountOverview.availableSpendingBalance),
            )
        )
      }
    }
    return null
  }

  /**
   * Precedence: the zero-advisory-fee text first (possible only for investment accounts), then the
   * cash rate text, otherwise the bare institution name.
   */
  private fun getListItemDescription(overView: AbstractAccountOverview, context: Context): String =
    when {
      shouldInsertDisplayZeroAdvisoryDescription(overView) ->
        context.getString(
          toolkitR.string.ui_toolkit_tortarix_zero_fee_account_format,
          getTortarixInstitutionDisplayName(overView.accountType, context),
        )
      overView is AbstractAccountOverview.CashAccountOverview -> {
        context.getString(
          if (overView.isCurrentRateBoosted.isNullOrFalse()) {
            toolkitR.string.ui_toolkit_tortarix_account_description_with_apy
          } else {
            toolkitR.string.ui_toolkit_tortarix_account_description_with_apy_with_boost
          },
          getTortarixInstitutionDisplayName(overView.accountType, context),
          moneyFormatter.percentWithForcedTwoDecimal(overView.currentRate),
        )
      }
      else -> getTortarixInstitutionDisplayName(overView.accountType, context)
    }

  /**
   * For investment accounts the free-tier flag must be non-null, or the !! throws. Every other
   * subtype returns false.
   */
  private fun shouldInsertDisplayZeroAdvisoryDescription(overView: AbstractAccountOverview): Boolean =
    when (overView) {
      is AbstractAccountOverview.InvestmentAccountOverview ->
        overView.isPayingZeroAdvisoryFeesDueToFreeTier!!
      else -> false
    }

  /**
   * A null merch model yields null without calling the lookup. A non-null model can still yield
   * null when its call-out rule rejects this account.
   */
  fun maybeDisplayMerch(
    overView: AbstractAccountOverview,
    context: Context,
    merchModel: AccountListItemMerchModel?,
  ): ListItemTertiaryContent.Notice? {
    return merchModel?.let { getMerchandisingItemForAccount(overView, context, merchModel) }
  }

  /**
   * Row for accounts that are not funded. A cash account with a preformatted transfer amount shows
   * that amount as the primary value and the state title beneath it. In all other cases the state
   * title is the primary value and there is no secondary value. Merch notices still appear here,
   * but the review badge never does.
   */
  private fun getNotFundedTortarixAccountListItem(
    overView: AbstractAccountOverview,
    context: Context,
    merchModel: AccountListItemMerchModel?,
    onClick: () -> Unit,
  ): ToolkitListItemViewModel.ListItem {
    // Only cash accounts carry a formatted transfer amount before they are funded
    val formattedTransferAmountBeforeFunded: String? =
      when (overView) {
        is AbstractAccountOverview.CashAccountOverview ->
          overView.formattedTransferAmountBeforeFunded
        else -> null
      }
    return ToolkitListItemViewModel.ListItem(
      primaryContent = overView.accountDisplayName,
      primaryContentSingleLine = true,
      secondaryContent = getListItemDescription(overView, context),
      tertiaryContent = maybeDisplayMerch(overView, context, merchModel),
      primaryValue =
        if (formattedTransferAmountBeforeFunded != null)
          ToolkitListItemView.Value.Subtext(text = formattedTransferAmountBeforeFunded)
        else ToolkitListItemView.Value.Subtext(text = context.getString(TortarixAccountUtil.getTitleId(overView.state))),
      secondaryValue =
        if (formattedTransferAmountBeforeFunded != null)
          ToolkitListItemView.Value.Subtext(text = context.getString(TortarixAccountUtil.getTitleId(overView.state)))
        else null,
      mainAccessory =
        getAccessoryForTortarixAccounts(
          overView.accountType,
          overView.iconType,
          targetProgress = getTargetProgress(overView),
        ),
      onClick = onClick,
    )
  }

  /**
   * Requires pendingJointAccessOverviewDetails to be non-null, which the caller checks before
   * calling. No progress is passed, so the accessory is always a plain icon.
   */
  private fun getPendingJointAccessAcceptTortarixAccountListItem(
    overview: AbstractAccountOverview,
    context: Context,
    onClick: () -> Unit,
  ): ToolkitListItemViewModel.ListItem {
    return ToolkitListItemViewModel.ListItem(
      primaryContent = overview.accountDisplayName,
      primaryContentSingleLine = true,
      secondaryContent = getListItemDescription(overview, context),
      tertiaryContent =
        ListItemTertiaryContent.Notice(
          text =
            context.getString(
              toolkitR.string.ui_toolkit_tortarix_account_accept_joint_invite_notice,
              overview.pendingJointAccessOverviewDetails!!.accountOwnerFirstName,
            ),
          level = ToolkitNoticeView.Level.INFO,
        ),
      primaryValue = ToolkitListItemView.Value.CallToAction(text = context.getString(R.string.common_accept_invite)),
      secondaryValue = null,
      mainAccessory =
        getAccessoryForTortarixAccounts(
          accountType = overview.accountType,
          icon = overview.iconType,
        ),
      trailingLineType = null,
      onClick = onClick,
    )
  }

  /**
   * The model's own shouldDisplayCallOut rule gates the notice before any text is built.
   */
  private fun getMerchandisingItemForAccount(
    overview: AbstractAccountOverview,
    context: Context,
    merchModel: AccountListItemMerchModel
  ): ListItemTertiaryContent.Notice? {
    if (!merchModel.shouldDisplayCallOut(overview)) {
      return null
    }
    // The when has a single branch and no else, so a new merch model subtype must be handled here
    // before it compiles.
    return when (merchModel) {
      is AccountListItemMerchModel.DebitUpgradeNotice -> {
        ListItemTertiaryContent.Notice(
          text = context.getString(R.string.common_cash_account_add_features_upsell_title),
          level = ToolkitNoticeView.Level.INFO,
          action =
            ToolkitNoticeView.Action(onClick = merchModel.onClick, text = ""),
        )
      }
    }
  }

  /**
   * The description reuses the parent account's boost flag, rate and institution, so every
   * category shows the account's rate. lastItem drops the trailing line so the final category row
   * ends the group.
   */
  fun convertCashCategory(
    context: Context,
    accountOverview: AbstractAccountOverview.CashAccountOverview,
    category: CashCategoryOverview,
    lastItem: Boolean,
    onClick: () -> Unit,
  ): ToolkitListItemViewModel.ListItem {
    val descriptionTextId =
      if (accountOverview.isCurrentRateBoosted.isNullOrFalse()) {
        toolkitR.string.ui_toolkit_tortarix_account_description_with_apy
      } else {
        toolkitR.string.ui_toolkit_tortarix_account_description_with_apy_with_boost
      }
    return ToolkitListItemViewModel.ListItem(
      primaryContent = category.name,
      primaryContentSingleLine = true,
      secondaryContent =
        context.getString(
          descriptionTextId,
          getTortarixInstitutionDisplayName(accountOverview.accountType, context),
          moneyFormatter.percentWithForcedTwoDecimal(accountOverview.currentRate),
        ),
      primaryValue =
        ToolkitListItemView.Value.Money(
          value = category.valueSummary.balance,
          isTransaction = false,
        ),
      mainAccessory = getAccessoryForCashCategory(category),
      trailingLineType = if (lastItem) null else ToolkitListItemView.LineType.SOLID,
      onClick = onClick,
    )
  }

  /**
   * Uses a progress ring when the category has a nonzero target, otherwise a plain image. In both
   * cases the icon comes from the same preset lookup.
   */
  private fun getAccessoryForCashCategory(
    category: CashCategoryOverview
  ): ToolkitListItemView.MainAccessory {
    val targetProgress = getTargetProgress(category)
    // When no preset matches the category icon, the generic cash category drawable is used
    // instead.
    val categoryPreset = findCategoryPreset(category.icon)
    val icon =
      categoryPreset?.iconId
        ?: com.tortarix.models.R.drawable.models_cash_category_wf_cash_multicolor
    return when {
      targetProgress != null ->
        ToolkitListItemView.MainAccessory.MultiColorCircleProgress(
          image = MulticolorDrawable(res = icon),
          progress = targetProgress,
        )
      else -> ToolkitListItemView.MainAccessory.MulticolorImage(MulticolorDrawable(res = icon))
    }
  }

  /**
   * The icon resource comes from the subtype plus the optional icon type. A non-null progress
   * switches to a ring, and the alignment flag is passed to both shapes.
   */
  private fun getAccessoryForTortarixAccounts(
    accountType: AccountSubtype,
    icon: CustomerAccountIconType?,
    targetProgress: BigDecimal? = null,
    alignTertiaryContent: Boolean =
      false, // Determines whether to vertically align main accessory to third content.
  ): ToolkitListItemView.MainAccessory {
    val customerAccountIconType =
      InvestmentAccountIconUtils.getCustomerAccountIconTypeResource(accountType, icon)
    return when {
      targetProgress != null ->
        ToolkitListItemView.MainAccessory.MultiColorCircleProgress(
          image = MulticolorDrawable(customerAccountIconType.iconId),
          progress = targetProgress,
          alignTertiaryContent = alignTertiaryContent,
        )
      else ->
        ToolkitListItemView.MainAccessory.MulticolorImage(
          drawable = MulticolorDrawable(customerAccountIconType.iconId),
          alignTertiaryContent = alignTertiaryContent,
        )
    }
  }

  /**
   * Progress is current over target, rounded half-up to two places. For example, 250 over 1000
   * gives 0.25, 333 over 1000 gives 0.33, and 1500 over 1000 gives 1.50 with no cap. A null or
   * zero target yields null, which avoids BigDecimal division by zero. Cash accounts need a
   * non-null fund summary.
   */
  private fun getTargetProgress(accountOverView: AbstractAccountOverview): BigDecimal? =
    when {
      accountOverView is AbstractAccountOverview.CashAccountOverview -> {
        val targetBalance = accountOverView.cashFundSummary!!.targetSpendingBalance
        val currentBalance = accountOverView.cashFundSummary!!.totalSpendingBalance
        when {
          // The zero check ignores scale, so a target of 0.00 is treated as zero as well.
          targetBalance != null && !targetBalance.isEqualToIgnoringScale(BigDecimal.ZERO) ->
            currentBalance.divide(targetBalance, 2, RoundingMode.HALF_UP)
          else -> null
        }
      }
      accountOverView is AbstractAccountOverview.InvestmentAccountOverview -> {
        val targetBalance = accountOverView.accountValueSummary.targetValue
        val currentBalance = accountOverView.accountValueSummary.totalValue
        when {
          targetBalance != null && !targetBalance.isEqualToIgnoringScale(BigDecimal.ZERO) ->
            currentBalance.divide(targetBalance, 2, RoundingMode.HALF_UP)
          else -> null
        }
      }
      else -> null
    }

  /**
   * Same ratio rule for a single category's balance and target, with the same null result for a
   * missing or zero target.
   */
  private fun getTargetProgress(category: CashCategoryOverview): BigDecimal? {
    val targetBalance = category.valueSummary.targetBalance
    val currentBalance = category.valueSummary.balance
    return when {
      targetBalance != null && !targetBalance.isEqualToIgnoringScale(BigDecimal.ZERO) ->
        currentBalance.divide(targetBalance, 2, RoundingMode.HALF_UP)
      else -> null
    }
  }

  /**
   * Only investment accounts with a credit line summary can produce a row. A claimed line shows
   * its current balance; an eligible line shows a borrow call to action with remaining credit and
   * rate in the description.
   */
  fun convertTortarixAccountToPlocItem(
    overview: AbstractAccountOverview,
    context: Context,
    onClick: () -> Unit,
  ): ToolkitListItemViewModel.ListItem? {
    val creditLineSummary =
      when (overview) {
        is AbstractAccountOverview.InvestmentAccountOverview -> overview.creditLineSummary
        else -> null
      }
    return when (creditLineSummary?.state) {
      // The secondary text is just the account's display name followed by a space.
      CreditLineState.CLAIMED ->
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.common_portfolio_line_of_credit),
          secondaryContent = "${overview.accountDisplayName} ",
          primaryValue =
            ToolkitListItemView.Value.Money(
              creditLineSummary.currentBalanceAmount,
              isTransaction = false,
            ),
          mainAccessory =
            ToolkitListItemView.MainAccessory.MulticolorImage(
              MulticolorDrawable(toolkitR.drawable.ui_toolkit_account_icon_ploc_multicolor)
            ),
          primaryContentSingleLine = true,
          onClick = onClick,
        )
      // Remaining credit uses the plain money format and the rate is forced to two decimals.
      CreditLineState.ELIGIBLE ->
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.common_portfolio_line_of_credit),
          secondaryContent =
            context.getString(
              toolkitR.string.ui_toolkit_tortarix_ploc_merch_description,
              overview.accountDisplayName,
              moneyFormatter.money(creditLineSummary.creditRemaining),
              moneyFormatter.percentWithForcedTwoDecimal(
                creditLineSummary.currentInterestRatePercentage
              ),
            ),
          primaryValue =
            ToolkitListItemView.Value.CallToAction(
              context.getString(toolkitR.string.ui_toolkit_tortarix_ploc_merch_borrow),
            ),
          mainAccessory =
            ToolkitListItemView.MainAccessory.MulticolorImage(
              MulticolorDrawable(toolkitR.drawable.ui_toolkit_account_icon_ploc_multicolor)
            ),
          primaryContentSingleLine = true,
          onClick = onClick,
        )
      // Ineligible, the enum default and a missing summary all return null, so callers get no
      // credit-line row.
      CreditLineState.INELIGIBLE,
      CreditLineState.ENUM_DEFAULT_VALUE,
      null -> null
    }
  }

  /**
   * hasSeen must be non-null or the !! throws. An unseen call-out gets the badge variant of the
   * cash icon, and a seen one gets the plain icon. The description embeds the call-out's rate with
   * two decimals.
   */
  fun convertCallOutToCashAccountGhostCardListItem(
    context: Context,
    cashAccountCallOut: AbstractCallOut.CashAccountCallOut,
    onClick: () -> Unit,
  ): ToolkitListItemViewModel.ListItem {
    val iconResource =
      MulticolorDrawable(
        when (cashAccountCallOut.hasSeen!!) {
          true -> com.tortarix.models.R.drawable.models_cash_category_wf_cash_multicolor
          false -> com.tortarix.models.R.drawable.models_cash_category_wf_cash_badge_multicolor
        }
      )
    val accountName = context.getString(R.string.common_dashboard_cash_ghost_card_name_list_item)
    val accountDescription =
      context.getString(
        R.string.common_dashboard_cash_ghost_card_name_list_item_description,
        moneyFormatter.percentWithForcedTwoDecimal(cashAccountCallOut.currentRate),
      )

    return ToolkitListItemViewModel.ListItem(
      primaryContent = accountName,
      primaryContentSingleLine = true,
      secondaryContent = accountDescription,
      mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(iconResource),
      onClick = onClick,
    )
  }
}
