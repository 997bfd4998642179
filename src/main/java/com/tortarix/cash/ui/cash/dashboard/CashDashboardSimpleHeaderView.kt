/*
 * Renders a cash account's dashboard header: on construction it inflates its layout and pulls its
 * dependencies from the cash injector, then setCashAccountDetails fills in the account logo,
 * balances, interest rate, earned-interest button and joint-owner row from one CashAccountDetails.
 * Sections whose data is null are skipped and keep their layout defaults. Taps are routed to the
 * step (balance dialog) or to the supplied callback (interest explanation), and each also
 * publishes ops and product metrics. initEventPublisher must run before setCashAccountDetails,
 * because a bonus notice publishes an impression while binding and the click handlers rely on the
 * same product publisher.
 */
package com.tortarix.cash.ui.cash.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.text.buildAnnotatedString
import com.tortarix.Mockable
import com.tortarix.basis.composeui.appendColor
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.unofficial.CircleProgressIcon
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.databinding.CashSimpleDashboardHeaderBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountDetails.CashAccountDetails
import com.tortarix.model.CashFundSummary
import com.tortarix.model.CashInterestInformation
import com.tortarix.model.JointAccessAccountOwnersIcon
import com.tortarix.model.JointAccessAccountOwnersLabel
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.UnicodeEmoji
import com.tortarix.text.getEmojiByUnicode
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import com.tortarix.colorsystem.R as colorsystemR
import com.tortarix.ui.toolkit.R as uiToolkitR

@Mockable
open class CashDashboardSimpleHeaderView(
  context: Context,
  val step: CashDashboardSimpleHeaderStep
) : FrameLayout(context) {

  /**
   * Injected fields are set only if the injector in init is non-null; otherwise the first use
   * throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var laboratory: Laboratory

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Assigned only by initEventPublisher and read by the balance tap, the bonus-notice impression
   * and the interest tap.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Property initialisers run in declaration order, so the layout is inflated and attached to this
   * FrameLayout before the init block injects dependencies.
   */
  val binding = CashSimpleDashboardHeaderBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  /**
   * Set in setCashAccountDetails and read by recordCtaMetric when the available-balance tip is
   * tapped.
   */
  private lateinit var cashAccountId: String

  init {
    CashComponentProvider.injector()?.inject(this)
  }

  fun initEventPublisher() {
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory(CASH_DASHBOARD_PAGE_CATEGORY),
      PageName(CASH_DASHBOARD_PAGE_NAME)
    )
  }

  fun setCashAccountDetails(
    cashAccountDetails: CashAccountDetails,
    goToFullCashInterestsExplainStep: () -> Unit
  ) {
    // This runs before the null check on cashFundSummary below, and getTargetProgress tolerates
    // a null summary.
    addCashAccountLogoToHeader(cashAccountDetails)
    cashAccountId = cashAccountDetails.accountId
    val binding = binding

    // Balance and interest sections are filled only when their data is present.
    cashAccountDetails.cashFundSummary?.let {
      setAccountBalance(binding, cashAccountDetails, it)
    }
    cashAccountDetails.cashInterestInfo?.let {
      setInterestInfo(binding, it, goToFullCashInterestsExplainStep)
    }
    setJointOwnersInfo(cashAccountDetails.accountOwnersLabel)
  }

  private fun setAccountBalance(
    binding: CashSimpleDashboardHeaderBinding,
    cashAccountDetails: CashAccountDetails,
    cashFundSummary: CashFundSummary
  ) {
    // Formatted before the comparison but shown only when the available balance differs from the
    // total.
    val invisibleBalance = moneyFormatter.moneyWithCents(cashFundSummary.availableSpendingBalance)
    binding.totalValue.text =
      moneyFormatter.moneyWithCents(cashFundSummary.totalSpendingBalance)
    val cashHeaderAvailableBalanceTextView = binding.availableBalance
    cashHeaderAvailableBalanceTextView.text.value =
      buildAnnotatedString {
        // If isEqualToIgnoringScale reports total and available as equal, the plain label is used;
        // otherwise the label also carries the available amount.
        val availableBalanceText =
          if (cashFundSummary.totalSpendingBalance
            .isEqualToIgnoringScale(cashFundSummary.availableSpendingBalance)
          ) {
            cashHeaderAvailableBalanceTextView.context
              .getString(com.tortarix.cash.R.string.cash_header_available_balance)
          } else {
            cashHeaderAvailableBalanceTextView.context.getString(
              com.tortarix.cash.R.string.cash_header_available_balance_with_value,
              invisibleBalance
            )
          }
        appendColor(
          availableBalanceText,
          cashHeaderAvailableBalanceTextView.context.getColorFromAttrRes(
            colorsystemR.attr.colorToolkitContentSecondary
          )
        )
      }
    cashHeaderAvailableBalanceTextView.iconType.value = ToolkitMoreInfoParams.IconType.INFO
    // A tap publishes the ops CTA metric, then a product link-click event, then asks the step to
    // show the total-balance dialog for this account.
    cashHeaderAvailableBalanceTextView.onClick.value = {
      recordCtaMetric(AVAILABLE_BALANCE_CTA)
      productMetricsPublisher
        .publishEventModel(
          EventLinkClick.with()
            .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
            .targetElement("cash-dash-available-balance")
            .build()
        )
      step.showTotalBalanceDialog(cashAccountDetails)
    }
  }

  private fun setInterestInfo(
    binding: CashSimpleDashboardHeaderBinding,
    cashInterestInformation: CashInterestInformation,
    goToFullCashInterestsExplainStep: () -> Unit
  ) {
    val bonusInterestInformation = cashInterestInformation.bonusInterestInformation
    // With bonus information the rocket badge is shown; without it the default APY text is shown.
    // Only one of the two views is made visible here.
    if (bonusInterestInformation != null) {
      binding.boostedApyBadge.visibility = VISIBLE
      binding.boostedApyBadge.text = context.getString(
        com.tortarix.cash.R.string.cash_header_interest_amount,
        getEmojiByUnicode(UnicodeEmoji.ROCKET)
          .plus(" ")
          .plus(cashInterestInformation.interestRate.displayValue)
      )
      // The notice appears only when noticeText is non-null, and its impression is published
      // immediately while binding, not on display.
      bonusInterestInformation.noticeText?.let { noticeText ->
        binding.boostedApyNotice.visibility = VISIBLE
        binding.boostedApyNotice.content.value = noticeText
        productMetricsPublisher.publishEventModel(
          EventComponentImpression.with()
            .targetElement("cash-dash-interest-earned-above-amount-cap-notice")
            .build()
        )
      }
    } else {
      binding.defaultApy.visibility = VISIBLE
      binding.defaultApy.text = context.getString(
        com.tortarix.cash.R.string.cash_header_interest_amount,
        cashInterestInformation.interestRate.displayValue
      )
    }
    // Whenever interest information exists, the earned-interest button is shown, whether or not
    // there is a bonus.
    binding.interestEarnedButton.visibility = VISIBLE
    binding.interestEarnedButton.text = context
      .getString(
        com.tortarix.cash.R.string.cash_header_interest_earned_new_button,
        cashInterestInformation.earnedInterest.displayValue
      )
    binding.interestEarnedButton.setOnClickListener {
      goToFullCashInterestsExplainStep.invoke()
      // is_boosted records whether bonus information was present when the header was bound.
      productMetricsPublisher.publishClick(
        targetElement = "cash-dash-interest-earned",
        clickType = "hyperlink",
        null,
        mapOf(IS_BOOSTED_DIMENSION to (bonusInterestInformation != null))
      )
    }
  }

  private fun setJointOwnersInfo(accountOwnersLabel: JointAccessAccountOwnersLabel?) {
    if (accountOwnersLabel != null) {
      binding.jointAccessAccountOwners.text = accountOwnersLabel.formattedAccountOwners
      // JOINT_OWNERS and ENUM_DEFAULT_VALUE both set the pair icon. Other values leave the icon
      // unchanged but still show the row with its text.
      when (accountOwnersLabel.accountOwnersIcon) {
        JointAccessAccountOwnersIcon.JOINT_OWNERS,
        JointAccessAccountOwnersIcon.ENUM_DEFAULT_VALUE -> {
          binding.jointAccessAccountOwnersIcon.imageDrawable = (
            SingleColorDrawable(
              colorsystemR.drawable.profile_pair_singlecolor
            )
          )
        }
        else -> {
          // don't handle other cases
        }
      }
      binding.jointAccessAccountOwnersRow.visibility = VISIBLE
    } else {
      // A null label hides the whole owners row.
      binding.jointAccessAccountOwnersRow.visibility = GONE
    }
  }

  /**
   * Picks a ring icon showing progress towards the target when getTargetProgress returns a value,
   * else a plain multicolour icon. Either is then added to the icon container.
   */
  private fun addCashAccountLogoToHeader(cashAccountDetails: CashAccountDetails) {
    val cashAccountLogoResourceId = uiToolkitR.drawable.ui_toolkit_account_icon_cash_multicolor
    val multiColorDrawable = MulticolorDrawable(cashAccountLogoResourceId)
    val progress = getTargetProgress(cashAccountDetails)
    val cashLogoImageView: FrameLayout =
      if (progress != null) {
        val circleProgressIcon = CircleProgressIcon(context)
        circleProgressIcon.setMultiColorDrawableAndProgress(
          multiColorDrawable,
          progress = progress
        )
        circleProgressIcon
      } else {
        val icon = ToolkitMulticolorImageView(context)
        icon.imageDrawable = multiColorDrawable
        icon
      }
    binding.simpleHeaderIconContainer.addView(cashLogoImageView)
  }

  /**
   * Returns the ratio of total to target at scale 2. It returns null when there is no summary, no
   * target is set or the target is zero, and the caller then uses a plain icon.
   */
  private fun getTargetProgress(cashAccountDetails: CashAccountDetails): BigDecimal? {
    // A null cashFundSummary gives no progress.
    val summary = cashAccountDetails.cashFundSummary ?: return null
    val target = summary.targetSpendingBalance
    val current = summary.totalSpendingBalance
    val progress =
      if (target == null || target.isEqualToIgnoringScale(BigDecimal.ZERO)) {
        null
      } else {
        val decimalScale = 2
        // For example, a total of 50 against a target of 200 gives 0.25, a total of 1 against 3
        // gives 0.33, and a total of 300 against 200 gives 1.50, because the ratio is not capped
        // here.
        current.divide(target, decimalScale, RoundingMode.HALF_UP)
      }
    return progress
  }

  /**
   * The payload pairs the account id with the CTA name, and cta may be null. Reading cashAccountId
   * before setCashAccountDetails has run would throw.
   */
  private fun recordCtaMetric(cta: String?) {
    opsMetricsPublisher.publishEventWithPayload(
      BAT_OPS,
      CASH_ACCOUNT_DASHBOARD_PRESS_CTA,
      mapOf(ACCOUNT_ID_DIMENSION to cashAccountId, CTA_DIMENSION to cta)
    )
  }

  private companion object {
    private const val IS_BOOSTED_DIMENSION = "is_boosted"
    private const val BAT_OPS = "fast-cash"
    private const val CASH_ACCOUNT_DASHBOARD_PRESS_CTA = "account-dashboard-press-cta"
    private const val ACCOUNT_ID_DIMENSION = "account-id"
    private const val CTA_DIMENSION = "cta"
    const val AVAILABLE_BALANCE_CTA = "tooltip-balance"
    const val CASH_DASHBOARD_PAGE_CATEGORY = "cash"
    const val CASH_DASHBOARD_PAGE_NAME = "cash-dashboard"
  }
}
