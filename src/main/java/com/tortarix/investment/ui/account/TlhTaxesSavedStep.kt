/*
 * Runs a navigation step for a taxes-saved screen. In onCreate it fills its lateinit dependencies.
 * onShow then uses them to style the toolbar, log an impression, subscribe to user info and wire
 * the share button. It also builds a container with one tooltip section view per entry of tlhData,
 * optionally followed by a breakdown view. Tapping a section link or the share button logs metrics
 * first, then opens the URL or asks the journey to navigate to referrals. The user-info listener
 * added in onShow is removed again in onHide.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoListener
import com.tortarix.authentication.UserInfoManager
import com.tortarix.investment.databinding.InvestmentTlhTaxesSavedBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.TaxSavingsTooltipSection
import com.tortarix.model.UserInfo
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.TooltipSectionView
import javax.inject.Inject

@Mockable
class TlhTaxesSavedStep(
  val journey: InvestmentAccountDashboardJourney,
  val tlhData: TlhData,
  val insertTaxSavingsTooltipTableAfterSectionIndex: Int?
) : Step<InvestmentTlhTaxesSavedBinding>(InvestmentTlhTaxesSavedBinding::inflate),
    UserInfoListener {
  @Inject
  lateinit var userInfoManager: UserInfoManager
  @Inject
  lateinit var linkLauncher: LinkLauncher
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var themer: Themer
  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Holds the latest value passed to onUserInfoUpdated and stays null until the first callback
   * arrives.
   */
  var userInfo: UserInfo? = null

  override fun onCreate(context: Context) {
    // The injector call is null-safe, so if no injector is available the lateinit fields stay
    // unset and onShow would throw on first access.
    InvestmentComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: InvestmentTlhTaxesSavedBinding) {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
    )
    opsMetricsPublisher.publishEventWithPayload(
        "growth",
        "investing-tax-summary",
        WebStandardPayload(
            "investing-tax-summary-taxes-saved",
            "impression"
        )
    )
    // The listener is registered before the refresh is requested, so the refreshed info can reach
    // onUserInfoUpdated.
    userInfoManager.addUserInfoListener(this)
    userInfoManager.updateUserInfo()
    binding.taxesSavedShareButton.setOnClickListener { sendInvite() }
    setBodyText(context, tlhData, insertTaxSavingsTooltipTableAfterSectionIndex)
  }

  fun setBodyText(
    context: Context,
    tlhData: TlhData,
    insertTaxSavingsTooltipTableAfterSectionIndex: Int?
  ) {
    // Clearing first keeps repeated calls from stacking duplicate section views.
    viewBinding!!.tooltipSectionContainer.removeAllViews()
    tlhData.taxSavingsTooltip.forEachIndexed { index, tooltip ->
      viewBinding!!.tooltipSectionContainer.addView(
          setLinksForSectionContent(context, tooltip)
      )
      // With three sections and index 1, the container ends up as section0, section1, breakdown,
      // section2; a null or out-of-range index adds no breakdown at all.
      if (insertTaxSavingsTooltipTableAfterSectionIndex != null &&
          index == insertTaxSavingsTooltipTableAfterSectionIndex) {
        viewBinding!!.tooltipSectionContainer.addView(
            TaxesSavedBreakdownView(context).apply {
              setTaxesSavedBreakdown(tlhData)
            }
        )
      }
    }
  }

  private fun setLinksForSectionContent(
    context: Context,
    tooltip: TaxSavingsTooltipSection
  ): TooltipSectionView {
    return TooltipSectionView(
        context
    ).initContent(
        header = tooltip.header,
        body = tooltip.body
    ).apply {
      // A link is added only when both text and URL are present; the later non-null assertions
      // depend on this check.
      if (tooltip.linkText != null && tooltip.linkUrl != null) {
        setToolkitCtaLink(tooltip.linkText!!) {
          // Each tap publishes to two separate metric channels before the link is launched.
          opsMetricsPublisher.publishEventWithPayload(
              "investment-dashboard",
              "tax-savings-sheet",
              mapOf(
                  "action" to "action: open-url",
                  "url" to tooltip.linkUrl!!
              )
          )
          opsMetricsPublisher.publishEventWithPayload(
              "growth",
              "investing-tax-summary",
              WebStandardPayload(
                  "investing-tax-summary-link",
                  "tap",
                  mapOf(
                      "sectionHeader" to tooltip.header,
                      "linkText" to tooltip.linkText,
                      "linkUrl" to tooltip.linkUrl
                  )
              )
          )
          linkLauncher.launchLink(tooltip.linkUrl!!)
        }
      }
    }
  }

  /**
   * Logs the tap on both metric channels and then hands navigation to the journey with a fixed
   * referral source.
   */
  internal fun sendInvite() {
    opsMetricsPublisher.publishEventWithPayload(
        "investment-dashboard",
        "tax-savings-sheet",
        mapOf(
            "action" to "refer-a-friend"
        )
    )
    opsMetricsPublisher.publishEventWithPayload(
        "growth",
        "investing-tax-summary",
        WebStandardPayload(
            "investing-tax-summary-taxes-saved",
            "tap"
        )
    )
    journey.navigateToReferrals(ReferralNavSource.Static(
        StaticReferralNavSource.INVESTMENT_ACCOUNT_DASH_TAXES_SAVED_PROMPT)
    )
  }

  override fun onHide(context: Context, binding: InvestmentTlhTaxesSavedBinding) {
    // Balances the addUserInfoListener call in onShow, so a hidden step receives no more updates.
    userInfoManager.removeUserInfoListener(this)
  }

  override fun onUserInfoUpdated(userInfo: UserInfo) {
    this.userInfo = userInfo
  }
}
