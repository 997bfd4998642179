/*
 * Runs one signup screen that collects a home address and reports back only through the onResult
 * callback. Each time it is shown it first reports ResetRequirement, then sets up the toolbar,
 * hides the watermark and fills in the view. The subtitle depends on the configuration, and any
 * address already held by the requirement is prefilled. Both the address input's own callback and
 * the continue button go through navigateIfValid. That method reports SaveAddress only for a valid
 * address, while a subscription keeps the button enabled in step with validity.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.PersonRequirement
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountAddressBinding
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressConfiguration.ABL
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressConfiguration.ABP
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressResult.ResetRequirement
import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressResult.SaveAddress
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class TaxBracketHomeAddressStep @AssistedInject constructor(
  private val metricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  @Assisted private val onResult: (TaxBracketHomeAddressResult) -> Unit,
  @Assisted private val homeAddressPersonRequirement: PersonRequirement.HomeAddressPersonRequirement,
  @Assisted private val configuration: TaxBracketHomeAddressConfiguration
) : Step<SignupNewAccountAddressBinding>(SignupNewAccountAddressBinding::inflate) {
  private val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Holds the valueChanged subscription made in setupView, which is handed over through
   * autoDispose.
   */
  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Lazy, so the publisher is created on the first valid save and the same instance goes with
   * every later SaveAddress.
   */
  private val productMetricsPublisher by lazy {
    metricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-home-address")
    )
  }

  override fun onShow(context: Context, binding: SignupNewAccountAddressBinding) {
    // Sent on every show, before setup, so it always comes ahead of any SaveAddress from this
    // showing.
    onResult(ResetRequirement)
    initToolbar()
    binding.flowWatermark.hideWatermark()
    setupView(binding)
  }

  private fun setupView(binding: SignupNewAccountAddressBinding) {
    binding.newAccountAddressTitle.textRes = R.string.signup_new_account_address_title
    binding.newAccountAddressSubtitle.textRes = 
      when (configuration) {
        ABL -> R.string.signup_new_account_address_subtitle_aia_abl
        ABP -> R.string.signup_new_account_address_subtitle_abp
      }
    
    binding.addressInput.setUp(dialogComponent, false) {
      navigateIfValid()
    }
    // A null address leaves the input empty.
    homeAddressPersonRequirement.homeAddress?.let { binding.addressInput.setAddress(it) }
    binding.continueButton.setOnClickListener {
      navigateIfValid()
    }

    // Recomputes validity on each change, so the button is enabled exactly while the current input
    // is valid.
    binding.addressInput.valueChangedObservable.subscribe {
      binding.continueButton.isEnabled = binding.addressInput.isAddressValid()
    }.autoDispose(autoDisposer)
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()

    // view!! requires the step's view to exist, which holds because this runs from onShow.
    val surfaceColor = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = surfaceColor,
        theme = SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  /**
   * Requires viewBinding to be present; an invalid address makes this a silent no-op with no
   * result sent.
   */
  open fun navigateIfValid(): Unit =
    with(viewBinding!!) {
      if (addressInput.isAddressValid()) {
        val address = addressInput.getAddress()
        onResult.invoke(SaveAddress(address, productMetricsPublisher))
      }
    }
}
