/*
 * Loads a cash account's closure eligibility and shows one of four layouts for it: eligible with a
 * positive balance, eligible with a zero balance, ineligible, or closure pending. onShow launches
 * loadData in the lifecycle-attached scope and hands uiState to setLoadableContent, so the screen
 * shows loading and error states. loadData creates the metrics publisher and stores the
 * eligibility, which RenderScreen collects to pick a layout. Click handlers reach the layouts
 * through onClickMap. Each handler publishes a click event and then either calls a callback from
 * the caller or, for a zero balance, submits the closure itself. uiState is reused as the loading
 * and error state of that submit.
 */
package com.tortarix.cash.ui.cash.manage.accountclosure

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.cash.ui.cash.manage.accountclosure.composable.CashAccountClosureEligiblePositiveBalanceState
import com.tortarix.cash.ui.cash.manage.accountclosure.composable.CashAccountClosureEligibleZeroBalanceState
import com.tortarix.cash.ui.cash.manage.accountclosure.composable.CashAccountClosureIneligibleState
import com.tortarix.cash.ui.cash.manage.accountclosure.composable.CashAccountPendingClosureState
import com.tortarix.colorsystem.R as ColorSystem
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CashAccountClosureEligibilityType
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TortarixTheme
import kotlin.reflect.KFunction

/**
 * The assisted parameters come from the caller for each instance. exit, withdrawBalance, contactUs
 * and success are how this step hands navigation back, since the step never navigates by itself.
 */
@Mockable
open class CashAccountClosureStep @AssistedInject constructor(
  internal val suspendApi: SuspendApi,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val linkLauncher: LinkLauncher,
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  val dispatcher: CoroutineDispatcher,
  @Assisted("accountId") internal val accountId: String,
  @Assisted("accountSubtype") private val accountSubtype: AccountSubtype,
  @Assisted("exit") private val exit: () -> Unit,
  @Assisted("withdrawBalance") private val withdrawBalance: () -> Unit,
  @Assisted("contactUs") private val contactUs: () -> Unit,
  @Assisted("success") private val success: () -> Unit,
) : ComposeStep() {
  /**
   * Stays null until loadData succeeds with a known eligibility. Every handler publishes through
   * ?., so a click before then publishes nothing but still runs its action.
   */
  var productMetricsPublisher: ProductMetricsPublisher? = null

  /**
   * A scope built from the app-scoped parentScope and tied to this step's lifecycle by
   * attachFieldToLifecycle. Both the eligibility fetch and the closure submit are launched in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope = parentScope))

  /**
   * Starts as Loading. Loaded carries only Unit because the real result lives in eligibilityState.
   */
  val uiState: MutableState<Loadable<Unit>> = mutableStateOf<Loadable<Unit>>(Loadable.Loading())

  /**
   * Null until a successful load. While it is null, RenderScreen draws only the back button.
   */
  val eligibilityState = MutableStateFlow<CashAccountClosureEligibilityType?>(null)

  /**
   * Handlers keyed by the companion constants. The ineligible layout gets the whole map; the other
   * layouts get one entry each, looked up by key.
   */
  val onClickMap: PersistentMap<String, () -> Unit> =
    persistentMapOf(
      GO_TO_FAQ to this::goToFaq,
      CONTACT_SUPPORT to this::goToContactUsPage,
      WITHDRAW_AND_CLOSE_ACCOUNT to this::withdrawAndCloseAccount,
      CLOSE_ACCOUNT to this::closeAccount,
    )

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Runs on every show, so showing the step again fetches eligibility again. The content below
    // is set at once and shows Loading until the launched fetch updates uiState.
    shown.launch { loadData() }

    setLoadableContent(uiState) {
      TortarixTheme {
        RenderScreen()
      }
    }
  }

  /**
   * The publisher is set up before eligibilityState is stored, so the page view is published
   * before the layout can render. For example, success=true with INELIGIBLE creates the
   * ineligible-page publisher, publishes its view, stores INELIGIBLE and sets Loaded. If
   * success=false, uiState becomes Error and eligibilityState stays null.
   */
  suspend fun loadData() {
    when (val respond = suspendApi.getCashAccountClosureEligibility(accountId)) {
      is ApiResult.Success -> {
        if (
          respond.data.success &&
            respond.data.eligibility != CashAccountClosureEligibilityType.ENUM_DEFAULT_VALUE
        ) {
          setupEventPublisher(respond.data.eligibility)
          eligibilityState.value = respond.data.eligibility
          uiState.value = Loadable.Loaded(Unit)
        } else {
          // A success flag of false, or ENUM_DEFAULT_VALUE, is treated like a failed call. The
          // Throwable carries no message and only marks the error state.
          uiState.value = Loadable.Error(Throwable())
        }
      }
      else -> uiState.value = Loadable.Error(Throwable())
    }
  }

  /**
   * Each of the four known types replaces productMetricsPublisher with a new one for its own page
   * name and publishes one page view. Any other value leaves the current publisher as it is.
   */
  fun setupEventPublisher(eligibility: CashAccountClosureEligibilityType) {
    when (eligibility) {
      CashAccountClosureEligibilityType.ELIGIBLE_POSITIVE_BALANCE -> {
        productMetricsPublisher =
          productMetricsPublisherFactory.create(
            PageCategory("cash"),
            PageName("cash_account_close"),
          )
        productMetricsPublisher?.publishPageView()
      }
      CashAccountClosureEligibilityType.ELIGIBLE_ZERO_BALANCE -> {
        productMetricsPublisher =
          productMetricsPublisherFactory.create(
            PageCategory("cash"),
            PageName("cash_account_close_no_bal"),
          )
        productMetricsPublisher?.publishPageView()
      }
      CashAccountClosureEligibilityType.INELIGIBLE -> {
        productMetricsPublisher =
          productMetricsPublisherFactory.create(
            PageCategory("cash"),
            PageName("cash_account_close_ineligible"),
          )
        productMetricsPublisher?.publishPageView()
      }
      CashAccountClosureEligibilityType.PENDING_CLOSURE -> {
        productMetricsPublisher =
          productMetricsPublisherFactory.create(
            PageCategory("cash"),
            PageName("cash_account_close_in_progress"),
          )
        productMetricsPublisher?.publishPageView()
      }
      else -> {
        // don't publish anything
      }
    }
  }

  /**
   * Publishes the help-center link click, then opens the external article through linkLauncher.
   */
  internal fun goToFaq() {
    productMetricsPublisher?.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash_account_close_ineligible_help_center")
        .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
        .clickText("completing these steps")
        .build()
    )
    linkLauncher.launchLink("https://help.example/hc/en-us/articles/19705663499156")
  }

  internal fun goToContactUsPage() {
    productMetricsPublisher?.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash_account_close_ineligible_contact")
        .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
        .clickText("contact support")
        .build()
    )
    // Support navigation belongs to the caller; this step only records the click.
    contactUs.invoke()
  }

  internal fun withdrawAndCloseAccount() {
    productMetricsPublisher?.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash_account_close_continue")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .clickText("Continue")
        .build()
    )
    // For a positive balance the step does not submit a closure. The caller's withdrawBalance flow
    // takes over from here.
    withdrawBalance.invoke()
  }

  internal fun closeAccount() {
    productMetricsPublisher?.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash_account_close_complete_no_bal")
        .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
        .clickText("Close account")
        .build()
    )
    // Setting uiState to Loading switches setLoadableContent and the zero-balance layout's
    // loadingState to loading. The API call runs on the injected dispatcher. If the call succeeds
    // and response.data.success is true, success is invoked and uiState stays Loading. Any other
    // result sets Error.
    shown.launch {
      uiState.value = Loadable.Loading()
      val response =
        withContext(dispatcher) { suspendApi.submitCashAccountClosureWithZeroBalance(accountId) }
      when (response) {
        is ApiResult.Success -> {
          if (response.data.success) {
            success.invoke()
          } else {
            uiState.value = Loadable.Error(Throwable())
          }
        }
        else -> uiState.value = Loadable.Error(Throwable())
      }
    }
  }

  @Composable
  fun RenderScreen() {

    // The back button sits above every state, including the empty one shown while eligibility is
    // null, so exit can always be reached.
    Column(
      modifier = Modifier.testTag(CashAccountClosureStepTestTag),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      ToolkitIconContainer(
        iconRes = ColorSystem.drawable.arrow_left_singlecolor,
        modifier =
          Modifier.padding(
              start = Dimensions.contentPadding,
              top = Dimensions.mediumPadding,
              bottom = Dimensions.mediumPadding,
            )
            .clickable(onClick = exit)
            .testTag("backButton"),
      )
      // collectAsState recomposes this block whenever loadData writes a new eligibility.
      when (eligibilityState.collectAsState().value) {
        null -> {}
        CashAccountClosureEligibilityType.ELIGIBLE_POSITIVE_BALANCE -> {
          // The cast holds because onClickMap always has an entry for WITHDRAW_AND_CLOSE_ACCOUNT.
          CashAccountClosureEligiblePositiveBalanceState(
            onWithdrawAndCloseAccountClicked = onClickMap[WITHDRAW_AND_CLOSE_ACCOUNT] as () -> Unit,
            accountSubtype = accountSubtype,
          )
        }
        CashAccountClosureEligibilityType.ELIGIBLE_ZERO_BALANCE -> {
          // Passing uiState.value lets this layout show the closeAccount submit in progress.
          // Reading it here also makes RenderScreen recompose when uiState changes.
          CashAccountClosureEligibleZeroBalanceState(
            accountSubtype = accountSubtype,
            onCloseAccountClicked = onClickMap[CLOSE_ACCOUNT] as () -> Unit,
            loadingState = uiState.value,
          )
        }
        CashAccountClosureEligibilityType.INELIGIBLE -> {
          // This layout gets the whole map, so it can reach both GO_TO_FAQ and CONTACT_SUPPORT.
          CashAccountClosureIneligibleState(onClickMap = onClickMap)
        }
        CashAccountClosureEligibilityType.PENDING_CLOSURE -> {
          CashAccountPendingClosureState()
        }
        // loadData shows an error for this value and never stores it in eligibilityState, so
        // this branch is not expected to be reached.
        CashAccountClosureEligibilityType.ENUM_DEFAULT_VALUE -> {
          throw IllegalStateException("CashAccountClosureStep: unsupported eligibility state")
        }
      }
    }
  }

  /**
   * These string keys are shared by onClickMap and the lookups in RenderScreen. Renaming one
   * without the other makes the cast lookups fail at runtime.
   */
  companion object {
    const val CashAccountClosureStepTestTag = "CashAccountClosureStepTestTag"

    internal const val GO_TO_FAQ = "goToFaq"
    internal const val CONTACT_SUPPORT = "contactSupport"
    internal const val WITHDRAW_AND_CLOSE_ACCOUNT = "withdrawAndCloseAccount"
    internal const val CLOSE_ACCOUNT = "closeAccount"
  }
}
