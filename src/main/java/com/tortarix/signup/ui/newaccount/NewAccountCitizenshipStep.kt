/*
 * Runs the signup screen where the user chooses between US citizen and resident alien, and opens a
 * tooltip explaining the choice. Dagger injects the metrics, toolbar and link services, while the
 * journey and content are supplied per instance. When the step is shown, it configures the
 * toolbar, publishes impression events and wires the view's loading callbacks. Each choice
 * publishes a submit event and a link-click event, then saves the status through the journey and
 * passes the result on to the journey's transition handling.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.CitizenshipStatus
import com.tortarix.signup.R
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * Step allowing the user to select whether they are a US Citizen or
 * a US Permanent Resident.
 */
@Mockable
class NewAccountCitizenshipStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toolbarHelper: ToolbarHelper,
  private val linkLauncher: LinkLauncher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val journey: NewAccountAbstractPersonJourney,
  @Assisted private val content: NewAccountCitizenshipContent,
) : LegacyStep<NewAccountCitizenshipView>() {
  /**
   * Created on first use with a fixed page category and page name. The page view and both NEXT
   * click events from this step go through this one publisher.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-ls-citizenship"))
  }

  /**
   * The view receives this step itself along with the assisted content.
   */
  override fun createView(context: Context) = NewAccountCitizenshipView(this, content, context)

  /**
   * Calls the journey's citizenship reset before the default back handling, whose return value
   * decides whether the back press was consumed.
   */
  @Suppress("OverridingDeprecatedMember")
  override fun onBackPressed(): Boolean {
    journey.resetCitizenshipStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    // The toolbar configuration is reapplied on every show, so it holds even if an earlier step
    // changed it.
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    // The impression is published on every onShow call, so returning to this step records another
    // impression for the same accountRequestId.
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "citizenship",
        "impression",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
        ),
      ),
    )
    // The page view carries the journey's shared custom properties plus the owner detail.
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail).build(),
    )

    // The view must exist by the time onShow runs, or the !! throws. Dialogs from the journey are
    // shown through dialogComponent, with their start and finish callbacks toggling the view's
    // loading state.
    view!!.setupWatermarkCallbacks(journey.navCalbacksWithApi { dialogCreator ->
      dialogComponent.showDialog { activity ->
        dialogCreator(
          activity,
          {
            view!!.showLoading()
          },
          {
            view!!.hideLoading()
          },
        )
      }
    })
  }

  /**
   * Both metrics events are published synchronously, before the save starts. A failed save still
   * leaves a recorded submit.
   */
  fun citizen() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "citizenship",
        "submit",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "citizenship" to CitizenshipStatus.US_CITIZEN.name,
        ),
      ),
    )

    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
            .signupOwnerDetail(journey.signupOwnerDetail).build(),
        ).build(),
    )

    // The transition runs only after saveCitizenship returns, and it receives that result whether
    // the save succeeded or not.
    shownScope.launch {
      val result = journey.saveCitizenship(CitizenshipStatus.US_CITIZEN)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }

  /**
   * Follows the same order as citizen(), but sends RESIDENT_ALIEN in both the ops payload and the
   * save.
   */
  fun alien() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "citizenship",
        "submit",
        mapOf(
          "accountRequestId" to journey.newAccountContext.accountRequestId,
          "citizenship" to CitizenshipStatus.RESIDENT_ALIEN.name,
        ),
      ),
    )

    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
            .signupOwnerDetail(journey.signupOwnerDetail).build(),
        ).build(),
    )

    shownScope.launch {
      val result = journey.saveCitizenship(CitizenshipStatus.RESIDENT_ALIEN)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }

  /**
   * Records the tooltip impression before the sheet opens, so the count reflects how many times
   * the sheet was opened, not how many times it was read.
   */
  fun showUsCitizenshipTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "new-account-citizenship-tooltip",
      WebStandardPayload(
        "new-account-citizenship-tooltip",
        "impression",
      ),
    )
    // Dismiss closes whatever dialogComponent currently holds and relies on it being non-null.
    // Learn-more opens the help link and then publishes a tap event without dismissing the sheet.
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .title(R.string.signup_new_account_citizenship_tooltip_title)
        .description(R.string.signup_new_account_citizenship_tooltip_description)
        .actions(
          ToolkitAction(
            text = view!!.context.getString(R.string.signup_new_account_citizenship_tooltip_dismiss),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              dialogComponent.dialog!!.dismiss()
            },
          ),
          ToolkitAction(
            text = view!!.context.getString(R.string.signup_new_account_citizenship_tooltip_learn_more),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              linkLauncher.launchLink("https://support.example/hc/en-us/articles/209335546-I-live-outside-of-the-U-S-Can-I-open-an-account-")
              opsMetricsPublisher.publishEventWithPayload(
                "growth",
                "new-account-citizenship-tooltip",
                WebStandardPayload(
                  "learn-more-cta",
                  "tap",
                ),
              )
            },
          ),
        ).build(),
    )
  }
}
