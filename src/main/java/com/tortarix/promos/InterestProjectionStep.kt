/*
 * Shows a page comparing the interest a linked external account is projected to earn with what
 * Tortarix projects, and sends the user on to transfer money, open a cash account or update the
 * account link. onCreate injects dependencies and builds the product metrics publisher. onShow
 * then fetches the projections in the shown scope, fills the header, body, chart and buttons from
 * one response, re-enables touches and publishes impression events. Two click lambdas open bottom
 * sheets that read fields stored during onShow, so those fields must be set before the page
 * accepts touches.
 */
package com.tortarix.promos

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.InterestLeftOnTheTableProjections
import com.tortarix.model.link.getRudderStackValueForEventPublishing
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.promos.databinding.PromosInterestProjectionBinding
import com.tortarix.promos.views.InterestProjectionChartView
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.addAnnotation
import com.tortarix.text.getText
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The projections request and getModalSource read journey.externalAccountId, not the
 * externalAccountId constructor parameter.
 */
@Mockable
open class InterestProjectionStep(
  val journey: InterestProjectionJourney,
  val externalAccountId: String?
) : Step<PromosInterestProjectionBinding>(PromosInterestProjectionBinding::inflate) {
  /**
   * Tied to the step's lifecycle. Both bottom sheets are shown through it, and their buttons
   * dismiss its current dialog with a non-null assertion, which assumes a dialog is showing.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Filled by the injector call in onCreate; reading any of these injected fields before onCreate
   * has run throws UninitializedPropertyAccessException.
   */
  @Inject internal lateinit var api: SuspendApi
  @Inject internal lateinit var toaster: Toaster
  @Inject internal lateinit var clock: Clock
  @Inject internal lateinit var markupText: MarkupText
  @Inject internal lateinit var moneyFormatter: MoneyFormatter
  @Inject internal lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject internal lateinit var linkLauncher: LinkLauncher

  @Inject internal lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject internal lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * Created in onCreate from the factory, so every publish call in onShow and in the button
   * listeners relies on onCreate having run first.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  lateinit var projectionDataWfApy: BigDecimal
  /**
   * Set from the response in onShow and read when the external institution name in the chart is
   * tapped; reading it before it is set throws.
   */
  lateinit var externalBottomSheetText: String

  override fun onCreate(context: Context) {
    // Injection has to come first because the next statement reads productMetricsPublisherFactory.
    PromosComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("interest-on-the-table"),
      PageName("projections-page")
    )
  }

  override fun onShow(context: Context, binding: PromosInterestProjectionBinding) {
    // Touches stay blocked until the success path finishes; the expired-link branch and the error
    // branch leave them blocked.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      // journey.externalAccountId may be null; getModalSource reports that case as email-campaign.
      when (
        val result =
          api.getInterestLeftOnTheTableProjections2(journey.externalAccountId)
      ) {
        is ApiResult.Success -> {
          val projectionData = result.data
          // Compared with true so that a null isError counts as not expired.
          if (projectionData.isError == true) {
            toaster.showShortErrorToast("Linked account info is expired")
            // Waits 500 ms on the IO scheduler, then calls exitFlow on the main thread.
            Observable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe {
                journey.exitFlow()
              }

            // Skips all view setup, so the loading overlay stays up until exitFlow runs.
            return@launch
          }
          binding.interestProjectionHeader.text =
            view!!.context.getText(
              R.string.promos_interest_header,
              projectionData.userFirstName
            )
          // isEqualToIgnoringScale also treats values like 0.00 as zero, so such a projection
          // takes the no-interest text and the ratio in the other branch is never divided by zero.
          if (BigDecimal(projectionData.externalAccountProjectedInterest)
              .isEqualToIgnoringScale(BigDecimal.ZERO)
          ) {
            binding.interestProjectionBody.text = view!!.context.getText(
              R.string.promos_interest_body_no_interest,
              moneyFormatter.moneyWithCents(BigDecimal(projectionData.externalAccountCash)),
              getFormattedDisplayName(projectionData)
            )
          } else {
            // The multiplier is Tortarix projected interest divided by external projected
            // interest; for example, 120 / 40 gives 3, which is formatted and then followed by x.
            binding.interestProjectionBody.text = view!!.context.getText(
              R.string.promos_interest_body,
              moneyFormatter.moneyWithCents(BigDecimal(projectionData.externalAccountCash)),
              getFormattedDisplayName(projectionData),
              moneyFormatter.number(projectionData.tortarixProjectedInterest /
                projectionData.externalAccountProjectedInterest) + "x"
            )
          }

          // True only for the actionable and needs-migration states; actionableState must be
          // non-null or this throws.
          if (shouldShowUpdateLinkCta(projectionData)) {
            // The target substring is built from the same institution name passed to the resource,
            // and its click key updateLinkCta is the key the onClick handler below listens for.
            val text =
              view!!.context.getText(
                R.string.promos_interest_body_update_link,
                projectionData.externalInstitutionName
              ).addAnnotation(
                targetSubstring = "update your ${projectionData.externalInstitutionName} link.",
                key = AnnotationKey.BOLD_CLICK,
                value = AnnotationValue.OnClickKey("updateLinkCta")
              )
            binding.interestProjectionUpdateLink.text = markupText
              .parse(text)
              .onClick("updateLinkCta") {
                // handleUpdateLinkCta needs externalAccountLinkStatuses to be non-null and to have
                // at least one entry.
                handleUpdateLinkCta(projectionData)
              }
              .toSpannableString()
            binding.interestProjectionUpdateLink.visibility = View.VISIBLE
          }
          binding.interestCardHeader.text =
            view!!.context.getText(
              R.string.promos_interest_card_header,
              moneyFormatter.percentWithForcedTwoDecimal(projectionData.tortarixApy)
            )

          // Existing cash account holders get a single transfer button. Others get an open-account
          // primary button and a secondary button that launches an external link.
          if (projectionData.hasExistingCashAccount) {
            binding.interestProjectionButtons.primaryTextRes = com.tortarix.common.R.string.common_transfer_money
            binding.interestProjectionButtons.setPrimaryOnClickListener {
              val linkClick =
                EventLinkClick.with()
                  .targetElement("transfer-money")
                  .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                  .build()
              // Each tap publishes a product link-click event and an ops event before navigating.
              productMetricsPublisher.publishEventModel(linkClick)
              opsMetricsPublisher.publishEventWithPayload(
                "growth", "interest-on-table", mapOf("type" to "transfer-money", "action" to "tap")
              )
              journey.goToTransfers()
            }
            binding.interestProjectionButtons.setSecondaryButtonVisibility(View.GONE)
          } else {
            binding.interestProjectionButtons.primaryTextRes = R.string.promos_interest_cta
            binding.interestProjectionButtons.setPrimaryOnClickListener {
              val linkClick =
                EventLinkClick.with()
                  .targetElement("open-tortarix-cash-account")
                  .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                  .build()
              productMetricsPublisher.publishEventModel(linkClick)
              opsMetricsPublisher.publishEventWithPayload(
                "growth",
                "interest-on-table",
                mapOf("type" to "open-tortarix-cash-account", "action" to "tap")
              )
              journey.goToCashAccountCreation()
            }
            binding.interestProjectionButtons.setSecondaryOnClickListener {
              linkLauncher.launchLink("https://www.company.example/cash")
            }
          }

          // Stored before touches are re-enabled, for the same reason given for
          // projectionDataWfApy below.
          externalBottomSheetText = projectionData.bottomSheetText
          val chartView: InterestProjectionChartView = binding.interestProjectionChart
          // The two name callbacks are the lambda fields declared below; they read the stored
          // fields when tapped, not values captured here.
          chartView.setAccountInfo(
            projectionData.externalAccountApy,
            projectionData.tortarixApy,
            BigDecimal(projectionData.externalAccountCash),
            projectionData.externalAccountDisplayName,
            externalNameOnClick = onExternalInstitutionNameClicked,
            internalNameOnClick = onTortarixInstitutionNameClicked
          )
          // The Tortarix bottom sheet reads this later. It is assigned before touches are
          // re-enabled on the next line, so a tap cannot reach an unset field.
          projectionDataWfApy = projectionData.tortarixApy
          binding.loadingLayout.enableTouchEventsAndHideLoading()

          // Sent with the product impression. The ops payload repeats these four values and adds
          // type, action and modal source; actionableState is asserted non-null in both.
          val metadata = mapOf(
            "wf_projection_amount" to projectionData.tortarixProjectedInterest.toString(),
            "current_observed_interest" to projectionData.externalAccountApy.toString(),
            "wf_interest" to projectionData.tortarixApy.toString(),
            "actionable_state" to projectionData.actionableState!!.getRudderStackValueForEventPublishing()
          )

          productMetricsPublisher.publishModalImpressions(
            "interest-projection-page",
            "global-dashboard",
            metadata
          )
          opsMetricsPublisher.publishEventWithPayload(
            "growth", "interest-on-table", mapOf(
              "type" to "interest-projection-page",
              "action" to "impression",
              "modal_source" to getModalSource(),
              "wf_projection_amount" to projectionData.tortarixProjectedInterest.toString(),
              "current_observed_interest" to projectionData.externalAccountApy.toString(),
              "wf_interest" to projectionData.tortarixApy.toString(),
              "actionable_state" to projectionData.actionableState!!.getRudderStackValueForEventPublishing()
            )
          )
        }
        else -> {
          // Any non-success result lands here. The loading overlay is not hidden in this branch,
          // and networkErrorThrowable must be non-null or this throws.
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
        }
      }
    }
  }

  /**
   * Created when the step is constructed but run only on tap. view must be attached and
   * externalBottomSheetText already set, or the call throws.
   */
  val onExternalInstitutionNameClicked: () -> Unit = {
    BottomSheet.with()
      .title(R.string.promos_interest_on_the_table_bottom_sheet_external_acct_header)
      .description(externalBottomSheetText)
      .actions(
        ToolkitAction(
          text = view?.context!!.getString(R.string.promos_insights_bottom_sheet_button_text),
          emphasis = ButtonEmphasis.PRIMARY,
          action = { dialogComponent.dialog!!.dismiss() }
        )
      )
      .build()
      .run { dialogComponent.showDialog(this) }
  }

  /**
   * The description pairs the stored Tortarix APY with today's date, formatted with the
   * birthday formatter.
   */
  val onTortarixInstitutionNameClicked: () -> Unit = {
    BottomSheet.with()
      .title(R.string.promos_interest_on_the_table_bottom_sheet_tortarix_header)
      .description(
        view?.context!!.getText(
          R.string.promos_interest_on_the_table_bottom_sheet_tortarix_description,
          moneyFormatter.unshakablePercentUpToTwoDecimals(projectionDataWfApy),
          clock.now().toLocalDate().toString(DateFormat.BIRTHDAY_FORMATTER)
        )
      )
      .actions(
        ToolkitAction(
          text = view?.context!!.getString(R.string.promos_insights_bottom_sheet_button_text),
          emphasis = ButtonEmphasis.PRIMARY,
          action = { dialogComponent.dialog!!.dismiss() }
        )
      )
      .build()
      .run { dialogComponent.showDialog(this) }
  }

  /**
   * Always starts the flow for the first link status, however many are returned.
   */
  internal fun handleUpdateLinkCta(projectionData: InterestLeftOnTheTableProjections) {
    journey.startExistingLinkFlow(
      projectionData.externalAccountLinkStatuses!!
        .externalAccountLinkStatuses[0]
    )
  }

  private fun shouldShowUpdateLinkCta(projectionData: InterestLeftOnTheTableProjections): Boolean {
    // Each actionable state goes through the visitor. Only actionable and needs-migration return
    // true, and the enum default case gives false for values outside the known set.
    return projectionData.actionableState!!.visit(object :
        ExternalAccountLinkActionableState.ExternalAccountLinkActionableStateVisitor<Boolean> {
        override fun caseActionable(value: ExternalAccountLinkActionableState) = true

        override fun caseNeedsMigration(value: ExternalAccountLinkActionableState) = true

        override fun caseNonActionable(value: ExternalAccountLinkActionableState) = false

        override fun caseUnsupported(value: ExternalAccountLinkActionableState) = false

        override fun caseGood(value: ExternalAccountLinkActionableState) = false

        override fun caseEnumDefaultValue(value: ExternalAccountLinkActionableState) = false
      })
  }

  private fun getModalSource(): String {
    // A non-null journey id yields global-dashboard; a null one yields email-campaign.
    return if (journey.externalAccountId != null) "global-dashboard" else "email-campaign"
  }

  /**
   * Joins the institution name and the account display name with a single space; the body text
   * uses this in both of its branches.
   */
  private fun getFormattedDisplayName(projectionData: InterestLeftOnTheTableProjections): String {
    return "${projectionData.externalInstitutionName} ${projectionData.externalAccountDisplayName}"
  }
}
