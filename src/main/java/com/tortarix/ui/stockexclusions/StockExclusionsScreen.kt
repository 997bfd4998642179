/*
 * Loads the user's own restricted instruments and those of co-owners from SuspendApi and shows
 * them in StockExclusionsView, where the user can add or remove their own entries. Dependencies
 * arrive through injection in onCreate, so the injected fields are usable only after it has run.
 * Each resume starts a fresh load in shownScope. Add and remove send one request and then redraw
 * from the server's returned list together with the cached co-owner list. Confirmation goes to the
 * optional listener, and detail and help sheets are shown through dialogComponent.
 */
package com.tortarix.ui.stockexclusions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.colorsystem.R.attr
import com.tortarix.common.R.string
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.InstrumentReference
import com.tortarix.model.InstrumentReferences
import com.tortarix.model.JointRestrictedInstruments
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * StockExclusionsScreen displays both a list of editable stock exclusions, and a static list of stock exclusions
 *  for co-owners.
 */

@Mockable
class StockExclusionsScreen(private val stockExclusionsFlowType: StockExclusionsFlowType,
                            val listener: StockExclusionsListener? = null) : LegacyStep<StockExclusionsView>() {
  /**
   * The user's own exclusions as last returned by the server; null until a load or edit succeeds,
   * and addInstrumentReference reads it with !!, so a successful load must come first.
   */
  @VisibleForTesting var myRestrictedInstruments: List<InstrumentReference>? = null
  /**
   * Written only by the initial load; add and remove reuse it when redrawing, so they rely on that
   * load having succeeded.
   */
  @VisibleForTesting var coOwners: List<JointRestrictedInstruments>? = null
  @VisibleForTesting var currentStockExclusions: InstrumentReferences? = null

  @Inject lateinit var api: SuspendApi
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var inputManager: InputMethodManager
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Autocomplete is set up before setUpView receives the flow type.
   */
  override fun createView(context: Context): StockExclusionsView {
    return StockExclusionsView(this, context)
        .also { it.initAutocomplete() }
        .also { it.setUpView(stockExclusionsFlowType) }
  }

  @CallSuper
  override fun onCreate(context: Context) {
    val injector = CommonComponentProvider.injector()
    // With a safe call, a null injector means no injection happens and every lateinit field stays
    // unset.
    injector?.inject(this)
  }

  override fun onShow(context: Context) {
    initToolbar()
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The toolbar colour is resolved from a theme attribute against the view, so the view must
    // already exist when onShow runs.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
        colorRes = themer.getColorRes(attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))
  }

  override fun onResume(context: Context) {
    // This runs on every resume, so returning to the screen always refetches the lists.
    shownScope.launch {
      view!!.showTransparentLoading()
      getRestrictedInstrumentsAndCoOwners()
    }
  }

  @VisibleForTesting
  suspend fun getRestrictedInstrumentsAndCoOwners() {
    val result = api.getRestrictedInstruments2()
    // Failure and NetworkError show the same load-error message, and a result that matches none of
    // the three branches changes nothing on screen.
    if (result is ApiResult.Success) {
      view!!.hideLoadingAndErrorStates()
      myRestrictedInstruments = result.data.myRestrictedInstruments
      coOwners = result.data.coOwners
      view!!.setCurrentStockExclusionsForSelfAndCoOwners(myRestrictedInstruments!!, coOwners!!)
    } else if (result is ApiResult.Failure) {
      view!!.showNetworkErrorState(result.networkErrorThrowable, string.common_stock_exclusions_load_error)
    } else if (result is ApiResult.NetworkError) {
      view!!.showNetworkErrorState(result.networkErrorThrowable, string.common_stock_exclusions_load_error)
    }
  }

  @VisibleForTesting
  fun addInstrumentReference(instrument: InstrumentReference) {
    // Duplicates are caught locally by symbol before any request is made: if the list already
    // holds symbol "X" and "X" is picked again, only a toast appears and the API is not called.
    for (ref in myRestrictedInstruments!!) {
      if (ref.symbol == instrument.symbol) {
        toaster.showShortInfoToast(string.common_stock_exclusions_in_exclusion_list)
        return
      }
    }
    shownScope.launch {
      view!!.showTransparentLoading()
      val result = api.addRestrictedInstrument(instrument.symbol)
      if (result is ApiResult.Success) {
        view!!.hideLoadingAndErrorStates()
        // The response replaces the whole list instead of appending to it, so the screen mirrors
        // the server's view.
        myRestrictedInstruments = result.data.instruments
        view!!.setCurrentStockExclusionsForSelfAndCoOwners(myRestrictedInstruments!!, coOwners!!)
      } else if (result is ApiResult.Failure) {
        view!!.showNetworkErrorState(result.networkErrorThrowable, string.common_settings_stock_exclusion_error)
      } else if (result is ApiResult.NetworkError) {
        view!!.showNetworkErrorState(result.networkErrorThrowable, string.common_settings_stock_exclusion_error)
      }
    }
  }

  @VisibleForTesting
  fun removeInstrumentReference(instrument: InstrumentReference) {
    shownScope.launch {
      view!!.showTransparentLoading()
      // Removal is keyed by instrumentId, which must be non-null here, whereas adding uses the
      // symbol.
      val result = api.removeRestrictedInstrumentById(instrument.instrumentId!!)
      if (result is ApiResult.Success) {
        view!!.hideLoadingAndErrorStates()
        myRestrictedInstruments = result.data.instruments
        view!!.setCurrentStockExclusionsForSelfAndCoOwners(myRestrictedInstruments!!, coOwners!!)
      } else if (result is ApiResult.Failure) {
        view!!.showNetworkErrorState(result.networkErrorThrowable, string.common_settings_stock_exclusion_error)
      } else if (result is ApiResult.NetworkError) {
        view!!.showNetworkErrorState(result.networkErrorThrowable, string.common_settings_stock_exclusion_error)
      }
    }
  }

  @VisibleForTesting
  fun confirmExclusionsList() {
    shownScope.launch {
      // The listener callback is a suspend function, so it needs a coroutine; if no listener is
      // set, confirming does nothing.
      listener?.stockExclusionsConfirmed()
    }
  }

  fun showLearnMoreTooltip() {
    // The metric records the flow type and is published before the dialog opens.
    opsMetricsPublisher.publishEventWithPayload(
        this, "learn-more-stock-restrictions", mapOf(
        "flowType" to stockExclusionsFlowType,
        "action" to "learn-more-stock-restrictions"))
    showLearnMoreDialog()
  }

  @VisibleForTesting
  fun showLearnMoreDialog() {
    // The sheet's close callback dismisses whichever dialog dialogComponent currently holds.
    dialogComponent.showDialog(BottomSheet.with()
        .customViewBelowDescription { StockExclusionsLearnMoreBottomSheetView(view!!.context).also { v -> v.setUpView { dialogComponent.dialog?.dismiss() } } }
        .build())
  }

  @VisibleForTesting
  fun showInstrumentBottomSheet(instrument: InstrumentReference, canRemove: Boolean) {
    // canRemove is passed through to the sheet; its remove action closes the sheet first and then
    // starts the removal request.
    dialogComponent.showDialog(BottomSheet.with()
        .customViewBelowDescription {
          RestrictedInstrumentBottomSheet(view!!.context).also { v ->
            v.setUpView(instrument, canRemove,
                { dialogComponent.dialog?.dismiss()
                  removeInstrumentReference(instrument) },
                { dialogComponent.dialog?.dismiss() })
          }
        }
        .build())
  }

  fun hideKeyboard() {
    // Requires a non-null view, so this only works while the screen has one.
    inputManager.hideKeyboard(view!!)
  }

  /**
   * Implemented by the host so it can proceed once the user confirms the exclusion list.
   */
  interface StockExclusionsListener {
    suspend fun stockExclusionsConfirmed()
  }

}
