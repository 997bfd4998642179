/*
 * Shows the screen that confirms a submitted transfer intent. The title, icon, activity list,
 * button label and an optional referral card all come from the submit response. The init block
 * sorts the response variant once: it sets idvRequired and transferId, and it rejects assistance
 * and unknown variants as soon as the step is built. onCreate has to run before onShow and before
 * any click handler, because the product metrics publisher is created there. Back and confirm both
 * leave through goToNextStep with an Exit; confirm chooses between identity verification, a
 * notification upsell and a plain exit.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Direction
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.LinearNavigator
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AbstractSubmitTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.AbstractSubmitTransferIntentResponseVisitor
import com.tortarix.model.AbstractSubmitTransferIntentResponse.IdentityVerificationRequiredTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitAssistanceTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitPendingConfirmationTransferIntentResponse
import com.tortarix.model.AbstractSubmitTransferIntentResponse.SubmitTransferIntentResponse
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.TransferIntentMerch
import com.tortarix.model.TransferIntentMerchType
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.IdentityVerificationPortal
import com.tortarix.navigation.PushNotificationsUpsellPortal
import com.tortarix.notification.NotificationHelper
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.transfer.R
import com.tortarix.transfer.databinding.TransferOneTransferSuccessBinding
import com.tortarix.transfer.moneytransfer.composable.TransferActivityCards
import com.tortarix.transfer.moneytransfer.extensions.toPayload
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toPersistentList
import com.tortarix.common.R as CommonR
import com.tortarix.ui.toolkit.R as UiToolkitR

/**
 * The three assisted arguments are passed in for each screen and the rest are injected.
 * goToNextStep is the only way this step leaves, and every path passes it an Exit that may carry
 * an action to run against the journey's navigator.
 */
@Mockable
open class OneTransferSuccessStep @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val navigatorWrapper: NavigatorWrapper,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val identityVerificationPortal: IdentityVerificationPortal,
  private val pushNotificationsUpsellPortal: PushNotificationsUpsellPortal,
  private val laboratory: Laboratory,
  private val notificationHelper: NotificationHelper,
  private val sharedPreferences: SharedPreferences,
  @Assisted private val submitTransferIntentResponse: AbstractSubmitTransferIntentResponse,
  @Assisted private val setUpParams: OneTransferSetupStepParameters,
  @Assisted private val goToNextStep: (OneTransferJourney.NextStep) -> Unit,
) : Step<TransferOneTransferSuccessBinding>(TransferOneTransferSuccessBinding::inflate) {

  /**
   * Tied to the step lifecycle through attachFieldToLifecycle, and used to show the transfer
   * timing bottom sheet from the activity cards.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Assigned in onCreate; any page view or click event published before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher
  /**
   * Becomes true only for the identity verification variant. It changes the page view parameters
   * and the routing of both back and confirm.
   */
  private var idvRequired = false
  /**
   * Non-null only when idvRequired is true and the response carries an activity;
   * confirmButtonClicked sends it as the withdrawal id.
   */
  private var transferId: String? = null

  init {
    // Visiting here makes an unsupported response fail when the step is constructed, not later
    // when it is shown.
    submitTransferIntentResponse.visit(
      object : AbstractSubmitTransferIntentResponseVisitor<Unit?> {
        override fun visitDefault(instance: AbstractSubmitTransferIntentResponse) {
          throw IllegalStateException("Unknown SubmitTransferIntentResponse recieved")
        }

        // Plain success and pending confirmation responses need no extra state, so both fields
        // keep their defaults.
        override fun visit(submitTransferIntentResponse: SubmitTransferIntentResponse) {}

        override fun visit(
          submitPendingConfirmationTransferIntentResponse: SubmitPendingConfirmationTransferIntentResponse
        ) {}

        // Assistance responses belong on a different screen, so building this step with one
        // throws.
        override fun visit(
          submitAssistanceTransferIntentResponse: SubmitAssistanceTransferIntentResponse
        ) {
          throw IllegalStateException(
            "Unknown SubmitAssistanceTransferIntentResponse should go to get help screen",
          )
        }

        override fun visit(
          identityVerificationRequiredTransferIntentResponse:
            IdentityVerificationRequiredTransferIntentResponse,
        ) {
          // Stays null when the response has no activity. confirmButtonClicked then exits to the
          // pending transfers instead of starting verification.
          transferId = identityVerificationRequiredTransferIntentResponse.activity
            ?.transferId
          idvRequired = true
        }
      },
    )
  }

  /**
   * Back is always reported as handled, so system back never pops this step on its own. It goes
   * through the same exit routing as the close button.
   */
  override fun onBackPressed(): Boolean {
    backButtonClicked()
    return true
  }

  override fun onCreate(context: Context) {
    // The page category and name are the same for every response variant. The publisher is created
    // here so that onShow and every click handler can use it.
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("transfers"),
        PageName("transfer-confirmation"),
      )
  }

  private fun logPageView() {
    // Nothing is logged if the response carries no activity. The page view payload is built from
    // that activity plus the extra parameters below.
    val transferId = submitTransferIntentResponse.activity ?: return
    // The two maps differ only by the context entry added for identity verification. With two
    // activities, for example, all_activities holds two payloads in the same order as the response
    // list.
    val parameters: Map<String, Any> =
      if (idvRequired) {
        mapOf(
          "context" to "wire-verify-identity",
          "all_activities" to
            submitTransferIntentResponse.activities.map { it.toPayload() },
        )
      } else {
        mapOf(
          "all_activities" to
            submitTransferIntentResponse.activities.map { it.toPayload() },
        )
      }
    productMetricsPublisher.publishPageView(transferId.toPayload(parameters))
  }

  override fun onShow(context: Context, binding: TransferOneTransferSuccessBinding) {
    initToolbar()
    // The header is always applied. The description is only made visible when a subheader exists,
    // so otherwise it keeps its layout visibility. A null or empty ctaText leaves the button's
    // default label in place.
    viewBinding!!.oneTransferSuccessTitle.text = submitTransferIntentResponse.header
    if (submitTransferIntentResponse.subHeader != null) {
      viewBinding!!.oneTransferSuccessDescription.isVisible = true
      viewBinding!!.oneTransferSuccessDescription.text = submitTransferIntentResponse.subHeader
    }
    val ctaText = submitTransferIntentResponse.ctaText
    if (!ctaText.isNullOrEmpty()) {
      viewBinding!!.oneTransferSuccessConfirm.primaryText = (
        ctaText
      )
    }
    // The page view is logged last, after the icon and activity cards are set up.
    updateTitleIcon(viewBinding!!)
    setUpActivityCard()
    logPageView()
  }

  private fun updateTitleIcon(titleBinding: TransferOneTransferSuccessBinding) {
    // A second visitor over the same response chooses the icon. Success shows the animated icon,
    // pending confirmation shows the email icon, and identity verification shows the profile icon.
    // The error branches mirror init, which would already have thrown for those variants.
    submitTransferIntentResponse.visit(
      object : AbstractSubmitTransferIntentResponseVisitor<Unit?> {
        override fun visitDefault(instance: AbstractSubmitTransferIntentResponse) {
          error("Unknown SubmitTransferIntentResponse received")
        }

        override fun visit(submitTransferIntentResponse: SubmitTransferIntentResponse) {
          titleBinding.oneTransferAnimatedSuccessIcon.isVisible = true
        }

        override fun visit(
          submitPendingConfirmationTransferIntentResponse: SubmitPendingConfirmationTransferIntentResponse
        ) {
          titleBinding.oneTransferSuccessIcon.apply {
            isVisible = true
            imageDrawable = (
              SingleColorDrawable(
                UiToolkitR.drawable.ui_toolkit_check_email_singlecolor,
              )
            )
          }
        }

        override fun visit(
          submitAssistanceTransferIntentResponse: SubmitAssistanceTransferIntentResponse
        ) {
          throw IllegalStateException(
            "Unknown SubmitAssistanceTransferIntentResponse should go to get help screen",
          )
        }

        override fun visit(
          identityVerificationRequiredTransferIntentResponse:
            IdentityVerificationRequiredTransferIntentResponse,
        ) {
          titleBinding.oneTransferSuccessIcon.apply {
            isVisible = true
            imageDrawable = (
              SingleColorDrawable(CommonR.drawable.common_encircled_profile_singlecolor)
            )
          }
        }
      },
    )
  }

  /**
   * The colour is resolved from a theme attribute against the step's view. That view must exist,
   * because view!! throws when it is null.
   */
  private fun initToolbar() {
    toolbarHelper.apply {
      zeroActionBarElevation()
      // The close icon replaces the usual navigation icon, so the toolbar's navigation control
      // reads as dismissing this screen.
      setToolbarNavigationIcon(UiToolkitR.drawable.ui_toolkit_close_singlecolor)
      setToolbarConfig(
        ToolbarConfig(
          colorRes =
            themer.getColorRes(
              com.tortarix.colorsystem.R.attr.colorToolkitSurface,
              view!!,
            ),
          theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        ),
      )
    }
  }

  /**
   * Each card tap publishes the link-click event. The bottom sheet only opens when that activity's
   * timing header has a timing dialog; the event is sent either way.
   */
  private fun setUpBetterTimingActivitiesCard() {
    viewBinding!!.betterTimingTransferActivityContainer.setContent {
      TransferActivityCards(
        activities = submitTransferIntentResponse.activities.toPersistentList(),
        showBottomDivider = true,
        modifier = Modifier.padding(
          horizontal = 0.dp,
          vertical = Dimensions.mediumPadding,
        ),
      ) { activity ->
        activity.transferTimingActivityHeader?.transferTimingDialog?.let {
          // The sheet's custom view is built lazily with the sheet's own context and then rendered
          // from the timing dialog.
          dialogComponent.showDialog(
            BottomSheet.with()
              .customViewBelowDescription { context ->
                BetterTimingTransferContextView(context)
                  .apply { renderView(it) }
              }
              .build(),
          )
        }
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("transfer-activity-header-cta")
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .build(),
        )
      }
    }
    // The Compose container is shown only after its content is set. The plain activity list stays
    // in its layout state.
    viewBinding!!.betterTimingTransferActivityContainer.isVisible = true
  }

  private fun setUpActivityCard() {
    // The timing cards are only used when every activity carries a timing header.
    if (
      submitTransferIntentResponse.activities.none {
        it.transferTimingActivityHeader == null
      }
    ) {
      setUpBetterTimingActivitiesCard()
    } else {
      // This fallback is taken when at least one activity lacks a timing header, and an empty
      // activity list takes the timing branch instead. Either way, only one of the two activity
      // views is made visible.
      viewBinding!!.oneTransferSuccessActivityItem
        .setActivities(
          activities =
            submitTransferIntentResponse.activities,
          showBottomDivider = true,
        )
      viewBinding!!.oneTransferSuccessActivityItem.isVisible = true
    }
    // Merchandising slots are read only from the plain success variant; for other variants
    // merchContainer keeps its layout state.
    viewBinding!!.oneTransferSuccessConfirm.setPrimaryOnClickListener { confirmButtonClicked() }
    (submitTransferIntentResponse as? SubmitTransferIntentResponse)
      ?.let { maybeAddMerchandisingCard(it.merchandisingSlots) }
  }

  /**
   * The container is cleared first, so calling this again does not stack duplicate cards. An empty
   * list hides the container. Only REFERRAL entries produce cards, so a list with only other types
   * leaves the container visible but empty.
   */
  fun maybeAddMerchandisingCard(merchs: List<TransferIntentMerch>) {
    viewBinding!!.merchContainer.removeAllViews()
    if (merchs.isEmpty()) {
      viewBinding!!.merchContainer.isGone = true
    } else {
      viewBinding!!.merchContainer.isVisible = true
    }
    merchs.forEach { merch ->
      when (merch.type) {
        TransferIntentMerchType.REFERRAL ->
          createReferralMerchandisingCardContent(merch)

        else -> Unit
      }
    }
  }

  fun createReferralMerchandisingCardContent(merch: TransferIntentMerch) {
    // Builds one card from the merch header and body and appends it to merchContainer. A subtle
    // chevron action is added only for referral merch.
    ToolkitCardView(view!!.context)
      .apply {
        setCardContent(
          ToolkitCardContentView(view!!.context).apply {
            title = merch.header
            description = merch.body
            when (merch.type) {
              TransferIntentMerchType.REFERRAL -> {
                actions = (
                  listOf(
                    ToolkitAction(
                      view!!.context
                        .getString(
                          R.string
                            .transfer_add_funds_success_referrals_merchandising_cta,
                        ),
                      ButtonEmphasis.SUBTLE,
                      IconStyle.TRAILING_RIGHT_CHEVRON,
                    ) {
                      // Tapping publishes an ops event and a product link-click event. It then
                      // returns to the dashboard root on the Invites tab, tagging the navigation
                      // with the static referral source.
                      opsMetricsPublisher
                        .publishEventWithPayload(
                          "growth",
                          "deposit-success-merch",
                          WebStandardPayload(
                            "deposit-success-merch",
                            "tap",
                          ),
                        )
                      productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                          .targetElement("transfer-confirm-referral")
                          .clickType(
                            EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER,
                          )
                          .build(),
                      )
                      navigatorWrapper.goBackToDashboardRootWithStartingTab(
                        startingTab = DashboardPortal.DashboardTabs.Invites(),
                        navigationSourceForMetrics =
                          ReferralNavSource.Static(
                            StaticReferralNavSource.ONE_TRANSFER_PROMPT,
                          ),
                      )
                    },
                  )
                )
              }

              else -> Unit
            }
          },
        )
      }
      .also { viewBinding!!.merchContainer.addView(it) }
  }

  private fun backButtonClicked() {
    // Back publishes the same done-button click event as confirm.
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("transfer-done-button")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build(),
    )
    // When verification is required, back goes to the pending transfers without starting
    // verification. Otherwise the journey exits with no follow-up action.
    if (idvRequired) {
      goToNextStep(OneTransferJourney.NextStep.Exit(::goToPendingTransfer))
    } else {
      goToNextStep(OneTransferJourney.NextStep.Exit(null))
    }
  }

  @VisibleForTesting
  internal fun confirmButtonClicked() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("transfer-done-button")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build(),
    )
    if (idvRequired && transferId == null) {
      // Without an activity there is no withdrawal id to verify, so this exits as back does.
      goToNextStep(OneTransferJourney.NextStep.Exit(::goToPendingTransfer))
    } else if (idvRequired) {
      // The withdrawal context carries transferId as its withdrawal id, and this branch is only
      // reached when transferId is non-null.
      val idvContext = AbstractIdvContext.WithdrawalIdvContext.with()
        .withdrawalId(transferId)
        .build()
      // The Exit action receives the journey's navigator. idvFlow keeps that navigator so it can
      // move on to the pending transfers once verification reports a result.
      goToNextStep(OneTransferJourney.NextStep.Exit { navigator ->
        navigator.goTo(idvFlow(navigator, idvContext))
      })
    } else if (shouldPromptForNotificationPermissions()) {
      goToNextStep(OneTransferJourney.NextStep.Exit { navigator ->
        navigator.goTo(notificationUpsellFlow())
      })
    } else {
      goToNextStep(OneTransferJourney.NextStep.Exit(null))
    }
  }

  private fun shouldPromptForNotificationPermissions(): Boolean {
    // Only a new transfer with a withdrawal context qualifies. Edits and every other listed
    // context type give false.
    val shouldShowPrompt = when (setUpParams) {
      is OneTransferSetupStepParameters.EditTransfer -> false
      is OneTransferSetupStepParameters.InitTransfer -> when (
        setUpParams.initTransferSetupContext
      ) {
        is AbstractTransferIntentContext.WithdrawalTransferIntentContext -> true

        is AbstractTransferIntentContext.CashCategoryTransferIntentContext,
        is AbstractTransferIntentContext.CashToInvestmentTransferIntentContext,
        is AbstractTransferIntentContext.AutomatedAccountClosureTransferIntentContext,
        is AbstractTransferIntentContext.CrossAccountTransferIntentContext,
        is AbstractTransferIntentContext.DepositTransferIntentContext,
        is AbstractTransferIntentContext.ExcessContributionRemovalTransferIntentContext,
        is AbstractTransferIntentContext.InvestmentToCashTransferIntentContext,
        is AbstractTransferIntentContext.ResidualCashTransferIntentContext,
        is AbstractTransferIntentContext.SingleHoldingTransferIntentContext,
        is AbstractTransferIntentContext.StockCollectionTransferIntentContext,
        is AbstractTransferIntentContext.UnifiedTransferTransferIntentContext,
        is AbstractTransferIntentContext.WireTransferIntentContext,
        is AbstractTransferIntentContext.IraContributionRecharacterizationTransferIntentContext,
        is AbstractTransferIntentContext.DefaultEmptyAbstractTransferIntentContext,
        -> false
      }
    }

    // All four conditions must hold: a qualifying context, the prompt key absent from shared
    // preferences, Android 13 (TIRAMISU) or later, and notifications currently disabled. This
    // method only reads the key; it never writes it.
    return shouldShowPrompt &&
      !sharedPreferences.contains("PUSH_NOTIFICATION_PROMPT_2023_09_11") &&
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
      !notificationHelper.areNotificationsEnabled()
  }

  private fun notificationUpsellFlow(): Navigable {
    // Leaving the upsell ends the journey with a plain Exit, so the user does not come back to
    // this screen afterwards.
    return pushNotificationsUpsellPortal.startPushNotificationsUpsell(
      onExit = {
        goToNextStep(OneTransferJourney.NextStep.Exit(null))
      },
    )
  }

  private fun idvFlow(navigator: LinearNavigator, idvContext: AbstractIdvContext): Navigable {
    // The result callback ignores what the result holds and always goes to the pending transfers
    // using the captured navigator.
    return identityVerificationPortal.createIdentityVerificationNavigable(
      "wires",
      idvContext,
      onResult = {
        goToPendingTransfer(navigator)
      },
    )
  }

  private fun goToPendingTransfer(navigator: LinearNavigator) {
    // The whole history is cleared before the pending transfer journey is pushed, so back from it
    // cannot return to this flow. The lambda returns the new entry's transition for the navigator
    // to play.
    navigator.navigate(Direction.FORWARD) { navigationHistory ->
      navigationHistory.clear()
      val entry = NavigationEvent(
        navigable = PendingTransferJourney(),
        transition = DefaultTransition(),
      )
      navigationHistory.push(entry)
      entry.magellanTransition
    }
  }
}
