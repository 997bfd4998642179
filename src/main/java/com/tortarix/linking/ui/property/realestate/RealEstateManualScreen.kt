/*
 * Adds a property from a hand-typed address. onCreate injects the fields. onShow fills the spinner
 * and state list, pre-fills the form from address and wires the continue button. addRealEstate
 * checks the street and state, builds a RealEstateRequest, posts it, and on success hands the
 * created account to propertyRouter. The spinner and the request both index propertyTypes, so they
 * stay in the same order.
 */
package com.tortarix.linking.ui.property.realestate

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingRealEstateManuallyBinding
import com.tortarix.linking.ui.property.PropertyContext
import com.tortarix.linking.ui.property.PropertyRouter
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DomesticAddress
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.utils.PropertyTypeUtil
import com.tortarix.views.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Adds a property from an address typed by hand, with its type and value. [address] pre-fills the
 * form; [addressNotFound] says the looked-up address could not be used.
 */
class RealEstateManualScreen(
  private val propertyContext: PropertyContext,
  private val address: DomesticAddress?,
  private val addressNotFound: Boolean
) : Step<LinkingRealEstateManuallyBinding>(LinkingRealEstateManuallyBinding::inflate) {

  @Inject lateinit var inputManager: InputMethodManager
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var metricsPublisher: OpsMetricsPublisher
  @Inject lateinit var propertyRouter: PropertyRouter
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Subscriptions passed to rxDisposer are tied to this step's lifecycle through
   * attachFieldToLifecycle.
   */
  private val rxDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Read once per screen, so the spinner rows and the index used in addRealEstate refer to the
   * same list.
   */
  private val propertyTypes = PropertyTypeUtil.getSelectablePropertyType()

  override fun onCreate(context: Context) {
    LinkingComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: LinkingRealEstateManuallyBinding) {
    toolbarHelper.setTitle(R.string.linking_real_estate_manual_address)
    // errorMessage is shared: it shows here when the lookup failed, and addRealEstate reuses it
    // for a failed add.
    binding.errorMessage.visibility = if (addressNotFound) View.VISIBLE else View.GONE
    // Both validation hints start hidden on every show and appear only after a continue tap.
    binding.enterValidStreet.visibility = View.GONE
    binding.enterValidState.visibility = View.GONE
    binding.propertyTypeSpinner.adapter = ArrayAdapter(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      propertyTypes.map { context.getString(PropertyTypeUtil.getDisplayNameResourceId(it)) }
    )
    // The state list offers the enum names, leaving out ENUM_DEFAULT_VALUE, so a picked entry
    // always parses back in addRealEstate.
    binding.stateAutoComplete.setAdapter(
      ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, StateAbbreviation.values()
        .filter { it.name != "ENUM_DEFAULT_VALUE" }.map { it.name })
    )
    address?.let {
      binding.street1.setText(it.street1)
      binding.street2.setText(it.street2)
      binding.locality.setText(it.locality)
      // A null jurisdiction leaves the state field empty, which addRealEstate then rejects.
      binding.stateAutoComplete.setText(it.jurisdiction?.name)
      binding.zipCode.setText(it.postalCode)
    }
    binding.continueButton.text = context.getString(R.string.linking_real_estate_manual_address_continue)
    binding.continueButton.setOnClickListener { addRealEstate(binding) }
  }

  private fun addRealEstate(binding: LinkingRealEstateManuallyBinding) {
    val street1 = binding.street1.text.toString().trim()
    // Matching ignores case and surrounding spaces, and ENUM_DEFAULT_VALUE is never accepted.
    // Typing a constant's name in lower case finds it; any other text gives null.
    val state = StateAbbreviation.values().firstOrNull {
      it.name != "ENUM_DEFAULT_VALUE" && it.name.equals(binding.stateAutoComplete.text.toString().trim(), true)
    }
    // Both hints are set before the early return, so a form missing both street and state shows
    // both messages at once.
    binding.enterValidStreet.visibility = if (street1.isEmpty()) View.VISIBLE else View.GONE
    binding.enterValidState.visibility = if (state == null) View.VISIBLE else View.GONE
    if (street1.isEmpty() || state == null) return

    inputManager.hideKeyboard(binding.root)
    metricsPublisher.publishEvent(this, "RealEstateManualContinue")
    val request = RealEstateRequest.with()
      .address(
        DomesticAddress.with()
          .street1(street1)
          .street2(binding.street2.text.toString().trim().ifEmpty { null })
          .locality(binding.locality.text.toString().trim())
          .jurisdiction(state)
          .postalCode(binding.zipCode.text.toString().trim())
          .build()
      )
      .propertyType(propertyTypes[binding.propertyTypeSpinner.selectedItemPosition.coerceAtLeast(0)])
      .manualValue(binding.realEstateValue.amount)
      .build()
    // Touches stay blocked until one of the two callbacks hides the loading layer, so a second tap
    // cannot send a duplicate request.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    rxDisposer.autoDispose(
      api.addRealEstate2(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
            val realEstate = response.response
            // The server must report success and return an account; either one missing counts as a
            // failed add.
            if (response.success && realEstate != null) {
              // The property context carries the new account and its market value to the next
              // step.
              propertyRouter.navigate(
                propertyContext.setRealEstate(realEstate).setRealEstateValue(realEstate.marketValue),
                PropertyRouter.TaskCompletedType.JUST_ADDED_REAL_ESTATE
              )
            } else {
              viewBinding?.errorMessage?.setText(R.string.linking_real_estate_manual_unable_to_add)
              viewBinding?.errorMessage?.visibility = View.VISIBLE
            }
          },
          { throwable ->
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
            // Transport errors go to the network error toaster; server refusals use the inline
            // message above.
            networkErrorToaster.showErrorMessage(throwable)
          }
        )
    )
  }
}
