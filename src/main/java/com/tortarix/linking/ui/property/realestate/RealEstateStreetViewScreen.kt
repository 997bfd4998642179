/*
 * Shows a chosen address while its value estimate loads, then lets the user continue, go back or
 * open the estimate's page. onSubscribe starts one estimate request, and its result fills estimate
 * and estimateUrl. trackThisAddress passes estimate on to the value screen, and goToRedfin reads
 * estimateUrl. The street image is released in onDispose.
 */
package com.tortarix.linking.ui.property.realestate

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.LatLng
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.ui.property.PropertyContext
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DomesticAddress
import com.tortarix.repository.Repository
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Shows the address the user chose with its street image and estimated value; continuing asks for
 * the property's type and value.
 */
class RealEstateStreetViewScreen(
  private val propertyContext: PropertyContext,
  private val addressCoordinates: LatLng?,
  private val address: DomesticAddress
) : RxScreen<RealEstateStreetViewView>() {

  @Inject lateinit var repository: Repository
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var metricsPublisher: OpsMetricsPublisher
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * Null until a successful response arrives, and null again if the server reports no success.
   */
  private var estimate: BigDecimal? = null
  /**
   * Kept even when success is false, so the link can still open the page the response named.
   */
  private var estimateUrl: String? = null

  override fun createView(context: Context): RealEstateStreetViewView {
    LinkingComponentProvider.injector()?.inject(this)
    return RealEstateStreetViewView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(R.string.linking_real_estate_street_track_real_estate)
    val view = view!!
    view.setAddress(address)
    // The street image appears only when coordinates exist and the activity is a LifecycleOwner;
    // otherwise the container stays empty.
    val owner = activity as? LifecycleOwner
    if (addressCoordinates != null && owner != null) {
      view.showStreetView(addressCoordinates, owner.lifecycle)
    }
    // While loading, the view disables the continue button, so trackThisAddress cannot run before
    // the estimate is known.
    view.showLoading(true)
    autoDispose(
      repository.getRedfinEstimate(address)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            estimate = if (response.success) response.value else null
            estimateUrl = response.url
            this.view?.showLoading(false)
            this.view?.setEstimate(estimate)
          },
          {
            this.view?.showLoading(false)
            this.view?.setEstimate(null)
          }
        )
    )
  }

  override fun onDispose(context: Context) {
    view?.disposeStreetView()
  }

  fun trackThisAddress() {
    metricsPublisher.publishEvent(this, "RealEstateStreetViewTrack")
    // A null estimate lets the value screen start with an empty amount.
    navigator.goTo(RealEstateValueScreen(propertyContext, address, estimate))
  }

  fun changeAddress() {
    navigator.goBack()
  }

  fun goToRedfin() {
    // With no URL from the response, the link falls back to the fixed resource string.
    linkLauncher.launchLink(estimateUrl ?: activity!!.getString(R.string.linking_redfin_url))
  }
}
