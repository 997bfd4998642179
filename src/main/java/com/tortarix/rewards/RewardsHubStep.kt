/*
 * Drives the rewards hub screen. On show it loads the hub through the client, keeps the outcome in
 * one state flow, and a collector renders each state into the binding. Idle states carry callbacks
 * that route taps back into the step. Those taps either update the flow, for example by changing
 * the selected category, or leave the screen through links, dialogs, the share chooser or
 * onResult. Invite CTAs first check the agreement: an unsigned one shows a terms sheet, and only a
 * successful sign call opens the share chooser.
 */
package com.tortarix.rewards

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.ReferralProgramCtaDetailRenderer
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.common.PlayCoreServicesManager
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.BroadcastReceiverRegistration
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractRewardsHubCtaBehavior
import com.tortarix.model.AgreementType
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsHubShareInfo
import com.tortarix.model.RewardsLandingSource
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.outboundtools.PlayStoreLauncher
import com.tortarix.rewards.databinding.RewardsHubBinding
import com.tortarix.text.MarkupText
import com.tortarix.time.Clock
import com.tortarix.time.EasternTime
import com.tortarix.toaster.Toaster
import com.tortarix.ui.referrals.AppChooserReceiver
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * navSource, landingSource and onResult are supplied per instance through assisted injection;
 * every other dependency comes from the graph. The parent scope backs the shown child scope used
 * for loading, collecting and signing.
 */
@Mockable
class RewardsHubStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val api: SuspendApi,
  private val rewardsHubClient: RewardsHubClient,
  private val referralProgramCtaDetailRenderer: ReferralProgramCtaDetailRenderer,
  internal val markupText: MarkupText,
  private val linkLauncher: LinkLauncher,
  internal val networkErrorToaster: NetworkErrorToaster,
  appChooserReceiver: AppChooserReceiver,
  private val clipboard: ClipboardManager,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toaster: Toaster,
  private val iconAdapterFactory: IconAdapterFactory,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val categoryPageAdapterFactory: CategoryPageAdapterFactory,
  private val playStoreLauncher: PlayStoreLauncher,
  private val playCoreServicesManager: PlayCoreServicesManager,
  internal val crashReporter: CrashReporter,
  @Suppress("UnusedPrivateMember") private val laboratory: Laboratory,
  @param:EasternTime internal val clock: Clock,
  @Assisted private val navSource: ReferralNavSource,
  @Assisted private val landingSource: RewardsLandingSource,
  @Assisted internal val onResult: (Result) -> Unit,
) : Step<RewardsHubBinding>(RewardsHubBinding::inflate) {

  /**
   * Outcomes the step hands to its caller through onResult. This code never produces them for
   * failures; errors stay on screen as State.Error or as toasts.
   */
  interface Result {

    object VerifyWorkEmailClicked : Result

    /**
     * Carries the hub that was loaded when the status button was tapped, not a fresh copy.
     */
    data class StatusClicked(val hub: RewardsHub) : Result
  }

  /**
   * Single source of truth for the screen. Loads, category changes and the visit-category CTA all
   * write here, and only the collector started in onShow reads it to render.
   */
  internal val state = MutableStateFlow<State>(State.Loading)

  internal val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Every coroutine the step starts is launched here, so loads, rendering and agreement signing
   * all run under the shown lifecycle child scope.
   */
  private val shown: ShownLifecycleChildScope by attachFieldToLifecycle(
    ShownLifecycleChildScope(this, parentScope)
  )

  internal val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(SCREEN_NAME, SCREEN_CATEGORY)
  }

  /**
   * Receives the navigation source once at construction, and its tracking calls reuse the same
   * product and ops publishers as the rest of the step.
   */
  internal val analytics = RewardsHubStepAnalytics(productMetricsPublisher, opsMetricsPublisher, navSource)

  init {
    // The action string must match the one in the PendingIntent built in sendInvite. Otherwise the
    // chooser's target callback does not reach the registered receiver.
    attachToLifecycle(BroadcastReceiverRegistration(appChooserReceiver, IntentFilter("AppChooserReceiver")))
  }

  override fun onShow(context: Context, binding: RewardsHubBinding) {
    // Fresh adapters are installed on every show. The Idle render relies on these exact adapter
    // types because it casts to them.
    binding.iconRecycler.adapter = iconAdapterFactory.create()
    binding.categoryPager.adapter = categoryPageAdapterFactory.create(markupText)

    // Passing null as the previous state means each show starts from the hub's initially selected
    // category, not the one last viewed.
    shown.launch { loadRewardsHub(context, null) }
    shown.launch {
      // One ViewScope per show keeps the page-change callback and animation flag across renders.
      // Its flag starts false so the first page jump is not animated.
      val viewScope = ViewScope(shouldAnimatePageSelection = false)
      state.collect { render(viewScope, binding, it) }
    }

    // Resize the pager to the measured height of the current page
    binding.categoryPager.setPageTransformer { page, _ ->
      page.post {
        // The page is measured with its real width and an unspecified height, so its measured
        // height is its natural content height. Posting waits until the page has been laid out and
        // has a width.
        page.measure(
          View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        // The layout params object is reassigned instead of only mutated, which makes the pager
        // request a new layout at the new height.
        binding.categoryPager.layoutParams = binding.categoryPager.layoutParams.apply {
          height = page.measuredHeight
        }
      }
    }
  }

  /**
   * Sets Loading first so the opaque loader covers the screen and blocks touches while the request
   * runs. Each outcome then replaces it with Error or Idle.
   */
  internal suspend fun loadRewardsHub(context: Context, previousState: State.Idle?) {
    state.value = State.Loading

    when (
      val result = rewardsHubClient.getRewardsHub(
        false,
        landingSource,
      )
    ) {
      is ApiResult.Failure -> {
        // Failure and NetworkError are handled the same way; both surface the derived throwable on
        // the network error view.
        state.value = State.Error(result.networkErrorThrowable)
      }

      is ApiResult.NetworkError -> {
        state.value = State.Error(result.networkErrorThrowable)
      }

      is ApiResult.Success -> {
        val rewardsHub = result.data

        // A previous index is clamped into the new hub's range. For example, index 5 with 3
        // categories becomes 2. Without a previous state, the hub's own initial selection is used.
        val selectedCategoryIndex = previousState?.selectedCategoryIndex
          ?.coerceIn(rewardsHub.categories.indices)
          ?: rewardsHub.initiallySelectedCategory

        // Published once per successful load, before the Idle state is emitted.
        analytics.publishPageView(rewardsHub)

        // The callbacks are created once per load, and copy() reuses the same instances. So an
        // Idle copy with an unchanged index equals its predecessor, and the state flow does not
        // emit it again.
        state.value = State.Idle(
          rewardsHub = rewardsHub,
          selectedCategoryIndex = selectedCategoryIndex,
          onStatusCtaClick = {
            onResult(Result.StatusClicked(rewardsHub))
          },
          onCategoryIconClicked = CategorySelectedHandler(this),
          onShowDialog = DialogLinkHandler(this),
          onCtaClick = { rewardsHub, card, cta ->
            onCtaClick(context, rewardsHub, card, cta)
          },
          onLinkClick = { url, clickType ->
            onLinkClick(url, metricsName = clickType)
          },
          onLinkLaunched = { _, clickType ->
            onLinkLaunched(clickType)
          }
        )

      }
    }
  }

  /**
   * Dispatches to the overload for the concrete state; the smart cast picks the Idle or Error
   * variant.
   */
  internal fun render(scope: ViewScope, binding: RewardsHubBinding, state: State) {
    when (state) {
      is State.Loading -> renderLoading(scope, binding)
      is State.Idle -> render(scope, binding, state)
      is State.Error -> render(scope, binding, state)
    }
  }

  private fun renderLoading(scope: ViewScope, binding: RewardsHubBinding) {
    // Covers the content and swallows touches until a later Idle render re-enables them.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  private fun render(scope: ViewScope, binding: RewardsHubBinding, state: State.Idle) {
    // Undoes the loading overlay, so a load that ends in Idle always restores touch handling.
    binding.loadingLayout.enableTouchEventsAndHideLoading()

    state.rewardsHubViewModel.let { viewModel ->
      binding.pageTitle.text = viewModel.title

      binding.statusButton.also {
        it.text = viewModel.statusCtaText
        it.isVisible = viewModel.statusCtaVisible
        // The listener is replaced on every render so it invokes the callback of the current Idle
        // state.
        it.setOnClickListener {
          state.onStatusCtaClick()
        }
      }

      binding.iconRecycler.isVisible = viewModel.iconsVisible
      // The old page callback is removed before items and the current page change. Otherwise the
      // programmatic setCurrentItem would call onCategorySelected with a stale state and write
      // back into the flow.
      scope.onPageChangeCallback?.let(binding.categoryPager::unregisterOnPageChangeCallback)
      (binding.iconRecycler.adapter as IconAdapter).items = viewModel.iconViewModels
      (binding.categoryPager.adapter as CategoryPageAdapter).items = viewModel.categoryPageViewModels
      // Skipping an equal index avoids a redundant page change. The guard also avoids an animated
      // jump when the pager already shows the selected category.
      if (viewModel.selectedCategoryIndex != binding.categoryPager.currentItem) {
        binding.categoryPager.setCurrentItem(viewModel.selectedCategoryIndex, scope.shouldAnimatePageSelection)
      }
      // The new callback captures this render's state, so a user swipe copies the latest Idle with
      // the new index and triggers the next render.
      scope.onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          onCategorySelected(state, position)
        }
      }.also(binding.categoryPager::registerOnPageChangeCallback)
      // After the first Idle render, every later selection change animates.
      scope.shouldAnimatePageSelection = true
    }
  }

  private fun render(scope: ViewScope, binding: RewardsHubBinding, state: State.Error) {
    // The throwable comes from the failed load; there is no retry path in this step.
    binding.loadingLayout.showNetworkErrorState(state.throwable)
  }

  internal fun onCategorySelected(rewardsHub: State.Idle, selectedCategoryIndex: Int) {
    // Works through copy(). With the same index the result equals the current value and the flow
    // ignores it, which breaks the render-callback loop.
    state.value = rewardsHub.copy(selectedCategoryIndex = selectedCategoryIndex)
  }

  internal fun onLinkClick(urlLink: String, metricsName: String?) {
    // Launches first and then reuses onLinkLaunched, so a metric is published only when a name was
    // given.
    linkLauncher.launchLink(urlLink)
    onLinkLaunched(metricsName)
  }

  internal fun onLinkLaunched(metricsName: String?) {
    // A null name means the link is launched or tracked without any analytics event.
    metricsName?.let { linkClickMetricsName ->
      productMetricsPublisher.publishEventModel(
        EventLinkClick
          .with()
          .targetElement(linkClickMetricsName)
          .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
          .customProps(
            EventCustomProperties.with()
              .source("rewards-hub")
              .build()
          )
          .build()
      )
    }
  }

  internal fun onCtaClick(
    context: Context,
    rewardsHub: State.Idle,
    cardContent: CardViewModel,
    ctaCardContentViewModel: CtaCardContentViewModel,
  ) {
    // Most branches publish a link-click event built from the card's metrics name and click type
    // before acting. The two store-related branches also publish an ops event named after
    // themselves.
    when (val behavior = ctaCardContentViewModel.behavior) {
      is CtaBehaviorViewModel.GoToPlayStore -> {
        opsMetricsPublisher.publishEvent(this, "GoToPlayStore")
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement(ctaCardContentViewModel.metricsName)
            .clickType(ctaCardContentViewModel.metricsClickType)
            .build()
        )
        playStoreLauncher.goToPlayStore()
      }

      is CtaBehaviorViewModel.StartAppUpdate -> {
        opsMetricsPublisher.publishEvent(this, "StartAppUpdate")
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement(ctaCardContentViewModel.metricsName)
            .clickType(ctaCardContentViewModel.metricsClickType)
            .build()
        )
        playCoreServicesManager.startImmediateUpdate()
      }

      is CtaBehaviorViewModel.Server -> when (val serverCtaBehavior = behavior.serverCtaBehavior) {
        is AbstractRewardsHubCtaBehavior.DefaultEmptyAbstractRewardsHubCtaBehavior -> {
          // An empty default behavior is never handled; it throws IllegalArgumentException if it
          // reaches this point.
          throw IllegalArgumentException("DefaultEmptyAbstractRewardsHubCtaBehavior should have been filtered out by RewardsHubForwardCompat")
        }

        is AbstractRewardsHubCtaBehavior.LinkRewardsHubCtaBehavior -> {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement(ctaCardContentViewModel.metricsName)
              .clickType(ctaCardContentViewModel.metricsClickType)
              .build()
          )
          // Only an explicit true selects the logged-in web experience; null or false opens the
          // link directly.
          if (serverCtaBehavior.requiresAuth == true) {
            linkLauncher.launchLinkToLoggedInWebExperience(serverCtaBehavior.urlLink)
          } else {
            linkLauncher.launchLink(serverCtaBehavior.urlLink)
          }
        }

        is AbstractRewardsHubCtaBehavior.SendInviteRewardsHubCtaBehavior -> {
          // Standard and coworker invites follow the same path and differ only in the signer,
          // which decides the terms text, the impression name and the agreement type.
          analytics.trackSendReferralCta(
            ctaCardContentViewModel.metricsName,
            ctaCardContentViewModel.metricsClickType,
            rewardsHub.rewardsHub,
            cardContent,
            serverCtaBehavior.shareInfo.referredProgramIncentiveName,
          )
          handleSendInviteClick(
            context = context,
            rewardsHub = rewardsHub,
            shareInfo = serverCtaBehavior.shareInfo,
            signer = StandardInviteAgreementSigner(context)
          )
        }

        is AbstractRewardsHubCtaBehavior.VisitCategoryRewardsHubCtaBehavior -> {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement(ctaCardContentViewModel.metricsName)
              .clickType(ctaCardContentViewModel.metricsClickType)
              .build()
          )
          // Writes the index from the server unchanged; the collector's render then moves the
          // pager to that page.
          state.value = rewardsHub.copy(selectedCategoryIndex = serverCtaBehavior.categoryIndex)
        }

        is AbstractRewardsHubCtaBehavior.ShowDetailRewardsHubCtaBehavior -> {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement(ctaCardContentViewModel.metricsName)
              .clickType(ctaCardContentViewModel.metricsClickType)
              .build()
          )
          showDetailsBottomSheet(serverCtaBehavior)
        }

        is AbstractRewardsHubCtaBehavior.VerifyWorkEmailRewardsHubCtaBehavior -> {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement(ctaCardContentViewModel.metricsName)
              .clickType(ctaCardContentViewModel.metricsClickType)
              .build()
          )
          // Leaves navigation to the caller and publishes no ops event here.
          onResult(Result.VerifyWorkEmailClicked)
        }

        is AbstractRewardsHubCtaBehavior.SendCoworkerInviteRewardsHubCtaBehavior -> {
          analytics.trackSendReferralCta(
            ctaCardContentViewModel.metricsName,
            ctaCardContentViewModel.metricsClickType,
            rewardsHub.rewardsHub,
            cardContent,
            serverCtaBehavior.shareInfo.referredProgramIncentiveName,
          )
          handleSendInviteClick(
            context = context,
            rewardsHub = rewardsHub,
            shareInfo = serverCtaBehavior.shareInfo,
            signer = CoworkerInviteAgreementSigner(context)
          )
        }
      }
    }
  }

  private fun handleSendInviteClick(
    context: Context,
    rewardsHub: State.Idle,
    shareInfo: RewardsHubShareInfo,
    signer: RewardsHubStep.InviteAgreementSigner,
  ) {
    // An agreement that is already signed skips the terms sheet entirely. If it is unsigned,
    // sending waits for a successful sign call.
    if (shareInfo.signedInviteAgreement) {
      sendInvite(context, rewardsHub, shareInfo)
    } else {
      showTermsAndConditionsThenSendInvite(context, rewardsHub, shareInfo, signer)
    }
  }


  internal fun sendInvite(context: Context, rewardsHub: State.Idle, shareInfo: RewardsHubShareInfo) {
    // Recorded before the chooser opens, so it is published even when the clipboard fallback below
    // runs.
    analytics.trackReferralsSuccess(navSource, shareInfo.referredProgramIncentiveName, rewardsHub.rewardsHub)

    // Targets this package and the action the receiver was registered for. The sender is handed to
    // the chooser so the chosen app is reported back to that receiver.
    val receiverIntent = PendingIntent.getBroadcast(
      context,
      0,
      Intent("AppChooserReceiver").setPackage(context.packageName),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
    val sendIntent: Intent = Intent()
      .setAction(Intent.ACTION_SEND)
      .setType("text/plain")
      .putExtra(Intent.EXTRA_TEXT, shareInfo.mobileShareSheetText)
    val shareIntent =
      Intent.createChooser(sendIntent, context.getString(R.string.rewards_invite_friends), receiverIntent.intentSender)
    // Lets startActivity work when the given context is not an Activity.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
      context.startActivity(shareIntent)
    } catch (exception: ActivityNotFoundException) {
      // With no activity able to show the chooser, the share text goes to the clipboard instead,
      // followed by a short toast and an ops event.
      clipboard.setPrimaryClip(ClipData.newPlainText("Northwind Referral", shareInfo.mobileShareSheetText))
      toaster.showShortInfoToast("Referral copied to clipboard")
      opsMetricsPublisher.publishEvent(this, "cannotShareReferral")
    }
  }

  private fun showTermsAndConditionsThenSendInvite(
    context: Context,
    rewardsHub: State.Idle,
    shareInfo: RewardsHubShareInfo,
    signer: RewardsHubStep.InviteAgreementSigner,
  ) {
    // The impression name comes from the signer, so standard and coworker terms are tracked
    // separately.
    analytics.trackReferralTermsAndConditionsImpression(signer.termsAndConditions.modalImpressionTargetElement)

    dialogComponent.showDialog(
      BottomSheet
        .with()
        .title(context.getString(R.string.rewards_invitation_agreement_title))
        .description(signer.termsAndConditions.description)
        .actions(
          ToolkitAction(
            context.getString(R.string.rewards_accept_agreement),
            ButtonEmphasis.PRIMARY
          ) {
            // Accepting does not send directly; it first signs through the API and sends only if
            // that succeeds.
            signInviteAgreement(context, rewardsHub, shareInfo, signer)
          },
          ToolkitAction(
            context.getString(R.string.rewards_agreement_info),
            ButtonEmphasis.DEFAULT
          ) {
            // Opens the agreement page without closing the flow; the user can still accept from
            // the sheet.
            launchTermsAndConditions(shareInfo.inviteAgreementUrl)
          }
        )
        .build()
    )
  }

  internal fun signInviteAgreement(
    context: Context,
    rewardsHub: State.Idle,
    shareInfo: RewardsHubShareInfo,
    signer: InviteAgreementSigner,
  ) {
    // Runs in the shown scope. Any non-success result shows a generic network error toast and
    // sends nothing, so the user can tap the CTA again.
    shown.launch {
      when (signer.sign()) {
        is ApiResult.Success -> {
          sendInvite(context, rewardsHub, shareInfo)
        }

        is ApiResult.Failure,
        is ApiResult.NetworkError,
          -> networkErrorToaster.showNetworkErrorToast()
      }
    }
  }

  internal fun launchTermsAndConditions(inviteAgreementUrl: String) {
    linkLauncher.launchLink(inviteAgreementUrl)
  }

  private fun showDetailsBottomSheet(
    serverCtaBehavior: AbstractRewardsHubCtaBehavior.ShowDetailRewardsHubCtaBehavior
  ) {
    // Each action launched from the detail sheet publishes a link-click event named after the CTA
    // text.
    val availableActions = referralProgramCtaDetailRenderer.getActions(
      serverCtaBehavior.ctaText,
      serverCtaBehavior.ctaUrl,
    ) {
      onLinkLaunched(serverCtaBehavior.ctaText)
    }
    dialogComponent.showDialog(DetailsBottomSheetFactory(this, serverCtaBehavior, availableActions))
  }

  /**
   * Supplies the terms copy shown before inviting and the API call that records acceptance.
   */
  internal interface InviteAgreementSigner {

    val termsAndConditions: TermsAndConditions

    suspend fun sign(): ApiResult<*>
  }

  internal inner class CoworkerInviteAgreementSigner(internal val context: Context): InviteAgreementSigner {

    /**
     * Resolved lazily from the stored context on first access, which happens when the terms sheet
     * is about to show.
     */
    override val termsAndConditions: TermsAndConditions by lazy {
      TermsAndConditions(
        description = context.getString(R.string.rewards_coworker_invitation_agreement_text),
        modalImpressionTargetElement = "referral-terms-and-conditions-coworker"
      )
    }

    /**
     * Only the agreement type differs from the standard signer; the other three arguments are
     * always null.
     */
    override suspend fun sign() = api.signAgreement(AgreementType.COWORKER_REWARDS_PILOT.name, null, null, null)
  }

  internal inner class StandardInviteAgreementSigner(internal val context: Context): InviteAgreementSigner {

    override val termsAndConditions: TermsAndConditions by lazy {
      TermsAndConditions(
        description = context.getString(R.string.rewards_invitation_agreement_text),
        modalImpressionTargetElement = "referral-terms-and-conditions"
      )
    }

    override suspend fun sign() = api.signAgreement(AgreementType.INVITER.name, null, null, null)
  }

  internal sealed interface State {

    object Loading : State

    /**
     * Besides the data, holds every callback the views need. Because it is a data class, copy()
     * keeps those callbacks while changing only the selection.
     */
    data class Idle(
      val rewardsHub: RewardsHub,
      val selectedCategoryIndex: Int,
      val onStatusCtaClick: () -> Unit,
      internal val onCategoryIconClicked: (rewardsHub: Idle, categoryIndex: Int) -> Unit,
      internal val onShowDialog: (creator: DialogCreator, identifier: String?) -> Unit,
      internal val onCtaClick: (Idle, CardViewModel, CtaCardContentViewModel) -> Unit,
      internal val onLinkClick: (url: String, metricsName: String?) -> Unit,
      internal val onLinkLaunched: (url: String, metricsName: String?) -> Unit,
    ) : State {

      /**
       * The delegate lives outside the constructor, so it is not part of equality. Each copy
       * builds its own view model on first access.
       */
      val rewardsHubViewModel: RewardsHubViewModel by lazy(IdleRewardsHubViewModelFactory(this))
    }

    data class Error(val throwable: Throwable) : State
  }

  /**
   * Mutable holder shared by all renders of one show. It tracks which page callback to unregister
   * and whether page changes should animate.
   */
  internal data class ViewScope(
    var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null,
    var shouldAnimatePageSelection: Boolean,
  )

  internal data class TermsAndConditions(
    val description: String,
    val modalImpressionTargetElement: String,
  )

  companion object {
    /**
     * The same value serves as both screen name and category for the product metrics publisher.
     */
    val SCREEN_NAME: String = "referrals-hub"
    val SCREEN_CATEGORY: String = "referrals-hub"
  }
}
