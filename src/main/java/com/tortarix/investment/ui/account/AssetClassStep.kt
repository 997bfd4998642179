/*
 * Shows the detail page for one asset class of an investment account: its name, market value, up
 * to three return figures, a description, and a list of the funds it holds, plus a
 * pending-dividend row when one applies. onCreate must run first, because it injects the fields
 * and builds the page metrics publisher. onShow then publishes a page view, styles the toolbar and
 * calls setupView, which fills the binding and hands the list rows to the adapter. Helper methods
 * build each fund row and pick its notice from tlhStatus. Most helpers read text through view or
 * viewBinding with !!, so they work only while the step is shown.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import android.view.View
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.booleans.isTrue
import com.tortarix.error.ErrorReporter
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAssetClassBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetClass
import com.tortarix.model.AssetClassType
import com.tortarix.model.InvestmentFund
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.TlhStatus
import com.tortarix.model.investment.Asset
import com.tortarix.model.utils.AssetClassUtil
import com.tortarix.navigation.TransferPortal
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.numbers.isZero
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.account.ReturnIndicator
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.extensions.displayDescription
import com.tortarix.ui.investment.extensions.displayTitle
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The asset class, account overview and tlhStatus come in through the constructor and stay fixed
 * for the step; setupView and setEtfList also take an asset class and tlhStatus as arguments,
 * which onShow fills from these properties.
 */
@Mockable
open class AssetClassStep(
  val journey: InvestmentAccountDashboardJourney,
  val assetClass: AssetClass,
  val accountOverview: AbstractAccountOverview.InvestmentAccountOverview,
  val tlhStatus: TlhStatus,
) : Step<InvestmentAssetClassBinding>(InvestmentAssetClassBinding::inflate) {

  /**
   * Every injected field is set by the inject call in onCreate, and reading any of them earlier
   * throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
  @Inject internal lateinit var moneyFormatter: MoneyFormatter
  @Inject internal lateinit var markupText: MarkupText
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject internal lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var themer: Themer
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var transferPortal: TransferPortal
  @Inject internal lateinit var errorReporter: ErrorReporter

  override fun onCreate(context: Context) {
    // Injection has to come before the next statement, because that statement reads the injected
    // factory.
    InvestmentComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("investment-account-dashboard"),
        PageName("investment-account-asset-details-page"),
      )
  }
  /**
   * This publisher is built in onCreate rather than injected, so it carries this page's category
   * and name; onShow needs it to exist.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onShow(context: Context, binding: InvestmentAssetClassBinding) {
    // The allocation and fraction values are sent as Float. The base properties are added with Map
    // plus, so where a key appears in both maps, the base property value replaces the one built
    // here.
    productMetricsPublisher.publishPageView(
      mapOf(
        "asset_class" to AssetClassUtil.getDisplayName(assetClass),
        "target_allocation" to assetClass.allocation.toFloat(),
        "current_allocation" to assetClass.fraction.toFloat(),
        "securities_held" to assetClass.funds.map { fund -> fund.symbol },
      ) + investmentAccountDashboardEventLogging.getBaseProperties
    )
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes =
          themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ))
    // The fields are passed explicitly so that setupView can also be called with a different asset
    // class or status.
    setupView(assetClass, tlhStatus)
  }

  fun setupView(asset: AssetClass, tlhStatus: TlhStatus) {
    val binding = viewBinding!!
    binding.assetClassTitle.text = AssetClassUtil.getDisplayName(asset)
    binding.marketValue.text = moneyFormatter.money(asset.marketValue)

    // For the BOND flavor, all three return figures and their labels are hidden. For any other
    // flavor, each pair is shown or hidden on its own, depending on whether its ratio is null.
    if (accountOverview.flavor != ManagedPortfolioFlavor.BOND) {
      setReturnRadioText(
        asset.timeWeightedReturn,
        binding.timeWeightedReturn,
        binding.timeWeightedReturnLabel,
      )
      setReturnRadioText(
        asset.annualizedTimeWeightedReturn,
        binding.annualReturn,
        binding.annualReturnLabel,
      )
      setReturnRadioText(
        asset.yearToDateTimeWeightedReturn,
        binding.ytdReturn,
        binding.ytdReturnLabel,
      )
    } else {
      binding.timeWeightedReturn.visibility = View.GONE
      binding.annualReturn.visibility = View.GONE
      binding.ytdReturn.visibility = View.GONE
      binding.timeWeightedReturnLabel.visibility = View.GONE
      binding.annualReturnLabel.visibility = View.GONE
      binding.ytdReturnLabel.visibility = View.GONE
    }

    // Cash text comes from local resources, and the COLLEGE subtype gets its own wording without a
    // link. Risk parity uses the backend description with an added learn-more link, and every
    // other type shows the backend description unchanged.
    binding.description.text =
      when {
        AssetClassUtil.getAssetClassType(asset) == AssetClassType.CASH ->
          if (accountOverview.accountType == AccountSubtype.COLLEGE) clientSideDescriptionForCash529()
          else clientSideDescriptionForCashNon529()
        AssetClassUtil.getAssetClassType(asset) == AssetClassType.RISK_PARITY ->
          backendDrivenDescription(
            asset,
            learnMoreUrl = "https://research.fintech.example/whitepapers/risk-parity/",
          )
        else -> backendDrivenDescription(asset)
      }

    // The fund list is filled last, after the header fields and the description.
    setEtfList(asset, tlhStatus)
  }

  /**
   * The Asset carries only the fund's vehicle id, symbol, display name and this class's info;
   * every other field is null and the weight is zero. It is passed with the DASHBOARD source for
   * analytics.
   */
  fun goToEtfDetailScreen(fund: InvestmentFund) {
    journey.navigateToAssetDetail(
      asset =
        Asset(
          exploreAssetId = null,
          investmentVehicleId = fund.investmentVehicleId,
          instrumentId = null,
          symbol = fund.symbol,
          displayName = fund.displayName,
          displayParagraph = null,
          assetClassInfo = assetClass.assetClassInfo,
          notice = null,
          removalNotice = null,
          learnMoreUrl = null,
          weight = BigDecimal.ZERO,
          imageUrl = null,
          relatedCollections = null,
        ),
      analyticsSource = AssetDetailSource.DASHBOARD,
    )
  }

  /**
   * This returns a plain String with no link, unlike the non-529 cash text.
   */
  private fun clientSideDescriptionForCash529(): String {
    return view!!.context.getString(R.string.investment_cash_description_529)
  }

  private fun clientSideDescriptionForCashNon529(): CharSequence {
    return descriptionWithLearnMoreLink(
      view!!.context.getString(AssetClassUtil.getCashDescriptionResourceId()),
      learnMoreUrl = "https://support.fintech.example/hc/en-us/articles/211004143",
    )
  }

  /**
   * A null or empty URL returns the backend description as it is. Any other URL wraps the
   * description in the learn-more template.
   */
  private fun backendDrivenDescription(
    assetClass: AssetClass,
    learnMoreUrl: String? = null,
  ): CharSequence {
    return if (learnMoreUrl.isNullOrEmpty()) {
      assetClass.assetClassInfo.description
    } else {
      descriptionWithLearnMoreLink(assetClass.assetClassInfo.description, learnMoreUrl)
    }
  }

  /**
   * The raw description is inserted into a string resource template, parsed as markup, and the
   * span tagged learnMore is bound to open the URL when clicked. The result is a spannable
   * CharSequence.
   */
  private fun descriptionWithLearnMoreLink(
    descriptionWithoutLearnMoreLink: String,
    learnMoreUrl: String,
  ) =
    markupText
      .parse(
        view!!.context.getText(
          R.string.investment_asset_class_description_with_link,
          descriptionWithoutLearnMoreLink,
        )
      )
      .onClick("learnMore") { linkLauncher.launchLink(learnMoreUrl) }
      .toSpannableString()

  /**
   * The rows are ordered as follows: a leading divider, then one row per fund in the order of
   * funds, then the dividend section. For example, two funds with no pending dividends give three
   * items, and with positive dividends they give five.
   */
  private fun setEtfList(assetClass: AssetClass, tlhStatus: TlhStatus) {
    viewBinding!!.listView.adapter.replaceAll(
      listOf(ToolkitListItemViewModel.Divider) +
        assetClass.funds.map { createListItem(it, tlhStatus) } +
        getPendingDividendSectionList(assetClass.accruedDividends)
    )
  }

  /**
   * A row gets a click handler only when isPrimary.isTrue() holds for the fund; otherwise onClick
   * is null and tapping leads nowhere.
   */
  fun createListItem(fund: InvestmentFund, tlhStatus: TlhStatus): ToolkitListItemViewModel {
    return ToolkitListItemViewModel.ListItem(
      primaryContent = fund.displayTitle,
      secondaryContent = getListItemDescription(fund.displayDescription, fund.quantity, fund.costBasis),
      primaryValue = ToolkitListItemView.Value.Money(fund.marketValue, false),
      tertiaryContent = maybeCreateNoticeItem(fund, tlhStatus),
      onClick = fund.takeIf { it.isPrimary.isTrue() }?.let { { goToEtfDetailScreen(it) } },
    )
  }

  private fun getPendingDividendSectionList(
    accruedDividends: BigDecimal
  ): List<ToolkitListItemViewModel> {
    // When isStrictlyPositive does not hold, the section is empty, so no divider or dividend row
    // is added.
    return if (accruedDividends.isStrictlyPositive) {
      // The bond wording needs both the BOND flavor and isBondClass equal to true, so a null
      // isBondClass falls back to the general wording.
      val pendingDividendExplainRes =
        if (
          accountOverview.flavor == ManagedPortfolioFlavor.BOND &&
            assetClass.type.isBondClass == true
        ) {
          R.string.investment_asset_class_pending_dividend_explain_bond
        } else {
          R.string.investment_asset_class_pending_dividend_explain
        }
      listOf(
        ToolkitListItemViewModel.Divider,
        ToolkitListItemViewModel.ListItem(
          primaryContent = view!!.context.getString(R.string.investment_asset_class_dividend_coming_soon),
          primaryValue = ToolkitListItemView.Value.Money(accruedDividends, false),
          tertiaryContent =
            ListItemTertiaryContent.Notice(
              text = view!!.context.getString(pendingDividendExplainRes)
            ),
        ),
      )
    } else listOf()
  }

  /**
   * The lines are joined with newlines: the display description if it is not empty, then the share
   * count (always present), then the cost basis. For example, a description, 10 shares and a null
   * cost basis give two lines.
   */
  private fun getListItemDescription(
    fundDisplayDescription: String?,
    quantity: BigDecimal,
    costBasis: BigDecimal?,
  ): String {
    val descriptionLines = mutableListOf<String>()

    if (!fundDisplayDescription.isNullOrEmpty()) {
      descriptionLines.add(fundDisplayDescription)
    }

    descriptionLines.add(
      view!!.context.getString(
        R.string.investment_asset_class_etf_description_shares,
        moneyFormatter.number(quantity),
      )
    )

    // A null or zero cost basis is left out entirely rather than shown as a zero amount.
    if (costBasis != null && !costBasis.isZero) {
      descriptionLines.add(
        view!!.context.getString(
          R.string.investment_asset_class_etf_description_cost_basis,
          moneyFormatter.money(costBasis),
        )
      )
    }

    return descriptionLines.joinToString("\n")
  }

  private fun maybeCreateNoticeItem(
    fund: InvestmentFund,
    tlhStatus: TlhStatus,
  ): ListItemTertiaryContent.Notice? {
    // A fund without primarySymbol gets no notice, whatever the status.
    val primarySymbol = fund.primarySymbol ?: return null
    // Enabled and disabled/unsupported build the same notice and link and differ only in the
    // message resource. Both messages take the fund symbol and the primary symbol.
    return when (tlhStatus) {
      TlhStatus.TLH_ENABLED -> {
        ListItemTertiaryContent.Notice(
          text =
            view!!.context.getString(
              R.string.investment_asset_class_message_tlh_on,
              fund.symbol,
              primarySymbol,
            ),
          action =
            ToolkitNoticeView.Action(
              text = view!!.context.getString(R.string.investment_asset_class_learn_more),
              onClick = {
                learnMoreEventTracking(tlhStatus)
                linkLauncher.launchLink(
                  "https://support.fintech.example/hc/en-us/articles/360059202731"
                )
              },
            ),
        )
      }
      TlhStatus.TLH_DISABLED,
      TlhStatus.TLH_UNSUPPORTED -> {
        ListItemTertiaryContent.Notice(
          text =
            view!!.context.getString(
              R.string.investment_asset_class_message_tlh_off,
              fund.symbol,
              primarySymbol,
            ),
          action =
            ToolkitNoticeView.Action(
              text = view!!.context.getString(R.string.investment_asset_class_learn_more),
              onClick = {
                learnMoreEventTracking(tlhStatus)
                linkLauncher.launchLink(
                  "https://support.fintech.example/hc/en-us/articles/360059202731"
                )
              },
            ),
        )
      }
      // The default enum value gets no notice; it is reported as a soft error, and the row is
      // still built.
      TlhStatus.ENUM_DEFAULT_VALUE -> {
        errorReporter.reportSoftError(
          throwable =
            UnsupportedOperationException("Unsupported tlhStatus enum value $tlhStatus."),
          tag = "AssetClassView",
        )
        null
      }
    }
  }

  /**
   * The event records the status and the account id, and it is published before the link opens.
   */
  private fun learnMoreEventTracking(tlhStatus: TlhStatus) {
    opsMetricsPublisher.publishEventWithPayload(
      this,
      "asset-page-cta-secondary-learn-more",
      mapOf(
          "tlh-status" to tlhStatus,
          "accountId" to accountOverview.accountId,
        ),
    )
  }

  /**
   * A null ratio hides both the indicator and its label. Any other value sets both to visible
   * explicitly, so a later setupView call with a value restores views that an earlier call hid.
   */
  private fun setReturnRadioText(
    returnRatio: BigDecimal?,
    returnIndicator: ReturnIndicator,
    labelView: ToolkitTextView,
  ) {
    if (returnRatio == null) {
      returnIndicator.visibility = View.GONE
      labelView.visibility = View.GONE
    } else {
      returnIndicator.visibility = View.VISIBLE
      labelView.visibility = View.VISIBLE
      returnIndicator.setStyleOnText(TextStyle.BODY_BOLD)
      returnIndicator.setReturn(returnRatio, false)
    }
  }
}
