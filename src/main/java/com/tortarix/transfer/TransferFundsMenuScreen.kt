/*
 * Builds a transfer hub list screen. On every subscribe it resets its option flags and starts five
 * API calls in parallel. Only when all five succeed does it set the menu experience, eligibility
 * flags, autopilot info and pending-transfer count, and then render the list sections. Row and
 * carousel clicks go through showBottomSheetOrLaunchAction and
 * handleTransferFundsBottomSheetItemClicked. In STANDARD these open a journey; in
 * TRY_BEFORE_YOU_BUY they show an informational bottom sheet. Rendering and click handling
 * force-unwrap menuExperience, so setupTbyb must run before either. Identifiers collected while
 * rendering feed one page-view metric per render.
 */
package com.tortarix.transfer

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.computeHashFromTag
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractCheckFeaturesEligibility
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.AutopilotDashboardInfo
import com.tortarix.model.MutationResponse
import com.tortarix.model.TransferEligibilities
import com.tortarix.model.TransferEligibility
import com.tortarix.model.UserFundingInfoContext
import com.tortarix.model.UserStatus
import com.tortarix.navigation.AutopilotPortal
import com.tortarix.navigation.CheckDepositStartParameter
import com.tortarix.navigation.CheckPortal
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.NewAccountHubSource
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.accounttransfer.AccountTransferJourneyFactory
import com.tortarix.transfer.addfunds.GuidedAddFundsScreen
import com.tortarix.transfer.databinding.TransferFundsMenuCarouselBinding
import com.tortarix.transfer.databinding.TransferFundsMenuFooterBinding
import com.tortarix.transfer.moneytransfer.OneTransferJourney
import com.tortarix.transfer.moneytransfer.OneTransferSetupStepParameters
import com.tortarix.transfer.pendingtransfer.PendingTransferJourney
import com.tortarix.transfer.withdrawal.WithdrawFundsFlowStarter
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.ui.cash.CheckMerchandisingView
import com.tortarix.ui.toolkit.list.ToolkitListScreenView
import com.tortarix.ui.transfer.TransferFundsContext
import com.tortarix.ui.transfer.addfunds.DepositCashTarget
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The assisted TransferFundsContext decides whether API calls and navigation targets are scoped to
 * one account ID or to the whole user. The open navigation methods can be overridden.
 */
@Mockable
open class TransferFundsMenuScreen @AssistedInject constructor(
  private val withdrawFundsFlowStarter: WithdrawFundsFlowStarter,
  private val calloutsRepository: CalloutsRepository,
  private val linkLauncher: LinkLauncher,
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  internal val toaster: Toaster,
  private val signUpPortal: SignUpPortal,
  private val checkPortal: CheckPortal,
  private val appGlobalConfig: AppGlobalConfig,
  private val themer: Themer,
  private val autopilotPortal: AutopilotPortal,
  private val navigatorWrapper: NavigatorWrapper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory,
  internal val checkNonEligibleStepFactory: CheckNonEligibleStepFactory,
  private val accountTransferJourneyFactory: AccountTransferJourneyFactory,
  internal val suspendApi: SuspendApi,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val transferContext: TransferFundsContext
) : RxScreen<ToolkitListScreenView>() {

  /**
   * Assigned only inside the check-eligibility visitor, and always in the same branch that sets
   * shouldShowDepositCheck, so the deposit option is never offered before this lambda exists.
   */
  private lateinit var onDepositCheckClicked: () -> Unit
  /**
   * Assigned only by showSendCheck, together with shouldShowSendCheck, so a visible send option
   * always has a handler.
   */
  private lateinit var onSendCheckClicked: () -> Unit
  /**
   * These option flags start false and are only ever switched to true by the eligibility handlers,
   * so clear() must reset them before each load.
   */
  private var shouldShowDepositCheck: Boolean = false
  private var shouldShowSendCheck: Boolean = false
  /**
   * Any one of the three cross-account flags is enough to add the single cross-account row to the
   * main list.
   */
  private var shouldShowTransferBetweenCashAndCategories: Boolean = false
  private var shouldShowTransferFromCashToInvestment: Boolean = false
  private var shouldShowTransferFromInvestmentToCash: Boolean = false
  /**
   * Adds SEND_WIRE to the STANDARD carousel when set.
   */
  private var shouldShowWireTransfers: Boolean = false
  /**
   * Set true only after a fully successful load. While false, the autopilot section renders as a
   * lone divider.
   */
  private var showAutoPilotTransferOption: Boolean = false
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * Assigned only in the success branch of the load. It is read by the autopilot row, its click
   * handler and the metrics payload, all of which run after that assignment.
   */
  lateinit var autopilotDashboardInfo: AutopilotDashboardInfo
  /**
   * Size of the pending-transfers list from the last successful load. For example, three pending
   * transfers give 3, which the STANDARD header's scheduled row receives.
   */
  var pendingTransferNum: Int = 0

  /**
   * Null until setupTbyb runs. Every render function and click branch unwraps it with !!.
   */
  private var menuExperience: Experience? = null

  /**
   * The fixed tag identifies this screen's view instance.
   */
  override fun createView(context: Context): ToolkitListScreenView {
    return ToolkitListScreenView(context).apply {
      tag = "TransferFundsMenu"
    }
  }

  /**
   * Creates the product publisher once per screen. Every click logger and publishPageSeenMetrics
   * use this lateinit field, so it must exist before any render or click.
   */
  override fun onCreate(context: Context) {
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("transfers"),
      PageName("transfer-hub")
    )
  }

  /**
   * Clearing first means a re-subscribe never shows options left over from an earlier load. The
   * toolbar is styled only for single-account contexts.
   */
  override fun onSubscribe(context: Context) {
    clear()

    fetchCheckTransferEligibilitiesWithAutopilotInfo()

    if (transferContext !is TransferFundsContext.AllAccount) {
      initToolbar()
    }
  }

  /**
   * Reads view!! to resolve the surface colour, so it depends on createView having run.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(
          attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          target = this.view!!
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  /**
   * Resetting itemsSeen makes the next page-view metric report only the items rendered by this
   * load.
   */
  private fun clear() {
    shouldShowTransferFromCashToInvestment = false
    shouldShowTransferFromInvestmentToCash = false
    shouldShowTransferBetweenCashAndCategories = false
    shouldShowWireTransfers = false
    shouldShowDepositCheck = false
    shouldShowSendCheck = false
    menuExperience = null
    itemsSeen.clear()
  }

  /**
   * Sections are concatenated in a fixed order and replace the whole adapter content. The metric
   * is published after the list is built because renderInterimOneTransferHub and
   * renderMoreOptionsCarousel fill itemsSeen while building their parts.
   */
  private fun renderInterimTransferHub() {
    val listScreenView = this.view!!
    val context = listScreenView.context
    listScreenView.adapter.replaceAll(
      renderPageHeaderForInterimTransferHub(context) +
        renderAutoPilotTransferOption(context) +
        renderInterimOneTransferHub(context) +
        renderMoreOptionsCarousel() +
        renderFooterSection(context)
    )

    publishPageSeenMetrics()
  }

  /**
   * Logs both an ops event and a product link click carrying the row's text, then opens the
   * pending-transfer journey.
   */
  internal fun goToPendingTransferScreen(clickText: String) {
    opsMetricsPublisher.publishEvent(this, "PendingTransfersMenuItemClicked")
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("view-scheduled-transfer")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(clickText)
        .build()
    )
    navigator.goTo(PendingTransferJourney())
  }

  /**
   * The title is always shown. Only STANDARD adds the scheduled-transfers row, wired to
   * goToPendingTransferScreen.
   */
  private fun renderPageHeaderForInterimTransferHub(context: Context): List<ToolkitListItemViewModel> =
    buildList {
      val title = context.getString(R.string.transfer_funds_menu_title)

      add(
        ToolkitListItemViewModel.PageHeader(title)
      )
      when (menuExperience!!) {
        Experience.STANDARD -> {
          add(context.getScheduledToolkitListItem(pendingTransferNum, this@TransferFundsMenuScreen::goToPendingTransferScreen))
        }
        Experience.TRY_BEFORE_YOU_BUY -> {
          // Do nothing
        }
      }
    }

  /**
   * In STANDARD the carousel always starts with BRING_OVER_INVESTMENT, then adds SEND_WIRE and
   * CHECK as the flags allow. For example, wire eligibility plus deposit-check-only eligibility
   * gives [BRING_OVER_INVESTMENT, SEND_WIRE, CHECK]. TRY_BEFORE_YOU_BUY returns an empty list and
   * records no items.
   */
  private fun renderMoreOptionsCarousel(): List<ToolkitListItemViewModel> {
    return when (menuExperience!!) {
      Experience.STANDARD -> {
        val itemsToShow = mutableListOf<TransferFundsMenuScreenItem>()
        itemsToShow += TransferFundsMenuScreenItem.BRING_OVER_INVESTMENT

        if (shouldShowWireTransfers) {
          itemsToShow += TransferFundsMenuScreenItem.SEND_WIRE
        }

        if (shouldShowDepositCheck || shouldShowSendCheck) {
          itemsToShow += TransferFundsMenuScreenItem.CHECK
        }

        // Recorded here so the page-view metric lists exactly what the carousel shows.
        addItemsSeen(itemsToShow)

        // The item ID is hashed from a constant tag, so it stays the same across re-renders.
        listOf(
          ToolkitListItemViewModel.CustomListItem(
            layoutRes = R.layout.transfer_funds_menu_carousel,
            itemId = computeHashFromTag("MORE_OPTIONS_TAG"),
            binding = ToolkitListItemViewModel.CustomListItem.Binding(
              createViewBindingFromView = TransferFundsMenuCarouselBinding::bind,
              bind = { binding -> binding.bind(itemsToShow) },
            )
          )
        )
      }
      Experience.TRY_BEFORE_YOU_BUY -> {
        // Hide everything...
        listOf()
      }
    }
  }

  /**
   * Clearing the container first keeps a rebind of a reused view from stacking duplicate buttons.
   * Each button routes its own item back through showBottomSheetOrLaunchAction.
   */
  private fun TransferFundsMenuCarouselBinding.bind(
    itemsToShow: List<TransferFundsMenuScreenItem>,
  ) {
    val context = this.root.context

    moreOptionsCarousel.removeAllViews()
    for (item in itemsToShow) {
      moreOptionsCarousel.addView(
        item.toHorizontalNavigationButton(context) {
          showBottomSheetOrLaunchAction(context, item)
        }
      )
    }
  }

  /**
   * The leading divider is always present. Only STANDARD adds the open-account row. Its label is
   * resolved once, outside the bind lambda, and is reused as the click text in goToNewAccount.
   */
  private fun renderFooterSection(context: Context): List<ToolkitListItemViewModel> {
    val openNewAccount = context.getString(R.string.transfer_funds_open_account)

    return buildList {
      add(ToolkitListItemViewModel.Divider)

      when (menuExperience!!) {
        Experience.STANDARD -> {
          add(
            ToolkitListItemViewModel.CustomListItem(
              layoutRes = R.layout.transfer_funds_menu_footer,
              itemId = computeHashFromTag("FOOTER_TAG"),
              binding = ToolkitListItemViewModel.CustomListItem.Binding(
                createViewBindingFromView = TransferFundsMenuFooterBinding::bind,
                bind = { binding ->
                  binding.openNewAccount.setOnClickListener {
                    goToNewAccount(openNewAccount)
                  }
                }
              )
            )
          )
        }

        Experience.TRY_BEFORE_YOU_BUY -> {
          // Do nothing
        }
      }
    }
  }

  /**
   * Passed as the back callback to the transfer journeys.
   */
  open fun goBack() {
    navigator.goBack()
  }

  /**
   * Closes whichever dialog is currently showing. It runs before every menu or sheet action, so
   * picking a check option also closes the sheet that offered it.
   */
  private fun mayBeDismissDialog() {
    dialog?.apply {
      if (isShowing) {
        dismiss()
      }
    }
  }

  /**
   * Every click first dismisses any dialog and logs a generic link click for the item. DEPOSIT,
   * WITHDRAW and BRING_OVER_INVESTMENT are passed on to the bottom-sheet handler, which holds the
   * per-experience choice. Unlisted items do nothing.
   */
  open fun showBottomSheetOrLaunchAction(context: Context, item: TransferFundsMenuScreenItem) {
    mayBeDismissDialog()
    logTransferFundMenuScreenItemClicked(context, item)
    when (item) {
      TransferFundsMenuScreenItem.DEPOSIT -> handleTransferFundsBottomSheetItemClicked(
        context,
        TransferFundsBottomSheetItem.INTO_TORTARIX_ACCOUNT
      )

      TransferFundsMenuScreenItem.WITHDRAW -> handleTransferFundsBottomSheetItemClicked(
        context,
        TransferFundsBottomSheetItem.OUT_OF_TORTARIX_ACCOUNT
      )

      // The cross-account item logs a second link-click event of its own before the journey opens.
      TransferFundsMenuScreenItem.BETWEEN_TORTARIX_ACCOUNTS -> {
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("cross-account-transfer")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .build()
        )
        goToAllCrossAccountTransfer()
      }

      TransferFundsMenuScreenItem.SEND_WIRE -> {
        gotToWireTransfer()
      }

      TransferFundsMenuScreenItem.BRING_OVER_INVESTMENT -> handleTransferFundsBottomSheetItemClicked(
        context,
        TransferFundsBottomSheetItem.BRING_OVER_INVESTMENT
      )

      // The carousel includes this item only when at least one check flag is set, so the sheet
      // lists one or two rows: send check first, then deposit check.
      TransferFundsMenuScreenItem.CHECK -> {
        productMetricsPublisher.publishEventModel(
          EventModalImpression.with()
            .targetElement("send-deposit-check-bottom-sheet")
            .modalSource("send-deposit-check-transfer:next")
            .build()
        )

        val options = mutableListOf<TransferFundsBottomSheetItem>()

        if (shouldShowSendCheck) {
          options += TransferFundsBottomSheetItem.SEND_CHECK
        }
        if (shouldShowDepositCheck) {
          options += TransferFundsBottomSheetItem.DEPOSIT_CHECK
        }

        showDialog(
          BottomSheet.with()
            .customViewBelowDescription { viewContext ->
              // One clickable row per available check option
              LinearLayout(viewContext).apply {
                orientation = LinearLayout.VERTICAL
                options.forEach { option ->
                  addView(
                    TextView(viewContext).apply {
                      setText(option.titleRes)
                      setOnClickListener {
                        // Goes through the shared handler, which dismisses this sheet and then
                        // runs the stored check lambda.
                        handleTransferFundsBottomSheetItemClicked(viewContext, option)
                      }
                    }
                  )
                }
              }
            }
            .build()
        )
      }

      else -> {}
    }
  }

  /**
   * In STANDARD an existing autopilot plan leads to the steady-state screen, and no plan leads to
   * onboarding. TRY_BEFORE_YOU_BUY logs the item type and shows an informational sheet instead.
   */
  private fun handleAutopilotTransferOptionClicked(context: Context, clickText: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("automated-savings")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(clickText)
        .build()
    )

    when (menuExperience!!) {
      Experience.STANDARD -> {
        if (autopilotDashboardInfo.hasAutopilotPlan) {
          goToSteadyState()
        } else {
          startOnboardingFlow()
        }
      }

      Experience.TRY_BEFORE_YOU_BUY -> {
        opsMetricsPublisher.publishEventWithPayload(
          "application-flow",
          "tbyb-transfer-item",
          mapOf(
            "type" to "AUTOMATED_SAVINGS"
          )
        )
        showTbybBottomSheet(
          context,
          titleRes = R.string.transfer_tbyb_autopilot_title,
          descriptionRes = R.string.transfer_tbyb_autopilot_description
        )
      }
    }
  }

  /**
   * Publishes the same ops event as goToSteadyState; the two differ only in the portal call.
   */
  private fun startOnboardingFlow() {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "autopilot-intro-card",
      WebStandardPayload(
        "learn-more",
        "tap",
        getAutoPilotPayloadMap()
      )
    )
    autopilotPortal.startAutopilotFlow()
  }

  private fun goToSteadyState() {
    opsMetricsPublisher.publishEventWithPayload(
      "autopilot",
      "autopilot-intro-card",
      WebStandardPayload(
        "learn-more",
        "tap",
        getAutoPilotPayloadMap()
      )
    )
    autopilotPortal.goToAutopilotSteadyState()
  }

  /**
   * The transfer state code is read null-safely, so the "transfer-state" entry can hold null. That
   * is why the value type is Any?.
   */
  private fun getAutoPilotPayloadMap(): Map<String, Any?> {
    return mapOf(
      "transfer-state" to (autopilotDashboardInfo.transferState?.code),
      "has-autopilot-plan" to autopilotDashboardInfo.hasAutopilotPlan
    )
  }

  /**
   * Without autopilot data only the divider is returned, so the section break between the header
   * and the main rows remains.
   */
  private fun renderAutoPilotTransferOption(context: Context): List<ToolkitListItemViewModel> {
    if (!showAutoPilotTransferOption) {
      return listOf(
        ToolkitListItemViewModel.Divider
      )
    }

    return listOf(
      autopilotDashboardInfo.toToolkitListItem {
        handleAutopilotTransferOptionClicked(context, it)
      },
      ToolkitListItemViewModel.Divider
    )
  }

  /**
   * DEPOSIT and WITHDRAW always appear, and the cross-account row follows when any cross-account
   * flag is set. TRY_BEFORE_YOU_BUY adds BRING_OVER_INVESTMENT here because its carousel is empty.
   * For example, a TRY_BEFORE_YOU_BUY user with cash-to-investing eligibility gets four rows.
   */
  private fun renderInterimOneTransferHub(context: Context): List<ToolkitListItemViewModel.ListItem> =
    mutableListOf<TransferFundsMenuScreenItem>().run {
      add(TransferFundsMenuScreenItem.DEPOSIT)
      add(TransferFundsMenuScreenItem.WITHDRAW)
      if (shouldShowTransferFromCashToInvestment ||
        shouldShowTransferFromInvestmentToCash ||
        shouldShowTransferBetweenCashAndCategories
      ) {
        add(TransferFundsMenuScreenItem.BETWEEN_TORTARIX_ACCOUNTS)
      }
      when (menuExperience!!) {
        Experience.STANDARD -> {
          // Do nothing
        }

        Experience.TRY_BEFORE_YOU_BUY -> {
          add(TransferFundsMenuScreenItem.BRING_OVER_INVESTMENT)
        }
      }

      // Recorded before mapping, so the metric uses the same order as the rows.
      addItemsSeen(this)
      map { item ->
        item.toToolkitListItem(context) {
          showBottomSheetOrLaunchAction(context, item)
        }
      }
    }

  /**
   * The click text is the localized title of the sheet option, resolved with the caller's context.
   */
  private fun logTransferFundBottomSheetItemClicked(
    context: Context,
    item: TransferFundsBottomSheetItem
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(item.identifierMetric)
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(context.getText(item.titleRes).toString())
        .build()
    )
  }
  /**
   * Same event shape as the bottom-sheet logger, but keyed by the menu item's identifier metric.
   */
  private fun logTransferFundMenuScreenItemClicked(
    context: Context,
    item: TransferFundsMenuScreenItem
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(item.identifierMetric)
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText(context.getText(item.titleRes).toString())
        .build()
    )
  }

  /**
   * Ordered list of identifier metrics, each kept once, in the order first rendered.
   */
  private val itemsSeen = mutableListOf<String>()
  /**
   * Skips identifiers already present. For example, rendering DEPOSIT in two sections still yields
   * one "deposit" identifier entry.
   */
  private fun addItemsSeen(itemsShown: List<TransferFundsMenuScreenItem>) {
    itemsShown.forEach {
      if (!itemsSeen.contains(it.identifierMetric)) {
        itemsSeen += it.identifierMetric
      }
    }
  }
  /**
   * Sends the context's navigation identifier and the collected option identifiers as one page
   * view.
   */
  private fun publishPageSeenMetrics() {
    productMetricsPublisher.publishPageView(
      mapOf(
        "user_context" to transferContext.navigatedFromIdentifierMetric,
        "transfer_options" to itemsSeen
      )
    )
  }

  /**
   * Dismisses any dialog first. For deposit, withdraw and bring-over, STANDARD navigates, while
   * TRY_BEFORE_YOU_BUY logs an ops event with a type string and shows an informational sheet.
   * Unlisted items are ignored.
   */
  internal fun handleTransferFundsBottomSheetItemClicked(
    context: Context,
    item: TransferFundsBottomSheetItem
  ) {
    mayBeDismissDialog()
    when (item) {
      TransferFundsBottomSheetItem.INTO_TORTARIX_ACCOUNT -> {
        when (menuExperience!!) {
          Experience.STANDARD -> goToTransferIn()
          Experience.TRY_BEFORE_YOU_BUY -> {
            opsMetricsPublisher.publishEventWithPayload(
              "application-flow",
              "tbyb-transfer-item",
              mapOf(
                "type" to "DEPOSIT"
              )
            )
            showTbybBottomSheet(
              context,
              titleRes = R.string.transfer_tbyb_deposit_title,
              descriptionRes = R.string.transfer_tbyb_deposit_description
            )
          }
        }
      }

      TransferFundsBottomSheetItem.OUT_OF_TORTARIX_ACCOUNT -> {
        when (menuExperience!!) {
          Experience.STANDARD -> goToTransferOut()
          Experience.TRY_BEFORE_YOU_BUY -> {
            opsMetricsPublisher.publishEventWithPayload(
              "application-flow",
              "tbyb-transfer-item",
              mapOf(
                "type" to "WITHDRAW"
              )
            )
            // The withdraw sheet passes only a description. showTbybBottomSheet then sets no
            // title.
            showTbybBottomSheet(
              context,
              descriptionRes = R.string.transfer_tbyb_withdraw_description
            )
          }
        }
      }

      // Runs the lambda stored when check eligibility was processed. The send and deposit options
      // exist only after that assignment.
      TransferFundsBottomSheetItem.SEND_CHECK -> {
        logTransferFundBottomSheetItemClicked(context, item)
        onSendCheckClicked()
      }
      TransferFundsBottomSheetItem.DEPOSIT_CHECK -> {
        logTransferFundBottomSheetItemClicked(context, item)
        onDepositCheckClicked()
      }

      TransferFundsBottomSheetItem.BRING_OVER_INVESTMENT -> {
        when (menuExperience!!) {
          Experience.STANDARD -> goToBrokerageTransfer()
          Experience.TRY_BEFORE_YOU_BUY -> {
            opsMetricsPublisher.publishEventWithPayload(
              "application-flow",
              "tbyb-transfer-item",
              mapOf(
                "type" to "ROLLOVER"
              )
            )
            showTbybBottomSheet(
              context,
              titleRes = R.string.transfer_tbyb_investments_title,
              descriptionRes = R.string.transfer_tbyb_investments_description
            )
          }
        }
      }

      else -> {}
    }
  }

  /**
   * Single-account contexts query by their account ID, and AllAccount queries the user. The when
   * has no else branch, so these three cases cover every TransferFundsContext.
   */
  internal suspend fun getTransferEligibilities(): ApiResult<TransferEligibilities> =
    when (transferContext) {
      is TransferFundsContext.InvestingAccount ->
        suspendApi.getTransferEligibilitiesForAccount(transferContext.accountId)
      is TransferFundsContext.CashAccount ->
        suspendApi.getTransferEligibilitiesForAccount(transferContext.accountId)
      is TransferFundsContext.AllAccount -> suspendApi.getTransferEligibilitiesForUser()
    }

  /**
   * Same routing as getTransferEligibilities. Every branch passes true as the second argument.
   */
  internal suspend fun getCheckFeaturesEligibility(): ApiResult<MutationResponse.CheckFeaturesEligibilityResponse> =
    when (transferContext) {
      is TransferFundsContext.InvestingAccount ->
        suspendApi.getAccountCheckFeaturesEligibility(transferContext.accountId, true)
      is TransferFundsContext.CashAccount ->
        suspendApi.getAccountCheckFeaturesEligibility(transferContext.accountId, true)
      is TransferFundsContext.AllAccount -> suspendApi.getUserCheckFeaturesEligibility(true)
    }

  /**
   * Runs in shownScope and shows a loading overlay. All five calls start with async before any
   * await, so they overlap. State changes only when all five succeed, so a failed load leaves the
   * values cleared in onSubscribe. Any failure shows one generic error whose retry runs this whole
   * function again.
   */
  internal fun fetchCheckTransferEligibilitiesWithAutopilotInfo() {
    shownScope.launch {
      view!!.showTransparentLoading()

      val asyncUserStatusResult = async { suspendApi.getUserStatus() }
      val asyncEligibilitiesResult = async { getTransferEligibilities() }
      val asyncCheckTransferResult = async { getCheckFeaturesEligibility() }
      val asyncAutopilotInfo = async { suspendApi.getAutopilotDashboardInfo() }
      val asyncPendingTransfersInfo = async { suspendApi.getAllPendingTransfers2(null) }

      val userStatusResult = asyncUserStatusResult.await()
      val eligibilitiesResult = asyncEligibilitiesResult.await()
      val checkTransferResult = asyncCheckTransferResult.await()
      val autopilotInfoResult = asyncAutopilotInfo.await()
      val pendingTransfersInfoResult = asyncPendingTransfersInfo.await()

      if (
        userStatusResult is ApiResult.Success &&
        eligibilitiesResult is ApiResult.Success &&
        checkTransferResult is ApiResult.Success &&
        autopilotInfoResult is ApiResult.Success &&
        pendingTransfersInfoResult is ApiResult.Success
      ) {
        // Must be set menu Experience first
        setupTbyb(userStatusResult)
        // Flags must be set before rendering, because the render functions read them.
        showTransferEligibilities(eligibilitiesResult.data)
        showCheckTransferEligibilities(checkTransferResult.data)
        showAutoPilotTransferOption = true
        autopilotDashboardInfo = autopilotInfoResult.data
        // Derived from the list size. An empty list gives 0.
        pendingTransferNum = pendingTransfersInfoResult.data.pendingTransfers.size

        // If the view is gone by the time the results arrive, nothing is rendered.
        view?.apply {
          hideLoadingAndErrorStates()
          renderInterimTransferHub()
        }
      } else {
        // The message is generic, and the error type carries an empty request method and path
        // because there is no single failing call to cite.
        val throwable = Throwable("Something went wrong. Please try again.")
        // The error state receives a retry lambda that reloads all five calls.
        view!!.showNetworkErrorState(
          ClassifiedNetworkException(
            rootThrowable = throwable,
            errorType = NetworkErrorType.Unknown(
              message = "Something went wrong. Please try again.",
              requestMethod = "",
              requestPath = ""
            )
          ),
          null
        ) {
          fetchCheckTransferEligibilitiesWithAutopilotInfo()
        }
      }
    }
  }

  /**
   * Sets the experience from the user status. The ghost-state impression is logged only for
   * TRY_BEFORE_YOU_BUY.
   */
  private fun setupTbyb(userStatusResult: ApiResult.Success<UserStatus>) {
    if (userStatusResult.data.isTryBeforeYouBuy) {
      menuExperience = Experience.TRY_BEFORE_YOU_BUY
      opsMetricsPublisher.publishEventWithPayload(
        "application-flow",
        "dashboard",
        WebStandardPayload(
          "transfers-ghost-state",
          "impression",
        )
      )
    } else {
      menuExperience = Experience.STANDARD
    }
  }

  /**
   * Each eligibility can only turn a flag on. A duplicate eligibility just sets the same flag
   * again.
   */
  private fun showTransferEligibilities(eligibilities: TransferEligibilities) {
    eligibilities.transferEligibilities.forEach { eligibility ->
      when (eligibility) {
        TransferEligibility.CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING -> shouldShowTransferFromCashToInvestment =
          true
        TransferEligibility.CROSS_ACCOUNT_TRANSFER_INVESTING_TO_CASH -> shouldShowTransferFromInvestmentToCash =
          true
        TransferEligibility.WIRE -> shouldShowWireTransfers = true
        // Either of these eligibilities turns on the same flag, which feeds
        // BETWEEN_TORTARIX_ACCOUNTS.
        TransferEligibility.INTERNAL_TRANSFER,
        TransferEligibility.CASH_CATEGORY -> shouldShowTransferBetweenCashAndCategories = true
        // A toast is shown for each such value in the list. Eligibilities not named here change
        // nothing.
        TransferEligibility.ENUM_DEFAULT_VALUE -> toaster.showShortInfoToast(
          R.string.transfer_funds_action_unrecognized
        )
        else -> {}
      }
    }
  }

  /**
   * An unsuccessful response returns early and leaves both check flags false, so CHECK is not
   * offered. The visitor branch then chooses the check behaviour.
   */
  private fun showCheckTransferEligibilities(
    checkDepositEligibilityResponse: MutationResponse.CheckFeaturesEligibilityResponse
  ) {
    if (!checkDepositEligibilityResponse.success) {
      return
    }
    checkDepositEligibilityResponse.checkFeaturesEligibility.visit(
      object : AbstractCheckFeaturesEligibility.AbstractCheckFeaturesEligibilityVisitor<Unit> {
        // Non-checking clients get neither check option.
        override fun visit(client: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityNonCheckingClient) {}
        // Eligible users get both check options, wired to the real send and deposit flows.
        override fun visit(eligible: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityEligible) {
          showSendCheck { startSendCheckFlow() }
          shouldShowDepositCheck = true
          onDepositCheckClicked = { startCheckDepositFlow() }
        }

        // Ineligible users still see both options, but each opens a non-eligible step that shows
        // the response's copy items for that variant.
        override fun visit(ineligible: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityIneligible) {
          // AllAccount has no single account, so the step receives null.
          val accountId = when (val context = transferContext) {
            is TransferFundsContext.InvestingAccount -> context.accountId
            is TransferFundsContext.CashAccount -> context.accountId
            is TransferFundsContext.AllAccount -> null
          }
          showSendCheck {
            navigator.goTo(checkNonEligibleStepFactory.create(CheckNonEligibleVariant.SEND_CHECK, ineligible.paymentCopyItems, accountId) { navigator.goBack() })
          }
          shouldShowDepositCheck = true
          onDepositCheckClicked = {
            navigator.goTo(checkNonEligibleStepFactory.create(CheckNonEligibleVariant.DEPOSIT_CHECK, ineligible.depositCopyItems, accountId) { navigator.goBack() })
          }
        }

        // Unavailable eligibility is handled the same way as Eligible.
        override fun visit(unavailable: AbstractCheckFeaturesEligibility.CheckFeaturesEligibilityUnavailable) {
          showSendCheck { startSendCheckFlow() }
          shouldShowDepositCheck = true
          onDepositCheckClicked = { startCheckDepositFlow() }
        }

        // Any other eligibility type navigates straight to the soft upgrade blocker while the load
        // is still completing.
        override fun visitDefault(eligibility: AbstractCheckFeaturesEligibility) {
          opsMetricsPublisher.publishEvent("fast-cash", "check-deposit-soft-app-upgrade-blocker-seen")
          navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
        }
      }
    )
  }

  /**
   * Shows the send-check merchandising card only when the repository finds that callout in the
   * emitted callouts.
   */
  internal fun applySendCheckCallOut(callOuts: AbstractCallOuts) {
    if (calloutsRepository.mobileSendCheckCallOutExist(callOuts)) {
      showSendCheckBottomSheetMerch()
    }
  }

  /**
   * Sets the flag and handler together. It also subscribes to this screen's callouts, registered
   * through autoDispose, so a matching callout can show the merchandising card.
   */
  private fun showSendCheck(clickListener: () -> Unit) {
    shouldShowSendCheck = true
    onSendCheckClicked = clickListener
    autoDispose(
      calloutsRepository
        .getCalloutsObservable(TransferFundsMenuScreen::class.java)
        .subscribe(this::applySendCheckCallOut)
    )
  }

  /**
   * Single-account contexts give the add-funds screen a deposit target for their account, and
   * AllAccount opens it without a target.
   */
  open fun goToTransferIn() {
    opsMetricsPublisher.publishEvent(this, "TransferIn")
    navigator.goTo(
      when (transferContext) {
        is TransferFundsContext.InvestingAccount ->
          GuidedAddFundsScreen(
            DepositCashTarget.forAccountId(transferContext.accountId),
            transferType = UserFundingInfoContext.ADD_FUNDS
          )

        is TransferFundsContext.CashAccount -> GuidedAddFundsScreen(
          DepositCashTarget.forAccountId(transferContext.accountId),
          transferType = UserFundingInfoContext.ADD_FUNDS
        )

        is TransferFundsContext.AllAccount -> GuidedAddFundsScreen(
          transferType = UserFundingInfoContext.ADD_FUNDS
        )
      }
    )
  }

  /**
   * Same per-context split as goToTransferIn. Only single-account contexts pass an account ID to
   * the withdraw flow.
   */
  open fun goToTransferOut() {
    opsMetricsPublisher.publishEvent(this, "TransferOut")
    when (transferContext) {
      is TransferFundsContext.InvestingAccount -> withdrawFundsFlowStarter.start(
        UserFundingInfoContext.WITHDRAW_FUNDS,
        transferContext.accountId
      )

      is TransferFundsContext.CashAccount -> withdrawFundsFlowStarter.start(
        UserFundingInfoContext.WITHDRAW_FUNDS,
        transferContext.accountId
      )

      is TransferFundsContext.AllAccount -> {
        withdrawFundsFlowStarter.start(UserFundingInfoContext.WITHDRAW_FUNDS)
      }
    }
  }

  /**
   * When the app config supports check deposits, the deposit flow opens with an exit that goes
   * back. Otherwise it logs and shows the soft upgrade blocker, like the visitor's default branch.
   */
  open fun startCheckDepositFlow() {
    if (appGlobalConfig.isCheckDepositsSupported) {
      navigator.goTo(
        checkPortal.getCheckDepositFlow(
          CheckDepositStartParameter.Normal(
            exitJourney = {
              navigator.goBack()
            }
          )
        )
      )
    } else {
      opsMetricsPublisher.publishEvent("fast-cash", "check-deposit-soft-app-upgrade-blocker-seen")
      navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
    }
  }

  /**
   * The exit callback returns to the previous screen when the send-check flow ends.
   */
  open fun startSendCheckFlow() {
    opsMetricsPublisher.publishEvent("fast-cash", "send-check-entry")
    navigator.goTo(
      checkPortal.getSendCheckFlow(
        exitJourney = {
          navigator.goBack()
        }
      )
    )
  }

  /**
   * Starts the transfer journey with a cross-account intent context and this screen's goBack as
   * its back callback.
   */
  open fun goToAllCrossAccountTransfer() {
    opsMetricsPublisher.publishEvent(this, "CrossAccountTransfer")
    navigator.goTo(
      OneTransferJourney(
        OneTransferSetupStepParameters.InitTransfer(
          initTransferSetupContext =
          AbstractTransferIntentContext.CrossAccountTransferIntentContext.with().build(),
          metricId = "cross-account-transfer"
        ),
        this::goBack,
        null
      )
    )
  }

  /**
   * Uses the same journey as the cross-account path, with a wire intent context and the "wire"
   * metric ID.
   */
  open fun gotToWireTransfer() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("send-wire-transfer")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build()
    )
    navigator.goTo(
      OneTransferJourney(
        OneTransferSetupStepParameters.InitTransfer(
          initTransferSetupContext = AbstractTransferIntentContext.WireTransferIntentContext.with().build(),
          metricId = "wire"
        ),
        this::goBack,
        null
      )
    )
  }

  /**
   * Logs an ops event and a modal-launcher click, then opens the new-account hub through
   * navigatorWrapper instead of the screen navigator.
   */
  open fun goToNewAccount(clickText: String) {
    opsMetricsPublisher.publishEvent(this, "OpenNewWfAccount")
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("transfers-open-new-account")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .clickText(clickText)
        .build()
    )
    navigatorWrapper.goTo(signUpPortal.getNewAccountHub(NewAccountHubSource.TRANSFERS))
  }

  /**
   * exitFlow pops back to this hub when the account transfer journey finishes.
   */
  open fun goToBrokerageTransfer() {
    opsMetricsPublisher.publishEvent(this, "BrokerageTransfer")
    navigator.goTo(
      accountTransferJourneyFactory.create(
        launchScreen = this,
        exitFlow = { navigator.goBack() }
      )
    )
  }

  /**
   * Logs the merchandising impression, then shows the card as this screen's dialog.
   */
  private fun showSendCheckBottomSheetMerch() {
    opsMetricsPublisher.publishEvent("fast-cash", "send-check-merchandising")
    showDialog(buildSendCheckMerchCard())
  }

  /**
   * Reads view!! for both button labels, so it works only while the view exists. Whenever the card
   * is dismissed, the dismiss listener tells the repository to dismiss the send-check callout.
   */
  private fun buildSendCheckMerchCard(): DialogCreator = CheckMerchandisingView
    .buildSendCheckMerchCard()
    .actions(
      ToolkitAction(
        text = view!!.context.getString(com.tortarix.common.R.string.common_check_merchandise_acknowledge),
        emphasis = ButtonEmphasis.PRIMARY,
        action = {},
      ),
      ToolkitAction(
        text = view!!.context.getString(com.tortarix.common.R.string.common_check_merchandise_learn_more),
        emphasis = ButtonEmphasis.DEFAULT,
        action = {
          linkLauncher.launchLink("https://help.example/hc/en-us/articles/360048011352")
        },
      )
    )
    .onDismissListener { calloutsRepository.dismissMobileSendCheckCallOut() }
    .build()

  /**
   * Both texts are optional, and a null resource ID leaves that part unset. The single primary
   * action logs a resume event and returns to the dashboard root on the Dashboard tab.
   */
  private fun showTbybBottomSheet(
    context: Context,
    @StringRes titleRes: Int? = null,
    @StringRes descriptionRes: Int? = null
  ) {
    val builder = BottomSheet.with()

    val title = titleRes?.let { context.getString(it) }
    val description = descriptionRes?.let {
      context.getString(descriptionRes)
    }

    title?.let {
      builder.title(it)
    }

    description?.let {
      builder.description(it)
    }

    showDialog(
      builder
        .actions(
          ToolkitAction(
            text = context.getString(R.string.transfer_tbyb_action_title),
            emphasis = ButtonEmphasis.PRIMARY,
            action = {
              opsMetricsPublisher.publishEventWithPayload(
                "application-flow",
                "tbyb-transfer-resume",
                mapOf(
                  "type" to "tbyb-transfer-resume"
                )
              )
              navigatorWrapper.goBackToDashboardRootWithStartingTab(DashboardPortal.DashboardTabs.Dashboard)
            },
          )
        )
        .build()
    )
  }

  /**
   * Chosen for each load by setupTbyb and read by every render and click branch.
   */
  enum class Experience {
    TRY_BEFORE_YOU_BUY,
    STANDARD
  }

  /**
   * These values match the literal strings hashed into the carousel and footer item IDs.
   */
  companion object {
    const val MORE_OPTIONS_TAG = "MORE_OPTIONS_TAG"
    const val FOOTER_TAG = "FOOTER_TAG"
  }
}
