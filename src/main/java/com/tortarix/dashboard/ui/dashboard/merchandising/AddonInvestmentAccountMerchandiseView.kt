/*
 * Fills and drives a scrollable bottom sheet that promotes an add-on investment account, in one of
 * two modes: with a fee waiver (count, period unit and expiration date) or without one.
 * Construction injects the formatters and then inflates the layout that the bound views read from.
 * The incentive pair and the no-incentive pair of setters write many of the same views, so
 * whichever runs last decides what shows. Clicks reach the event handler once one is assigned. The
 * nested sheet callback cross-fades the collapsed header and the expanded body, publishes
 * impression metrics, and reports hiding.
 */
package com.tortarix.dashboard.ui.dashboard.merchandising

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.CallOutType
import com.tortarix.model.Period
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TortarixConstants
import com.tortarix.text.getText
import com.tortarix.ui.TimeFormatter
import com.tortarix.ui.merchandising.MerchandisingSheet
import com.tortarix.views.bindView

import javax.inject.Inject

import org.joda.time.LocalDate

@Mockable
class AddonInvestmentAccountMerchandiseView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), MerchandisingSheet {

  /**
   * These are set only when the injector in init is non-null. Otherwise they stay uninitialized,
   * and the first text setter that formats throws.
   */
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var timeFormatter: TimeFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  var addonInvestmentAccountMerchandiseIntroExpand: ToolkitSingleColorImageView by bindView(R.id.addonInvestmentAccountIntroExpand)
  var addonInvestmentAccountIntroClose: ToolkitSingleColorImageView by bindView(R.id.addonInvestmentAccountIntroClose)
  var upperTrimText: TextView by bindView(R.id.addonInvestmentAccountBottomSheetUpperTrim)
  var headerText: ToolkitTextView by bindView(R.id.addonInvestmentAccountBottomSheetTitle)
  var subheaderText: TextView by bindView(R.id.addonInvestmentAccountBottomSheetSubheader)
  var introHero: ToolkitTextView by bindView(R.id.introHero)
  var introText: TextView by bindView(R.id.introText)
  var primaryButton: ToolkitButtonView by bindView(R.id.primaryButtonClaimOffer)
  var secondaryButton: ToolkitButtonView by bindView(R.id.secondaryButtonLearnMore)
  /**
   * This spacer's visibility always mirrors the secondary button. It is gone while the learn-more
   * button shows and visible while that button is invisible.
   */
  var learnMorePixelSpacer: View by bindView(R.id.addonInvestmentAccountMerchandisePixelSpacer)

  /**
   * Every assignment rebinds all four listeners. Each lambda captures the assigned value, so
   * assigning null turns the clicks into no-ops rather than removing them.
   */
  var eventHandler: AddonInvestmentAccountMerchandiseEventHandler? = null
    set(value) {
      field = value
      addonInvestmentAccountMerchandiseIntroExpand.setOnClickListener { value?.onExpandButtonClicked() }
      addonInvestmentAccountIntroClose.setOnClickListener { value?.onCloseButtonClicked() }
      primaryButton.setOnClickListener { value?.onPrimaryButtonClicked() }
      secondaryButton.setOnClickListener { value?.onSecondaryButtonClicked() }
    }

  /**
   * Injection runs before inflation, so the formatters exist before any bound view can be used.
   * Inflating with this as the root attaches the layout's views to this view.
   */
  init {
    val injectedDependencies = DashboardComponentProvider.injector()

    injectedDependencies?.inject(this)

    inflate(context, R.layout.dashboard_addon_investment_account_merchandise_view, this)
  }

  /**
   * This is read from resources on each access and converted to whole pixels.
   */
  override val peekHeight: Int get() {
    return resources.getDimensionPixelSize(R.dimen.dashboard_investmentMerchandisingPeekHeight)
  }

  /**
   * The count appears twice: once as a string and once to choose the period wording. For 6 waived
   * periods, the format receives "6" and getPeriodInWords(periodUnit, 6).
   */
  fun setMarkupText(numPeriodsOfFeesWaived: Int, periodUnit: Period, expirationDate: LocalDate) {
    introHero.text = resources.getString(
        com.tortarix.common.R.string.common_addon_investment_account_merchandise_takeover_hero_format,
        numPeriodsOfFeesWaived.toString(),
        timeFormatter.getPeriodInWords(periodUnit, numPeriodsOfFeesWaived)
    )

    // The content template is filled with two already-formatted pieces, the promotion line and the
    // incentive advisory-fee line. parse then runs on the fully substituted text, and the result
    // is stored as a spannable.
    introText.text = markupText.parse(
        context.getText(
            R.string.dashboard_learn_more_investment_merchandising_content,
            context.getText(
                R.string.dashboard_learn_more_investment_merchandising_promotion_format,
                numPeriodsOfFeesWaived.toString(),
                timeFormatter.getPeriodInWords(periodUnit, numPeriodsOfFeesWaived),
                timeFormatter.getDateInWords(expirationDate)
            ),
            context.getText(
                R.string.dashboard_learn_more_investment_merchandising_advisory_fee_with_incentive,
                numPeriodsOfFeesWaived.toString(),
                timeFormatter.getPeriodInWords(periodUnit, numPeriodsOfFeesWaived),
                moneyFormatter.percentWithForcedTwoDecimal(TortarixConstants.TORTARIX_INVESTMENT_ADVISORY_FEE)
            )
        )
    ).toSpannableString()

    // Incentive mode shows the learn-more button and removes the spacer.
    // setMarkupTextWithoutIncentive does the reverse.
    primaryButton.text = resources.getString(R.string.dashboard_learn_more_investment_merchandising_confirm)
    secondaryButton.visibility = View.VISIBLE
    learnMorePixelSpacer.visibility = View.GONE
  }

  /**
   * Only the title and, for one call-out type, the subheader are written. upperTrimText is left as
   * it was.
   */
  fun setBottomSheetText(numberOfPeriods: Int, periodUnit: Period, expirationDate: LocalDate, callOutType: CallOutType) {
    headerText.text =
        resources.getString(
            com.tortarix.common.R.string.common_addon_investment_account_merchandise_popup_title_format,
            numberOfPeriods.toString(),
            timeFormatter.getPeriodInWords(periodUnit, numberOfPeriods)
        )

    // For any other call-out type, subheaderText keeps whatever it held before: its layout value
    // or text from an earlier call.
    if (CallOutType.MANAGEMENT_FEE_WAIVER_FINANCIAL_INCENTIVE_CARD == callOutType) {
      subheaderText.text =
          resources.getString(
              com.tortarix.common.R.string.common_addon_investment_account_merchandise_popup_subheader_format,
              timeFormatter.getDateInWords(expirationDate)
          )
    }
  }

  /**
   * Unlike setBottomSheetText, this also writes upperTrimText. If setBottomSheetText runs
   * afterwards, this trim text stays in place.
   */
  fun setBottomSheetTextWithoutIncentive() {
    upperTrimText.text =
        resources.getString(
            com.tortarix.common.R.string.common_addon_investment_account_merchandise_popup_headline_no_incentive
        )
    headerText.text =
        resources.getString(
            com.tortarix.common.R.string.common_addon_investment_account_merchandise_popup_no_incentive
        )
    subheaderText.text =
        resources.getString(
            com.tortarix.common.R.string.common_addon_investment_account_merchandise_popup_subheader_no_incentive
        )
  }

  fun setMarkupTextWithoutIncentive() {
    // The promotion slot is left empty, so the content carries only the advisory-fee line, which
    // here takes just the fee percentage.
    introText.text = markupText.parse(
        context.getText(
            R.string.dashboard_learn_more_investment_merchandising_content,
            "",
            context.getText(
                R.string.dashboard_learn_more_investment_merchandising_advisory_fee_no_incentive,
                moneyFormatter.percentWithForcedTwoDecimal(TortarixConstants.TORTARIX_INVESTMENT_ADVISORY_FEE)
            )
        )
    ).toSpannableString()

    primaryButton.text = resources.getString(R.string.dashboard_learn_more_investment_merchandising_confirm_no_incentive)
    // INVISIBLE keeps the button's layout space, whereas GONE would collapse it. The spacer is
    // shown alongside it.
    secondaryButton.visibility = View.INVISIBLE
    learnMorePixelSpacer.visibility = View.VISIBLE
  }

  /**
   * This callback reports sheet motion into the outer view's header and body, and it calls
   * onHidden when the sheet is hidden.
   */
  @Mockable
  class AddonInvestmentAccountBottomSheetCallback(private val view: AddonInvestmentAccountMerchandiseView, private val onHidden: () -> Unit) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * The lateinit property below has no initializer, so injecting here, ahead of its declaration,
     * is not overwritten later in construction.
     */
    init {
      val injectedDependencies = DashboardComponentProvider.injector()

      injectedDependencies?.inject(this)
    }

    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

    /**
     * Both are bound through the outer view, so these ids must exist in that view's inflated
     * layout.
     */
    var addonInvestmentAccountMerchHeader: LinearLayout by view.bindView(R.id.addonInvestmentAccountIntroHeader)
    var addonInvestmentAccountMerchBody: FrameLayout by view.bindView(R.id.addonInvestmentAccountIntroBenefit)

    /**
     * The header fades out as the body fades in. For example, offset 0.25 gives the header alpha
     * 0.75 and the body alpha 0.25. At 1, only the body is opaque.
     */
    override fun onSlide(cashMerchSheet: View, slideOffset: Float) {
      addonInvestmentAccountMerchHeader.alpha = 1 - slideOffset
      addonInvestmentAccountMerchBody.alpha = slideOffset
    }

    /**
     * During motion both views are visible so the cross-fade can be seen. At rest, the view not in
     * use becomes INVISIBLE. An impression is published every time an expanded or collapsed state
     * is reached. Hiding invokes onHidden and publishes nothing.
     */
    override fun onStateChanged(cashMerchSheet: View, newState: Int) {
      when (newState) {
        BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
          addonInvestmentAccountMerchHeader.visibility = View.VISIBLE
          addonInvestmentAccountMerchBody.visibility = View.VISIBLE
        }
        BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
          addonInvestmentAccountMerchHeader.visibility = View.INVISIBLE
          addonInvestmentAccountMerchBody.visibility = View.VISIBLE
          opsMetricsPublisher.publishEventWithPayload("growth", "addon-investment-account-merchandising",
              WebStandardPayload(
                  "merchandising-takeover-expanded", "impression"
              ))
        }
        BottomSheetBehavior.STATE_COLLAPSED -> {
          addonInvestmentAccountMerchBody.visibility = View.INVISIBLE
          addonInvestmentAccountMerchHeader.visibility = View.VISIBLE
          opsMetricsPublisher.publishEventWithPayload("growth", "addon-investment-account-merchandising",
              WebStandardPayload(
                  "merchandising-takeover-collapsed", "impression"
              ))
        }
        BottomSheetBehavior.STATE_HIDDEN -> onHidden()
      }
    }
  }
}
