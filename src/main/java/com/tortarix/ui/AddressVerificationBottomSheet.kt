/*
 * Checks a domestic address with the verification API and, from the response status, passes it on
 * at once, lets the user pick a suggestion, or warns that nothing matched. verifyAddress runs the
 * request in the shown scope, moves loadingLayout between its loading, error and normal states,
 * and routes the result to showPossibleMatches or showNoMatches. Both sheets are shown through one
 * DialogComponent, and every choice made in a sheet goes through the same choose step.
 */
package com.tortarix.ui

import android.content.Context
import com.tortarix.CommonComponentProvider
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.common.R
import com.tortarix.magellan.coroutines.ShownLifecycleScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.DomesticAddress
import com.tortarix.views.BottomSheet
import com.tortarix.views.LoadingLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Verifies an address the user entered. An exact match goes straight on; possible matches are
 * offered in a bottom sheet to choose from; with no match the user may edit or keep the address.
 * A status this version doesn't know sends the user to the upgrade blocker.
 */
open class AddressVerificationBottomSheet(
  private val listener: AddressVerificationBottomSheetListener
) : LifecycleAwareComponent() {

  /**
   * Set by the injector call in init; if injector() returns null they stay unset and reading them
   * throws.
   */
  @Inject lateinit var api: SuspendApi
  @Inject lateinit var context: Context

  private val shownScope by attachFieldToLifecycle(ShownLifecycleScope())
  /**
   * The one holder for whichever bottom sheet is showing, so choose and the sheets' buttons can
   * dismiss it through dialogComponent.dialog.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  init {
    CommonComponentProvider.injector()?.inject(this)
  }

  /**
   * Shows loading on [loadingLayout] while verifying, and hides it again before asking the user or
   * calling [successCallback] with the address to use.
   */
  open fun verifyAddress(
    address: DomesticAddress,
    loadingLayout: LoadingLayout,
    productMetricsPublisher: ProductMetricsPublisher,
    elementLocation: String,
    successCallback: (DomesticAddress) -> Unit
  ) {
    // Touch stays blocked until the call succeeds, so the form cannot be edited or sent again
    // while the request runs.
    loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      val result = api.verifyAddress2(address)
      if (result !is ApiResult.Success) {
        // On failure no callback runs and no sheet is shown; the layout is left in its network
        // error state.
        loadingLayout.showNetworkErrorState(result.networkErrorThrowable!!, null, null)
        return@launch
      }
      loadingLayout.enableTouchEventsAndHideLoading()
      val response = result.data
      // Shared by both sheets. With elementLocation "home" and the suggestion button, the event
      // target is "home-use-suggested-address"; the metric is sent first, then the dialog is
      // dismissed, then the callback runs.
      val choose = { chosen: DomesticAddress, target: String ->
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .targetElement("$elementLocation-$target")
            .build()
        )
        dialogComponent.dialog?.dismiss()
        successCallback(chosen)
      }
      when (response.status) {
        // An exact match needs no dialog and records no click; if the response carries no
        // exactMatch, the address the user typed is used.
        AddressVerificationResponse.StatusEnum.EXACT_MATCH ->
          successCallback(response.exactMatch ?: address)

        AddressVerificationResponse.StatusEnum.POSSIBLE_MATCHES ->
          if (response.possibleMatches.isEmpty()) {
            showNoMatches(address) { choose(address, "use-address-anyway") }
          } else {
            showPossibleMatches(response.possibleMatches) { choose(it, "use-suggested-address") }
          }

        else -> listener.goToSoftAppUpgradeBlockerStep()
      }
    }
  }

  private fun showPossibleMatches(matches: List<DomesticAddress>, onChosen: (DomesticAddress) -> Unit) {
    // Filled in only when the bottom sheet builds its custom view; the primary action reads it
    // later, when tapped.
    var confirmationView: AddressConfirmationView? = null
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.common_address_confirmation_title)
        .description(R.string.common_address_confirmation_subtitle)
        .customViewBelowDescription { activity ->
          AddressConfirmationView(activity).apply {
            setUpAddressOptions(matches)
            confirmationView = this
          }
        }
        .actions(
          ToolkitAction(context.getString(R.string.common_address_confirmation_primary), ButtonEmphasis.PRIMARY) {
            val view = confirmationView ?: return@ToolkitAction
            // A negative chosenIndex such as -1 becomes 0, so the first suggestion is used;
            // matches is never empty here.
            onChosen(view.addresses[view.chosenIndex.coerceAtLeast(0)])
          },
          ToolkitAction(context.getString(R.string.common_address_confirmation_secondary), ButtonEmphasis.DEFAULT) {
            // Closing without choosing never calls the success callback, so the user stays where
            // they were.
            dialogComponent.dialog?.dismiss()
          }
        )
        .build()
    )
  }

  /**
   * The primary button only dismisses, so the user can edit the address; the other button keeps
   * the typed address through useAnyway.
   */
  private fun showNoMatches(address: DomesticAddress, useAnyway: () -> Unit) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.common_address_confirmation_no_matches_title)
        .description(R.string.common_address_confirmation_no_matches_message)
        .actions(
          ToolkitAction(
            context.getString(R.string.common_address_confirmation_no_matches_primary_dismiss_button),
            ButtonEmphasis.PRIMARY
          ) { dialogComponent.dialog?.dismiss() },
          ToolkitAction(
            context.getString(R.string.common_address_confirmation_no_matches_use_anyways_button),
            ButtonEmphasis.DEFAULT
          ) { useAnyway() }
        )
        .build()
    )
  }
}
