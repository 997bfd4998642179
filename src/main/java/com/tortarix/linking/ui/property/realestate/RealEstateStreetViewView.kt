/*
 * Draws the address card, the street image and the estimate text for RealEstateStreetViewScreen,
 * and forwards its three clicks to that screen. showStreetView attaches an image and registers it
 * on the given lifecycle. disposeStreetView undoes both, so the two calls are meant to be paired.
 */
package com.tortarix.linking.ui.property.realestate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.LatLng
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingRealEstateStreetViewBinding
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.DomesticAddress
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.StreetImageView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The address to track, its street image and the estimate of its value.
 */
class RealEstateStreetViewView(context: Context) : BaseScreenView<RealEstateStreetViewScreen>(context) {

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var markupText: MarkupText

  /**
   * Inflated with attachToParent true, so the layout becomes this view's child at construction
   * time.
   */
  val binding = LinkingRealEstateStreetViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Both fields are held only so disposeStreetView can unregister and release the image it added.
   */
  private var streetImageView: StreetImageView? = null
  private var activityLifecycle: Lifecycle? = null

  init {
    LinkingComponentProvider.injector()?.inject(this)
    binding.trackThisAddress.primaryText = context.getString(R.string.linking_real_estate_street_continue)
    binding.trackThisAddress.setPrimaryOnClickListener { screen.trackThisAddress() }
    binding.addressCrossIcon.setOnClickListener { screen.changeAddress() }
    binding.powerByRedfin.setOnClickListener { screen.goToRedfin() }
  }

  fun setAddress(address: DomesticAddress) {
    // Null parts are skipped, so a missing second street line adds no stray space: street1 plus
    // null gives just street1.
    binding.addressCardStreet.text = listOfNotNull(address.street1, address.street2).joinToString(" ")
    binding.addressCardRest.text =
      listOfNotNull(address.locality, address.jurisdiction?.name, address.postalCode).joinToString(" ")
  }

  fun showStreetView(coordinates: LatLng, lifecycle: Lifecycle) {
    val streetView = StreetImageView(context, coordinates)
    binding.streetViewContainer.addView(streetView)
    // The image observes the lifecycle before initStreetView runs.
    lifecycle.addObserver(streetView)
    streetView.initStreetView()
    streetImageView = streetView
    activityLifecycle = lifecycle
  }

  fun disposeStreetView() {
    streetImageView?.let {
      activityLifecycle?.removeObserver(it)
      it.disposeStreetView()
    }
    // Clearing both fields means a second call finds null and does nothing.
    streetImageView = null
    activityLifecycle = null
  }

  fun showLoading(loading: Boolean) {
    binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
    // The continue button is disabled exactly while loading is shown.
    binding.trackThisAddress.isEnabled = !loading
  }

  fun setEstimate(estimate: BigDecimal?) {
    binding.centerText.text = if (estimate == null) {
      context.getString(R.string.linking_real_estate_street_no_estimate)
    } else {
      markupText.parse(
        context.getString(R.string.linking_real_estate_street_estimate, moneyFormatter.money(estimate))
      ).toSpannableString()
    }
    // The estimate attribution link shows only when there is a figure to attribute.
    binding.powerByRedfin.visibility = if (estimate == null) View.GONE else View.VISIBLE
  }
}
