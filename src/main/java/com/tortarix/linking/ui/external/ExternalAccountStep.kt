/*
 * Renders the dashboard for one linked external account and handles the edits made from it:
 * balance, positions, observed APY, last-updated time, loan details, average retirement
 * contribution, link-health sections, an interest projection notice and a transaction list. onShow
 * injects dependencies, builds the metrics publisher and the publishing map, wires the click
 * listeners and paints the screen from externalAccount. It then subscribes to the retirement plan,
 * link status and transfer guidance streams, each registered with autoDisposer. The handlers fill
 * in shared fields (externalAccountLinkStatus, retirementPlan, retirementAccountContribution,
 * transferGuidance) that later click handlers dereference with !!, so those handlers only work
 * after the matching stream has delivered. Edits go out through dialogs to the override API or the
 * contribution update call, and each success repaints through setupExternalAccount.
 */
package com.tortarix.linking.ui.external

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.extensions.appendCtaAsLinkWithArrow
import com.tortarix.deeplink.DeepLinker
import com.tortarix.di.LoggedInScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.ExternalAccountInterface
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingExternalAccountBinding
import com.tortarix.linking.ui.link.TrackAccountAuthMessageView
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.Cadence
import com.tortarix.model.DelayedResult
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkActionableState
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountPosition
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.ExternalAccountTransferGuidancesFilterType
import com.tortarix.model.InstitutionLogoIdentifier
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementAccountContribution
import com.tortarix.model.RetirementAccountContributionSummary
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementPlan
import com.tortarix.model.external.genericDebtInterestRate
import com.tortarix.model.external.genericDebtMonthlyPayment
import com.tortarix.model.external.genericDebtOriginationDate
import com.tortarix.model.external.genericDebtTermLength
import com.tortarix.model.external.lastUpdatedAt
import com.tortarix.model.external.isEligibleGenericDebt
import com.tortarix.model.external.shouldShowApy
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.model.link.getRudderStackValueForEventPublishing
import com.tortarix.model.link.shouldShowMerchandise
import com.tortarix.model.path.AccountContribution
import com.tortarix.model.utils.ExternalAccountUtil
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.navigation.LinkingPortal
import com.tortarix.navigation.PromosPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.numbers.boundNegativeNumberToZero
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.external.ExternalAccountEditDialogs
import com.tortarix.ui.link.LinkUsabilityPayload
import com.tortarix.ui.linkprogress.ParallelLinkingResult
import com.tortarix.ui.linkprogress.RequestTag
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload
import com.tortarix.views.BottomSheet
import com.tortarix.views.EditMoneyDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.Collections
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Screen step bound to LinkingExternalAccountBinding. externalAccount is a var because a
 * successful override replaces it. retirementPlan may be given by the caller; when it is null,
 * onShow fetches the plan. goToEditExternalAccount is called with a fresh link status from the
 * account-settings menu item.
 */
@Mockable
class ExternalAccountStep(
  val journey: ExternalAccountJourney,
  var externalAccount: ExternalAccount,
  val goToEditExternalAccount: (externalAccountLinkStatus: ExternalAccountLinkStatus) -> Unit,
  var retirementPlan: RetirementPlan? = null
) : Step<LinkingExternalAccountBinding>(LinkingExternalAccountBinding::inflate), ExternalAccountInterface {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var pathRepository: PathRepository

  @Inject
  internal lateinit var animator: JavaBlend

  @Inject
  lateinit var linkingPortal: LinkingPortal

  @Inject
  lateinit var linkCoordinator: LinkCoordinator

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var sharedPreferences: SharedPreferences

  @Inject
  @ForScope(LoggedInScope::class)
  lateinit var deepLinker: DeepLinker

  @Inject lateinit var repository: Repository

  @Inject lateinit var linkLauncher: LinkLauncher

  @Inject lateinit var markupText: MarkupText
  /**
   * Not injected: onShow builds it from the factory, so any click handler that publishes through
   * it must run after onShow.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  /**
   * Null until handleParallelLinkingResult receives a result tagged EXTERNAL_ACCOUNT that matches
   * this account's linkId. The renew button and both tooltip dialogs dereference it with !!.
   */
  var externalAccountLinkStatus: ExternalAccountLinkStatus? = null
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Holds every Rx subscription this step makes through autoDispose.
   */
  val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var clock: Clock

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var transferPortal: TransferPortal

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Scroll offset recorded when a transaction is tapped. It is cleared once it has been restored,
   * so the restore happens only once per tap.
   */
  var lastScrollY: Int? = null
  /**
   * Institution name and account subtype, attached to product metrics events. It is set in onShow
   * and read by the transfer menu click.
   */
  lateinit var externalAccountMapForPublishing: Map<String, String>
  /**
   * Built from the externalAccount value the delegate sees when it is created. A later
   * reassignment of externalAccount in updateExternalAccount does not rebuild this section.
   */
  val transactionListSection: TransactionListSection by attachFieldToLifecycle(TransactionListSection(externalAccount))

  /**
   * Every edit dialog for the loan details reports its ExternalAccountOverrideRequest here, and
   * the request is forwarded to updateExternalAccount.
   */
  private val externalAccountOverrideRequestListener =
    ExternalAccountEditDialogs.ExternalAccountOverrideRequestListener { updatedExternalAccountOverride -> updateExternalAccount(updatedExternalAccountOverride) }
  /**
   * Main-thread handler that defers the scroll restore in setAccountTransactionSectionView to a
   * later pass of the message loop.
   */
  private val handler = Handler(Looper.getMainLooper())
  val WHY_IS_MY_LINK_DOWN_FAQ = "https://help.example/hc/en-us/articles/360000336646-Why-is-my-institution-link-down-What-should-I-do-"
  /**
   * Opened by the learn-more action in the actionable bottom sheet.
   */
  val WHY_RENEW_LINK_FAQ = "https://help.example/hc/en-us/articles/360000337083-Why-do-I-have-to-renew-my-linked-account-credentials-"

  var retirementAccountContribution: RetirementAccountContribution? = null
  /**
   * Set only when the transfer guidance stream yields a visible guidance for this account. While
   * it is set, the toolbar menu shows the transfer investments item.
   */
  private var transferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance? = null
  /**
   * Injection must come first, because every lateinit field used below comes from it. The
   * publisher and the publishing map must exist before setUpToolbar wires menu clicks that read
   * them.
   */
  override fun onShow(context: Context, binding: LinkingExternalAccountBinding) {
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector()!!.inject(this)
    }
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("external-account-dashboard"),
      PageName("external-account-dashboard")
    )

    // institutionDisplayName is forced non-null here, so an account without a display name throws
    // at this point.
    externalAccountMapForPublishing = mapOf(
      "linked_institution" to externalAccount.institutionDisplayName!!,
      "linked_account_subtype" to externalAccount.subtype.name
    )
    productMetricsPublisher.publishComponentImpressions("external-account-dashboard", externalAccountMapForPublishing)
    // When the caller supplied a plan, the contribution is looked up at once. Otherwise it stays
    // null and the average contribution row stays hidden until handleRetirementPlanResponse runs.
    if (retirementPlan != null) {
      retirementAccountContribution = getRetirementAccountContributionWithExternalAccountId(retirementPlan, externalAccount.id)
    }

    // Sorts the positions list in place, so setupExternalAccount below renders them already
    // ordered by ExternalAccountUtil.VALUE_COMPARATOR.
    externalAccount.sortExternalAccountPositionsByValue()

    binding.observedApyContainer.setOnClickListener { accountApyExplanationClicked() }
    binding.renewLinkButton.setOnClickListener { renewLinkButtonClicked() }
    binding.whyRenewButton.setOnClickListener { whyRenewButton() }
    binding.whyLinkDownButton.setOnClickListener { whyLinkDownButton() }

    ViewCompat.setElevation(
      viewBinding!!.genericDebtSection,
      view!!.context.resources.getDimension(com.tortarix.core.R.dimen.defaultViewGroupElevation)
    )

    // Paints the static parts first; the link-health sections and the interest notice wait for the
    // link status result.
    setupExternalAccount(externalAccount)
    setAverageAccountContribution(retirementAccountContribution)
    setUpToolbar()
    setAccountImage(externalAccount.institutionLogoIdentifier.getLogoDrawable())
    // Swaps the transaction section's view into its container and hooks up the scroll restore. The
    // section's view is forced non-null here.
    setAccountTransactionSectionView(transactionListSection.view!!)

    // The subscription is registered before getRetirementPlan is called, so a response emitted by
    // that request already has a subscriber.
    if (retirementPlan == null) {
      autoDisposer.autoDispose(
        pathRepository.retirementPlanObservable.subscribe { retirementPlanResponse -> handleRetirementPlanResponse(retirementPlanResponse) }
      )
      pathRepository.getRetirementPlan(ProjectionType.NO_SEARCHES, null, null)
    }
    // Same order as above: listen first, then request a status sync tagged EXTERNAL_ACCOUNT, which
    // is the tag handleParallelLinkingResult acts on.
    autoDisposer.autoDispose(linkCoordinator.linkStatusObservable.subscribe { handleParallelLinkingResult(it) })
    linkCoordinator.syncAllStatuses(RequestTag.EXTERNAL_ACCOUNT)
    autoDisposer.autoDispose(
      repository.getExternalAccountTransferGuidanceForAccount(
        externalAccount.id, ExternalAccountTransferGuidancesFilterType.TRANSFERS,
        null
      )
      .subscribe { externalAccountTransferGuidances ->
        val guidance = externalAccountTransferGuidances.guidances.lastOrNull { it.externalAccountId == externalAccount.id }
        // Takes the last guidance whose id matches this account. visible is forced non-null, so a
        // matching guidance with a null visible flag throws.
        if (guidance != null && guidance.visible!!) {
          transferGuidance = guidance
          opsMetricsPublisher.publishEventWithPayload(
            this, TransfersPayload.TRANSFER_METRIC_NAME,
            TransfersPayload("link-account", null, null)
          )
          (view!!.context as Activity).invalidateOptionsMenu()
        }
      }
    )
  }

  /**
   * True only when all three hold: the account carries an interest entry point, the link state
   * allows merchandise, and the user has not stored a dismissal flag for this notice in
   * SharedPreferences (default false).
   */
  private fun shouldShowInterestOnTheTableProjection(externalAccountLinkStatusFromResult: ExternalAccountLinkStatus): Boolean {
    return externalAccount.interestLeftOnTheTableEntryPoint != null
      && externalAccountLinkStatusFromResult.actionableState.shouldShowMerchandise()
      && !sharedPreferences.getBoolean(PromosPortal.SharedPreferenceStores.DISMISSED_INTEREST_PROJECTION_MERCHANDISE.storeName, false)
  }

  /**
   * Appends the account id as a path segment to the entry point's CTA url. For example, a url
   * "base" with id "a1" gives "base/a1". Both the entry point and its url are forced non-null.
   */
  fun addExternalAccountIdToUrl(): String {
    return externalAccount.interestLeftOnTheTableEntryPoint!!.cta.url!! + "/" + externalAccount.id
  }

  /**
   * Configures the toolbar once per show. The menuUpdate lambda runs each time the menu is
   * rebuilt, so the transfer item depends on transferGuidance at that moment.
   */
  private fun setUpToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setTitle(externalAccount.name)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        menuUpdate = { menu ->
          menu.findItem(com.tortarix.common.R.id.accountSettings)
            .setVisible(true)
            .setOnMenuItemClickListener {
              // Blocks touches with an opaque loader until a fresh status arrives. Only the error
              // branch and a missing status hide it again.
              viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()

              // One-shot listener: it keeps only results accepted by MenuUpdateRequestFilter,
              // takes the first, and is then done. It is registered before the sync below, so the
              // reply is not missed.
              autoDisposer.autoDispose(
                linkCoordinator.linkStatusObservable.filter { MenuUpdateRequestFilter(it) }.firstElement()
                  .subscribe { parallelLinkingResult ->
                    if (parallelLinkingResult.hasError()) {
                      // Only errors whose provider type is OAK or UNKNOWN produce a toast; errors
                      // from other providers just remove the loader.
                      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                      parallelLinkingResult.errors
                        .filter {
                          error -> error.providerType == ProviderType.OAK
                            || error.providerType == ProviderType.UNKNOWN
                        }
                        .forEach { networkErrorToaster.showErrorMessage(it.error) }
                    } else {
                      // If no status carries this account's linkId, the loader is removed and a
                      // message is shown.
                      val linkStatus = parallelLinkingResult.statuses.externalAccountLinkStatuses.firstOrNull { it.linkId == externalAccount.linkId }
                      // A matching status hands control to the edit screen while the opaque loader
                      // is still showing.
                      if (linkStatus != null) {
                        goToEditExternalAccount(linkStatus)
                      } else {
                        viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                        toaster.showShortInfoToast(R.string.linking_external_account_cannot_locate_account)
                      }
                    }
                  }
              )

              // Tagging the request MENU_UPDATE keeps handleParallelLinkingResult from treating
              // this reply as the screen's own status refresh.
              linkCoordinator.syncAllStatuses(RequestTag.MENU_UPDATE)
              return@setOnMenuItemClickListener true
            }
          if (transferGuidance != null) {
            // Evaluated at menu build time, which is why onShow invalidates the menu after it sets
            // transferGuidance.
            menu.findItem(com.tortarix.common.R.id.transferInvestments)
              .setVisible(true)
              .setOnMenuItemClickListener {
                productMetricsPublisher.publishClick(
                  "external-accounts-transfer-investments",
                  "other-cta",
                  null,
                  externalAccountMapForPublishing
                )
                // Starts the transfer journey with this account as the source and no target
                // account. The journey's back callback simply pops the navigator.
                navigator.goTo(
                  transferPortal
                    .getAccountTransferJourney(
                      screen = this,
                      externalAccount,
                      targetAccount = null,
                      transferGuidance!!,
                      { navigator.goBack() }
                    )
                )
                return@setOnMenuItemClickListener true
              }
          }
        },
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  /**
   * Acts only on results whose tags include EXTERNAL_ACCOUNT, so MENU_UPDATE replies are ignored
   * here. It takes the last status whose linkId matches this account. If there is none, it shows a
   * toast and leaves the screen. Otherwise it publishes an impression, stores the status, updates
   * the link sections and, if eligible, shows the interest notice.
   */
  fun handleParallelLinkingResult(result: ParallelLinkingResult) {
    val externalAccountLinkStatusFromResult =
      result.statuses.externalAccountLinkStatuses.lastOrNull { it.linkId == externalAccount.linkId }
    if (result.requestTags.contains(RequestTag.EXTERNAL_ACCOUNT)) {
      if (externalAccountLinkStatusFromResult == null) {
        toaster.showShortInfoToast(R.string.linking_external_account_cannot_locate_account)
        navigator.goBack()
      } else {
        val payload = LinkUsabilityPayload(
          externalAccount,
          externalAccountLinkStatusFromResult,
          null
        )
        opsMetricsPublisher.publishEventWithPayload(
          "account-linking",
          "account-card-view",
          WebStandardPayload(
            "",
            "impression",
            payload
          )
        )
        // Stored before anything else reads it, because setExternalAccountActionableState and the
        // later tooltip and renew handlers depend on it.
        externalAccountLinkStatus = externalAccountLinkStatusFromResult
        setExternalAccountActionableState(externalAccountLinkStatusFromResult.actionableState, externalAccount.institutionDisplayName!!)
        if (shouldShowInterestOnTheTableProjection(externalAccountLinkStatusFromResult)) {
          // Uses the text of the first inline item in the header as the projected amount for both
          // metrics events. The header must have at least one inline item, or first() throws.
          val projectedAmount = externalAccount.interestLeftOnTheTableEntryPoint!!.header.inlineItems.entries.first().value.text
          productMetricsPublisher.publishComponentImpressions(
            "interest-on-table-merch", mapOf("source" to "external-account-dashboard",
            "wf_projected_amount" to projectedAmount, "actionable_state" to externalAccountLinkStatusFromResult.actionableState.getRudderStackValueForEventPublishing())
          )
          opsMetricsPublisher.publishEventWithPayload("growth", "interest-on-table",
            mapOf("type" to "interest-projection-merch", "action" to "impression", "source" to "external-account-dashboard",
              "wf_projected_amount" to projectedAmount,
              "actionable_state" to externalAccountLinkStatusFromResult.actionableState.getRudderStackValueForEventPublishing()))
          // Builds the notice text from the entry point header with no dialog creator. Below, a
          // learn-more arrow is appended to the same text view.
          InlineItemHelper(markupText, view?.context!!).getMarkupSpannable(externalAccount.interestLeftOnTheTableEntryPoint!!
            .header, null as ((DialogCreator) -> Unit)?).let { viewBinding?.interestOnTheTableNoticeText!!.text = it }
          viewBinding?.interestOnTheTableNoticeText!!.appendCtaAsLinkWithArrow("Learn more", true)
          // The click parses the account-specific url as an intent URI. When the deep linker
          // resolves no screen, the click does nothing.
          viewBinding?.interestOnTheTableNotice!!.setOnClickListener {
            deepLinker
              .getScreenToNavigateToFromParsedIntentAndPublishMetrics(
                this,
                navigator,
                Intent.parseUri(addExternalAccountIdToUrl(), Intent.URI_INTENT_SCHEME)
              )
              ?.let { screenToNavigateTo ->
                navigator.goTo(
                  screenToNavigateTo
                )
              }
          }
          // Made visible only here; nothing in this class hides the notice again.
          viewBinding?.interestOnTheTableNotice!!.visibility = VISIBLE
        }
      }
    }
  }

  /**
   * Only a Success result updates the plan and the contribution row; any other DelayedResult
   * variant is ignored.
   */
  private fun handleRetirementPlanResponse(retirementPlanResponse: DelayedResult<RetirementPlan>) {
    if (retirementPlanResponse is DelayedResult.Success<RetirementPlan>) {
      retirementPlan = retirementPlanResponse.item
      retirementAccountContribution =
        getRetirementAccountContributionWithExternalAccountId(retirementPlan, externalAccount.id)
      setAverageAccountContribution(retirementAccountContribution)
    }
  }

  /**
   * Opens the money editor. The initial value is the user's monthly override, raised to zero if
   * negative, while the description shows the plan's own monthly currentSavings figure. Input is
   * capped at 10,000,000,000, and any confirmed value goes to submitUpdatedAverageMonthlySaving.
   */
  fun changeCurrentAverageMonthlySavings() {
    val currentSavingsClientOverride = RetirementMoneysUtil.getMonthlyContribution(
      retirementAccountContribution!!.currentSavingsClientOverride
    ).boundNegativeNumberToZero()
    dialogComponent.showDialog(
      EditMoneyDialog.with()
        .title(R.string.linking_external_account_update_average_monthly_contribution)
        .description(
          R.string.linking_external_account_update_average_monthly_contribution_explanation,
          moneyFormatter.money(
            RetirementMoneysUtil.getMonthlyContribution(retirementAccountContribution!!.currentSavings)
          )
        )
        .initMoney(currentSavingsClientOverride)
        .maxMoney(BigDecimal("10000000000"))
        .moneyValueListener(
          object : EditMoneyDialog.MoneyValueListener {
            override fun valueChanged(value: BigDecimal) {
              submitUpdatedAverageMonthlySaving(value)
            }
          }
        )
        .build()
    )
  }

  /**
   * Sends null as the override preview through the same path that the editor uses.
   */
  fun resetCurrentAverageMonthlySavings() {
    submitUpdatedAverageMonthlySaving(null)
  }

  /**
   * Copies the existing override, sets its cadence to MONTH and its preview to value, then wraps
   * it in a copy of the current contribution. retirementAccountContribution must be non-null.
   */
  fun submitUpdatedAverageMonthlySaving(value: BigDecimal?) {
    val updatedMoneyOverride = RetirementMoneys.with(retirementAccountContribution!!.currentSavingsClientOverride)
      .cadence(Cadence.MONTH)
      .preview(value)
      .build()

    val updatedAccountContribution = RetirementAccountContribution.with(retirementAccountContribution)
      .currentSavingsClientOverride(updatedMoneyOverride)
      .build()

    changeAllocationForAccount(updatedAccountContribution)
  }

  /**
   * The cast yields the plan's own list, not a copy, so the matching entry is replaced inside
   * retirementPlan itself. Only the first entry whose account id equals the updated external
   * account id is replaced. If none matches, the list is sent unchanged.
   */
  fun changeAllocationForAccount(updatedAccountContribution: RetirementAccountContribution) {
    val accountContributions = retirementPlan!!.retirementAccountContribution.retirementAccountContributions as MutableList<RetirementAccountContribution>
    for (i in accountContributions.indices) {
      val accountId: String? = AccountContribution.getAccountId(accountContributions[i])
      if (accountId != null && accountId == updatedAccountContribution.externalAccountId) {
        accountContributions[i] = updatedAccountContribution
        break
      }
    }
    updateRetirementPlan(accountContributions)
  }

  /**
   * Blocks touches, then sends the whole contribution list with the plan's other summary fields in
   * shownScope. On success the contribution is re-read from retirementPlan, which already holds
   * the replaced entry from changeAllocationForAccount, and the screen is repainted. The repaint
   * and the re-enabling are skipped once the view is gone.
   */
  fun updateRetirementPlan(accountContributions: List<RetirementAccountContribution>?) {
    disableTouchEvent()
    shownScope.launch {
      val result = suspendApi.updateAccountContributions(
        RetirementAccountContributionSummary.with(retirementPlan!!.retirementAccountContribution)
          .retirementAccountContributions(accountContributions!!)
          .build(),
        ProjectionType.NO_SEARCHES,
        null
      )
      if (result is ApiResult.Success) {
        toaster.showShortInfoToast(R.string.linking_external_account_update_succeeded)
        if (view != null) {
          enableTouchEvent()
          retirementAccountContribution = getRetirementAccountContributionWithExternalAccountId(retirementPlan, externalAccount.id)
          setupExternalAccount(externalAccount)
          setAverageAccountContribution(retirementAccountContribution)
        }
      } else {
        // On failure the loading layout shows the error state. networkErrorThrowable is forced
        // non-null for any non-success result.
        viewBinding!!.loadingLayout.showNetworkErrorState(result.networkErrorThrowable!!, R.string.linking_external_account_update_failed)
        if (view != null) {
          enableTouchEvent()
        }
      }
    }
  }

  /**
   * Each of these four loan edit dialogs returns its result through
   * externalAccountOverrideRequestListener and so ends up in updateExternalAccount.
   */
  fun changeGenericDebtMonthlyPayment() {
    val updateMonthlyPaymentDialog = ExternalAccountEditDialogs.createEditGenericDebtMonthlyPaymentDialog(externalAccount, externalAccountOverrideRequestListener, toaster)
    dialogComponent.showDialog(updateMonthlyPaymentDialog)
  }

  fun changeGenericDebtTermLength() {
    val updateTermLengthDialog = ExternalAccountEditDialogs.createEditGenericDebtTermLengthDialog(externalAccount, externalAccountOverrideRequestListener, toaster)
    dialogComponent.showDialog(updateTermLengthDialog)
  }

  fun changeGenericDebtOriginationDate() {
    val updateOriginationDateDialog = ExternalAccountEditDialogs.createEditGenericDebtOriginationDateDialog(externalAccount, externalAccountOverrideRequestListener, clock)
    dialogComponent.showDialog(updateOriginationDateDialog)
  }

  fun changeGenericDebtInterestRate() {
    val updateInterestRateDialog = ExternalAccountEditDialogs.createEditGenericDebtInterestRateDialog(externalAccount, externalAccountOverrideRequestListener, toaster)
    dialogComponent.showDialog(updateInterestRateDialog)
  }

  /**
   * Errors are turned into a response with success=false, so a failing call shows the error toast
   * and does not leave the subscription with an unhandled error. On success the server's account
   * replaces externalAccount, and the screen is repainted from it.
   */
  fun updateExternalAccount(request: ExternalAccountOverrideRequest?) {
    autoDisposer.autoDispose(
      api.setExternalAccountOverride2(request!!)
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(ExternalAccountResponse.with().success(false).build()))
        .subscribe { externalAccountResponse ->
          if (externalAccountResponse.success == true) {
            externalAccount = externalAccountResponse.response!!
            setupExternalAccount(externalAccount)
          } else {
            toaster.showShortErrorToast(com.tortarix.common.R.string.common_loan_decoration_update_failed)
          }
        }
    )
  }

  /**
   * Sorts the receiver's positions list in place; nothing is returned.
   */
  private fun ExternalAccount.sortExternalAccountPositionsByValue() {
    Collections.sort(positions, ExternalAccountUtil.VALUE_COMPARATOR)
  }

  /**
   * Linear scan that returns the first contribution whose non-null externalAccountId equals the
   * given id, or null if none does. retirementPlan is forced non-null, so callers must have a
   * plan.
   */
  private fun getRetirementAccountContributionWithExternalAccountId(
    retirementPlan: RetirementPlan?,
    externalAccountId: String?
  ): RetirementAccountContribution? {
    for (contribution in retirementPlan!!.retirementAccountContribution.retirementAccountContributions) {
      if (contribution.externalAccountId != null && contribution.externalAccountId == externalAccountId) {
        return contribution
      }
    }
    return null
  }

  /**
   * Publishes the tap, then starts re-authentication for the existing link. This requires
   * externalAccountLinkStatus to have been set by handleParallelLinkingResult.
   */
  fun renewLinkButtonClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "account-card-renew-link-button",
      WebStandardPayload(
        "",
        "tap",
        LinkUsabilityPayload(
          externalAccount,
          externalAccountLinkStatus,
          null
        )
      )
    )
    linkingPortal.startAtAuthScreenForExistingLink(externalAccountLinkStatus!!, journey)
  }

  /**
   * The renew section's help button; it publishes the tap and then opens the actionable sheet.
   */
  fun showActionableTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "account-card-learn-more-actionable",
      WebStandardPayload(
        "",
        "tap",
        LinkUsabilityPayload(
          externalAccount,
          externalAccountLinkStatus,
          null
        )
      )
    )
    showActionableDialog()
  }

  /**
   * Bottom sheet listing the institution's messages under a fixed title and description, with one
   * learn-more action. The custom view is built lazily from externalAccountLinkStatus, which must
   * be set.
   */
  fun showActionableDialog() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .customViewBelowDescription { createInstitutionMessagesView(externalAccountLinkStatus!!)!! }
        .title(R.string.linking_external_account_links_actionable_tooltip_title)
        .description(R.string.linking_external_account_links_actionable_tooltip_description)
        .actions(
          listOf(
            ToolkitAction(
              text = view!!.context.getString(com.tortarix.common.R.string.common_learn_more),
              emphasis = ButtonEmphasis.DEFAULT,
              null,
              action = { linkLauncher.launchLink(WHY_RENEW_LINK_FAQ) }
            )
          )
        )
        .build()
    )
  }

  /**
   * The link-down section's help button; it publishes the tap and then opens the non-actionable
   * sheet.
   */
  fun showNonActionableTooltip() {
    opsMetricsPublisher.publishEventWithPayload(
      "account-linking",
      "account-card-learn-more-nonactionable",
      WebStandardPayload(
        "",
        "tap",
        LinkUsabilityPayload(
          externalAccount,
          externalAccountLinkStatus,
          null
        )
      )
    )
    showNonActionableDialog()
  }

  /**
   * Same message list as the actionable sheet, without a description or actions.
   */
  fun showNonActionableDialog() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.linking_external_account_links_non_actionable_tooltip_title)
        .customViewBelowDescription { createInstitutionMessagesView(externalAccountLinkStatus!!)!! }
        .build()
    )
  }

  fun accountApyExplanationClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      "external-account-level-details",
      "external-account-page",
      WebStandardPayload(
        "observed-apy-faq",
        "tap"
      )
    )
    showAccountApyExplanationDialog()
  }

  /**
   * Builds the APY explanation view for the sheet's host activity. It needs both the institution
   * display name and interestRate to be non-null.
   */
  private fun getExternalAccountExplanationView(activity: Activity): View = ExternalAccountApyExplanationView(activity)
    .apply {
      setExplanation(
        externalAccount.name,
        externalAccount.institutionDisplayName!!,
        externalAccount.subtype,
        externalAccount.interestRate!!
      )
    }

  fun showAccountApyExplanationDialog() {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.linking_external_account_apy_tooltip_title)
        .customViewBelowDescription { getExternalAccountExplanationView(it) }
        .build()
    )
  }

  fun setAccountImage(logoDrawable: MulticolorDrawable) {
    viewBinding!!.accountIconImage.imageDrawable = logoDrawable
  }

  /**
   * Hides the row when there is no contribution or no user override. Otherwise it shows the
   * override formatted as a monthly amount.
   */
  fun setAverageAccountContribution(
    retirementAccountContribution: RetirementAccountContribution?
  ) {
    if (retirementAccountContribution == null || retirementAccountContribution.currentSavingsClientOverride == null) {
      viewBinding!!.averageContributionContainer.visibility = GONE
      return
    }
    val currentSavingsClientOverride = retirementAccountContribution.currentSavingsClientOverride
    viewBinding!!.averageContribution.text = moneyFormatter.money(RetirementMoneysUtil.getMonthlyContribution(currentSavingsClientOverride))
    viewBinding!!.averageContributionContainer.visibility = VISIBLE
  }

  /**
   * Repaints everything derived from the given account. It runs on show, after a contribution
   * update and after an override succeeds.
   */
  fun setupExternalAccount(externalAccount: ExternalAccount) {
    viewBinding!!.currentBalance.text = moneyFormatter.money(externalAccount.marketValue)

    val hasMultiplePositions = externalAccount.positions.size > 1
    // A single position only gets a breakdown when the account is not entirely cash
    val hasSingleNonCashPosition =
      !(externalAccount.cashPercentage != null && externalAccount.cashPercentage!!.abs().compareTo(BigDecimal.ONE) == 0) &&
        externalAccount.positions.size == 1
    if (hasMultiplePositions || hasSingleNonCashPosition) {
      viewBinding!!.assetBreakdownContainer.visibility = VISIBLE
      viewBinding!!.positionsList.visibility = VISIBLE
      updatePositions(externalAccount.positions)
    } else {
      viewBinding!!.positionsList.visibility = GONE
      viewBinding!!.assetBreakdownContainer.visibility = GONE
    }

    setApyIfAvailable(externalAccount)
    setLastUpdatedAt(externalAccount)
    setGenericDebtSection(externalAccount)

    // The disclosure footer is shown for this one institution logo identifier.
    if (externalAccount.institutionLogoIdentifier == InstitutionLogoIdentifier.COINBASE) {
      viewBinding!!.coinbaseDisclosureFooter.visibility = VISIBLE
    }
  }

  fun updatePositions(positions: List<ExternalAccountPosition>) {
    viewBinding!!.positionsList.setExternalAccountPositions(externalAccount.positions)
  }

  /**
   * Maps the link state to the sections: good, the default value and unsupported hide both
   * sections; actionable and needs-migration show the renew section; non-actionable shows the
   * link-down section.
   */
  fun setExternalAccountActionableState(actionableState: ExternalAccountLinkActionableState, institutionDisplayName: String) {
    actionableState.visit(object : ExternalAccountLinkActionableState.ExternalAccountLinkActionableStateVisitor<Unit> {
      override fun caseGood(state: ExternalAccountLinkActionableState) {
        hideLinkSections()
      }

      override fun caseEnumDefaultValue(state: ExternalAccountLinkActionableState) {
        hideLinkSections()
      }

      override fun caseActionable(state: ExternalAccountLinkActionableState) {
        showRenewLinkSection(institutionDisplayName)
      }

      override fun caseNonActionable(state: ExternalAccountLinkActionableState) {
        showLinkDownSection()
      }

      override fun caseUnsupported(state: ExternalAccountLinkActionableState) {
        hideLinkSections()
      }

      override fun caseNeedsMigration(state: ExternalAccountLinkActionableState) {
        showRenewLinkSection(institutionDisplayName)
      }
    })
  }

  private fun hideLinkSections() {
    viewBinding!!.linkDownSection.visibility = GONE
    viewBinding!!.renewLinkSection.visibility = GONE
  }

  /**
   * The other section is hidden before the expand animation, so at most one of the two is visible.
   */
  private fun showRenewLinkSection(institutionDisplayName: String) {
    viewBinding!!.linkDownSection.visibility = GONE
    viewBinding!!.renewLinkDescription.text = view?.context!!.getString(R.string.linking_external_account_for_the_latest_information_please_renew_your_link, institutionDisplayName)
    animator.animate(viewBinding!!.renewLinkSection)
      .expand()
      .start()
  }

  private fun showLinkDownSection() {
    viewBinding!!.renewLinkSection.visibility = GONE
    animator.animate(viewBinding!!.linkDownSection)
      .expand()
      .start()
  }

  /**
   * Shows the APY row only when shouldShowApy holds; otherwise the row's visibility is left as it
   * was.
   */
  private fun setApyIfAvailable(externalAccount: ExternalAccount) {
    if (externalAccount.shouldShowApy()) {
      viewBinding!!.observedApy.text =
        moneyFormatter.percentWithForcedTwoDecimal(externalAccount.interestRate!!)
      viewBinding!!.observedApyContainer.visibility = VISIBLE
    }
  }

  /**
   * Shows the time elapsed from the account's last update to the clock's current time, in long
   * format.
   */
  private fun setLastUpdatedAt(externalAccount: ExternalAccount) {
    val lastUpdatedAt = externalAccount.lastUpdatedAt
    viewBinding!!.availableBalanceSubtext.text =
      view!!.context.getString(
        R.string.linking_external_account_last_updated_at,
        DateFormat.elapsedTime(
          view!!.context,
          lastUpdatedAt,
          clock.now(),
          DateFormat.FormatLength.LONG
        )
      )
  }

  /**
   * The four loan rows are filled before the section becomes visible; accounts that are not
   * eligible get the section hidden.
   */
  fun setGenericDebtSection(externalAccount: ExternalAccount) {
    if (externalAccount.isEligibleGenericDebt) {
      setOriginalDate(externalAccount)
      setOriginalTerm(externalAccount)
      setInterestRate(externalAccount)
      setMonthlyPayment(externalAccount)

      viewBinding!!.genericDebtSection.visibility = VISIBLE
    } else {
      viewBinding!!.genericDebtSection.visibility = GONE
    }
  }

  /**
   * A missing monthly payment shows the unknown placeholder. The label row opens the matching edit
   * dialog, and the same pattern repeats for the three rows below.
   */
  fun setMonthlyPayment(externalAccount: ExternalAccount) {
    viewBinding!!.monthlyPaymentDetail.setInformationLabel(
      view!!.context.getString(com.tortarix.common.R.string.common_loan_decoration_monthly_payment)
    )
    viewBinding!!.monthlyPaymentDetail.setInformationValue(
      externalAccount.genericDebtMonthlyPayment()
        ?.let { moneyFormatter.money(it) }
        ?: view!!.context.resources.getString(R.string.linking_unknown_value_placeholder)
    )

    viewBinding!!.monthlyPaymentDetail.enableEditIcon()
    viewBinding!!.monthlyPaymentDetail.setLabelRowOnClickListener { changeGenericDebtMonthlyPayment() }
  }

  fun setInterestRate(externalAccount: ExternalAccount) {
    viewBinding!!.interestRateDetail.setInformationLabel(
      view!!.context.getString(com.tortarix.common.R.string.common_loan_decoration_interest_rate)
    )
    viewBinding!!.interestRateDetail.setInformationValue(
      externalAccount.genericDebtInterestRate()
        ?.let { moneyFormatter.percentWithForcedTwoDecimal(it) }
        ?: view!!.context.resources.getString(R.string.linking_unknown_value_placeholder)
    )

    viewBinding!!.interestRateDetail.enableEditIcon()
    viewBinding!!.interestRateDetail.setLabelRowOnClickListener { changeGenericDebtInterestRate() }
  }

  /**
   * The term length is formatted as a plain number, with no unit added.
   */
  fun setOriginalTerm(externalAccount: ExternalAccount) {
    viewBinding!!.originalTermDetail.setInformationLabel(
      view!!.context.getString(com.tortarix.common.R.string.common_loan_decoration_original_term)
    )
    viewBinding!!.originalTermDetail.setInformationValue(
      externalAccount.genericDebtTermLength()
        ?.let { moneyFormatter.number(it) }
        ?: view!!.context.resources.getString(R.string.linking_unknown_value_placeholder)
    )

    viewBinding!!.originalTermDetail.enableEditIcon()
    viewBinding!!.originalTermDetail.setLabelRowOnClickListener { changeGenericDebtTermLength() }
  }

  /**
   * The origination date is shown in month/year format, or the placeholder when absent.
   */
  fun setOriginalDate(externalAccount: ExternalAccount) {
    viewBinding!!.originalDateDetail.setInformationLabel(
      view!!.context.getString(com.tortarix.common.R.string.common_loan_decoration_origination_date)
    )
    viewBinding!!.originalDateDetail.setInformationValue(
      externalAccount.genericDebtOriginationDate()
        ?.toString(DateFormat.MONTH_YEAR_SLASH_FORMAT)
        ?: view!!.context.resources.getString(R.string.linking_unknown_value_placeholder)
    )

    viewBinding!!.originalDateDetail.enableEditIcon()
    viewBinding!!.originalDateDetail.setLabelRowOnClickListener { changeGenericDebtOriginationDate() }
  }

  /**
   * Skipped when there is no binding. A transaction tap records the current scroll offset. When
   * the section next sets its data, the restore is posted to the handler so that it runs after the
   * current pass, and the offset is cleared so it applies once.
   */
  fun setAccountTransactionSectionView(accountListView: View?) {
    viewBinding?.let { binding ->
      binding.accountTransactionsContainer.removeAllViews()
      binding.accountTransactionsContainer.addView(accountListView)
      transactionListSection.onTransactionClick = { lastScrollY = binding.nestedScrollView.scrollY }
      transactionListSection.onDataSet = {
        if (lastScrollY != null) {
          handler.post {
            lastScrollY?.run {
              binding.nestedScrollView.scrollY = this
              lastScrollY = null
            }
          }
        }
      }
    }
  }

  fun whyRenewButton() { showActionableTooltip() }

  fun whyLinkDownButton() { showNonActionableTooltip() }

  /**
   * Both helpers do nothing once the binding is gone.
   */
  fun enableTouchEvent() { viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading() }

  fun disableTouchEvent() { viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading() }

  /**
   * Builds a vertical column with one message view per link status message; an empty message list
   * gives an empty container.
   */
  fun createInstitutionMessagesView(linkStatus: ExternalAccountLinkStatus): View? {
    val container = LinearLayout(view!!.context)
    container.orientation = LinearLayout.VERTICAL
    for (message in linkStatus.messages) {
      container.addView(
        TrackAccountAuthMessageView(view!!.context, null).apply {
          setExternalAccountLinkMessage(
            message,
            "account-card-learn-more-bottom-sheet-faq-link",
            linkStatus
          )
        }
      )
    }
    return container
  }
}
