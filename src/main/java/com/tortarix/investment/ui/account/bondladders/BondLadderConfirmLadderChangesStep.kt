/*
 * Shows a confirmation screen that compares the current and new bond ladder configurations and, on
 * confirmation, sends the new maximum maturity length to the server. onShow records a page view,
 * formats every display string synchronously into one UI state, and publishes it as Loaded. The
 * update callback then runs updateLadderLength in the shown scope, which switches the state to
 * Loading and back to Loaded. The caller learns the outcome only through onResult: Exit comes from
 * the back action, and Update comes after a successful request.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.ui.account.bondladders.composable.BondLadderConfirmLadderChanges
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.Loadable.Loaded
import com.tortarix.composeui.Loadable.Loading
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.R
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.BondLadderLengthConfiguration
import com.tortarix.text.getQuantityText
import com.tortarix.ui.investment.bondladder.getCustomPropertiesForConfirmLadderLengthAnalytics
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This step aims to show the user that their Bond Ladder attributes are changing to the new
 * configuration which they have selected on the previous step.
 * Specifically we are telling the user data about:
 *  - longest rung
 *  - # rungs
 *  - # bonds in ladder
 *  - [optional] # bonds outside ladder
 * */
@Mockable
public class BondLadderConfirmLadderChangesStep @AssistedInject public constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val api: SuspendApi,
  private val linkLauncher: LinkLauncher,
  private val networkErrorToaster: NetworkErrorToaster,
  private val bondLadderConfirmLadderChangesAnalyticsFactory: BondLadderConfirmLadderChangesAnalyticsFactory,
  @Assisted("accountId") private val accountId: String,
  @Assisted("currentLengthConfiguration") private val currentLengthConfiguration: BondLadderLengthConfiguration,
  @Assisted("newLengthConfiguration") private val newLengthConfiguration: BondLadderLengthConfiguration,
  @Assisted("onResult") private val onResult: (BondLadderConfirmLadderChangesResult) -> Unit,
) : ComposeStep() {
  /**
   * Built on first access, which is the page view at the start of onShow. Every event it sends
   * carries the accountId and both ladder lengths.
   */
  private val analytics: BondLadderConfirmLadderChangesAnalytics by lazy {
    bondLadderConfirmLadderChangesAnalyticsFactory.create(
      getCustomPropertiesForConfirmLadderLengthAnalytics(
        accountId,
        currentLengthConfiguration.length,
        newLengthConfiguration.length,
      ),
    )
  }

  /**
   * Child coroutine scope built from the app-wide parentScope and attached to this step's
   * lifecycle. updateLadderLength launches its request here.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))

  /**
   * Opened through linkLauncher by the disclosures action in the UI state.
   */
  private val disclosuresLink =
    "https://www.investing-app.example/legal/disclosure"

  /**
   * Starts as Loading with no data. onShow replaces it with Loaded before it sets the content.
   */
  private val uiState =
    mutableStateOf<Loadable<BondLadderConfirmLadderChangesUiState>>(Loading())

  /**
   * Each call rebuilds the whole state from the context, so formatted text follows the current
   * resources. The page view is sent before any formatting happens.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.sendPageView(
      currentBondsOutsideLadder = currentLengthConfiguration.bondsOutsideLadder,
      selectedBondsOutsideLadder = newLengthConfiguration.bondsOutsideLadder,
    )

    // In a synchronous block, we generate the [BondLadderConfirmLadderChangesUiState]
    val currentLongestRung = currentLengthConfiguration.length.longestRungMonthsToFormattedString(
      context,
    )

    // Both longest-rung strings come from the configuration's length, formatted as months by the
    // shared helper.
    val newLongestRung = newLengthConfiguration.length.longestRungMonthsToFormattedString(
      context,
    )

    // The rung count equals the ladder length, so it is passed both as the plural quantity and as
    // the format argument. For example, a length of 5 selects the plural form for 5 and inserts 5.
    val currentRungs = context.getQuantityText(
      R.plurals.investment_bond_ladder_confirm_changes_rungs,
      currentLengthConfiguration.length,
      currentLengthConfiguration.length,
    ).toString()

    // Holds the new rung count, not a bond count. It uses the same rungs plural with the new
    // length and fills newLadderNumRungs.
    val newBonds = context.getQuantityText(
      R.plurals.investment_bond_ladder_confirm_changes_rungs,
      newLengthConfiguration.length,
      newLengthConfiguration.length,
    ).toString()

    // False whenever either count is null, so the outside-ladder rows are flagged only when both
    // sides are known.
    val showBonds = showBondsOutsideLadder(
      currentBondsOutsideLadder = currentLengthConfiguration.bondsOutsideLadder,
      newLadderBondsOutsideLadder = newLengthConfiguration.bondsOutsideLadder,
    )

    // Both outside-ladder strings use the bonds plural with the count as quantity and argument.
    val currentBondsOutside =
      currentLengthConfiguration.bondsOutsideLadder?.let { bondsOutsideLadder ->
        context.getQuantityText(
          R.plurals.investment_bond_ladder_confirm_changes_bonds,
          bondsOutsideLadder,
          bondsOutsideLadder,
        )
      }.toString()

    val newBondsOutside =
      newLengthConfiguration.bondsOutsideLadder?.let { bondsOutsideLadder ->
        context.getQuantityText(
          R.plurals.investment_bond_ladder_confirm_changes_bonds,
          bondsOutsideLadder,
          bondsOutsideLadder,
        )
      }.toString()

    // These callbacks capture the step and are handed to the UI state, so they run from the
    // composable's click handlers.
    val openDisclosures = {
      linkLauncher.launchLink(disclosuresLink)
    }

    val exit = {
      onResult(BondLadderConfirmLadderChangesResult.Exit)
    }

    // Reads the previous yield from the current selection's average and the new yield from the
    // ladder average. Either one is null when its configuration has no yield data. Analytics is
    // sent before the request starts, so a failed update still counts as a submit.
    val update = { currentUiState: BondLadderConfirmLadderChangesUiState ->
      val previousYield =
        currentLengthConfiguration.bondLadderLengthEditYield?.averageYieldForCurrentSelectedLadder
      val newYield =
        newLengthConfiguration.bondLadderLengthEditYield?.ladderAverageYield
      analytics.trackSubmitLadderLengthChange(
        currentLadderYield = previousYield,
        selectedLadderYield = newYield,
      )
      updateLadderLength(
        currentUiState = currentUiState,
        newLadderLength = newLengthConfiguration.length,
      )
    }

    // Display text and callbacks are bundled here; updates later reuse this same object as Loading
    // and Loaded data.
    val state = BondLadderConfirmLadderChangesUiState(
      currentLadderLength = currentLongestRung,
      newLadderLength = newLongestRung,
      currentLadderNumRungs = currentRungs,
      newLadderNumRungs = newBonds,
      showBondsOutsideLadder = showBonds,
      currentLadderBondsOutsideLadder = currentBondsOutside,
      newLadderBondsOutsideLadder = newBondsOutside,
      onDisclosuresClicked = openDisclosures,
      goBack = exit,
      onUpdateLadderLength = update,
    )

    // Must be set before setLoadableContent so that the first composition already shows content
    // rather than a loader.
    uiState.value = Loaded(state)

    // The content lambda receives the unwrapped state from uiState.
    setLoadableContent(uiState) {
      BondLadderConfirmLadderChanges(it)
    }
  }

  /**
   * Show the bonds outside ladder only when both counts are known and at least one of them
   * is non-zero.
   */
  private fun showBondsOutsideLadder(
    currentBondsOutsideLadder: Int?,
    newLadderBondsOutsideLadder: Int?,
  ): Boolean {
    // Examples: current 0 and new 3 gives true; 0 and 0 gives false; null and 4 gives false.
    if (currentBondsOutsideLadder == null || newLadderBondsOutsideLadder == null) {
      return false
    }

    return currentBondsOutsideLadder != 0 || newLadderBondsOutsideLadder != 0
  }

  private fun updateLadderLength(
    currentUiState: BondLadderConfirmLadderChangesUiState,
    newLadderLength: Int,
  ) {
    // Runs asynchronously, so the click handler returns at once and the request runs in the shown
    // scope.
    shown.launch {
      // Keeps the current state as data, so the screen can keep its content while it shows
      // loading.
      uiState.value = Loading(data = currentUiState)

      // Call the API to update the ladder length. On success, report the update. On failure,
      // show an error message and remain on this page.
      val update = AbstractAllocationUpdate.BondLadderConfigurationUpdate(
        maxMaturityMonths = newLadderLength,
      )
      // Sends only the new maximum maturity in months; the bond counts are not part of the
      // request.
      val result = api.updateAllocationConfigurationForAccount(
        accountId = accountId,
        request = update,
      )

      // On success the caller gets Update. Failure and NetworkError raise an error toast through
      // networkErrorThrowable and leave the step open. Any other result type causes no callback
      // and no toast.
      if (result is ApiResult.Success) {
        onResult(BondLadderConfirmLadderChangesResult.Update)
      } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
        networkErrorToaster.showErrorMessage(
          throwable = result.networkErrorThrowable!!,
        )
      }

      // Reached on every path, including after success, so the UI always returns to Loaded with
      // the same state.
      uiState.value = Loaded(data = currentUiState)
    }
  }
}
