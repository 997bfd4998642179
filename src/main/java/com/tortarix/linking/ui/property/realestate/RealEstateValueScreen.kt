/*
 * Second step of adding a property found by address. onShow fills the type spinner and pre-fills
 * the amount with the estimate. addRealEstate builds a RealEstateRequest from the fixed address,
 * the chosen type and an optional manual value, then posts it. Success routes the created account
 * on through propertyRouter, and failure leaves the user here to retry.
 */
package com.tortarix.linking.ui.property.realestate

import android.content.Context
import android.widget.ArrayAdapter
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingRealEstateValueBinding
import com.tortarix.linking.ui.property.PropertyContext
import com.tortarix.linking.ui.property.PropertyRouter
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DomesticAddress
import com.tortarix.model.RealEstateRequest
import com.tortarix.model.utils.PropertyTypeUtil
import com.tortarix.toaster.Toaster
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Asks for the type and value of a property found by its address (the value starts at the
 * estimate, if there is one), then adds it.
 */
class RealEstateValueScreen(
  private val propertyContext: PropertyContext,
  private val address: DomesticAddress,
  private val estimate: BigDecimal?
) : Step<LinkingRealEstateValueBinding>(LinkingRealEstateValueBinding::inflate) {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var metricsPublisher: OpsMetricsPublisher
  @Inject lateinit var propertyRouter: PropertyRouter
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject lateinit var toolbarHelper: ToolbarHelper

  private val rxDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * The spinner rows follow this list's order, and addRealEstate indexes it with the spinner
   * position.
   */
  private val propertyTypes = PropertyTypeUtil.getSelectablePropertyType()

  override fun onCreate(context: Context) {
    // Injection in onCreate happens before onShow, which uses toolbarHelper.
    LinkingComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: LinkingRealEstateValueBinding) {
    toolbarHelper.setTitle(R.string.linking_real_estate_value_title)
    binding.propertyType.adapter = ArrayAdapter(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      propertyTypes.map { context.getString(PropertyTypeUtil.getDisplayNameResourceId(it)) }
    )
    // With no estimate, the amount field is left as the layout made it.
    estimate?.let { binding.realEstateValue.setAmount(it) }
    binding.continueButton.primaryText = context.getString(R.string.linking_real_estate_value_continue)
    binding.continueButton.setPrimaryOnClickListener { addRealEstate(binding) }
  }

  private fun addRealEstate(binding: LinkingRealEstateValueBinding) {
    metricsPublisher.publishEvent(this, "RealEstateValueContinue")
    val value = binding.realEstateValue.amount
    val request = RealEstateRequest.with()
      .address(address)
      .propertyType(propertyTypes[binding.propertyType.selectedItemPosition.coerceAtLeast(0)])
      .manualValue(if (value.signum() > 0 && value != estimate) value else null)
      .build()
    // Touches stay blocked until a callback hides the loading layer, which prevents duplicate
    // adds.
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    rxDisposer.autoDispose(
      api.addRealEstate2(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
            val realEstate = response.response
            // Both success and a returned account are required before routing on.
            if (response.success && realEstate != null) {
              propertyRouter.navigate(
                propertyContext.setRealEstate(realEstate).setRealEstateValue(realEstate.marketValue),
                PropertyRouter.TaskCompletedType.JUST_ADDED_REAL_ESTATE
              )
            } else {
              // A refused add shows a toast and keeps the step, so the user can retry with the
              // same inputs.
              toaster.showShortErrorToast(R.string.linking_real_estate_street_unable_to_add)
            }
          },
          { throwable ->
            viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
            networkErrorToaster.showErrorMessage(throwable)
          }
        )
    )
  }
}
