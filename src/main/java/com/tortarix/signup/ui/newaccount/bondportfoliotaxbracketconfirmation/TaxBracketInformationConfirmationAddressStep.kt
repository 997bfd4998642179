/*
 * Shows an address form during tax bracket confirmation and passes a valid address back to the
 * journey. onShow resets the journey's address, logs a page view, sets the toolbar and builds the
 * form. The form is prefilled from the person requirement when that holds an address. The continue
 * button and the input's own callback both go through navigateIfValid, which hands the fields and
 * this step to journey.saveAddress.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.colorsystem.R.attr.colorToolkitSurface
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.PersonRequirement.HomeAddressPersonRequirement
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountAddressBinding
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxInputsConfirmationAccountType.AUTOMATED_INVESTING
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxInputsConfirmationAccountType.BOND_LADDER
import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxInputsConfirmationAccountType.BOND_PORTFOLIO
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class TaxBracketInformationConfirmationAddressStep @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val journey: TaxBracketInformationConfirmationJourney,
  @Assisted private val accountType: TaxInputsConfirmationAccountType,
  @Assisted var homeAddressPersonRequirement: HomeAddressPersonRequirement,
  @Assisted private val baseEventCustomProperties: EventCustomProperties,
) : Step<SignupNewAccountAddressBinding>(SignupNewAccountAddressBinding::inflate) {

  /**
   * Lazy, so the publisher is created the first time onShow logs a page view.
   */
  private val productEventPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("mifu-ls-address"),
    )
  }

  /**
   * Both fields are tied to the step's lifecycle, and the input subscription below is disposed
   * through autoDisposer.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onShow(context: Context, binding: SignupNewAccountAddressBinding) {
    // Runs on every show, before the form is built, so prefilling below happens after the
    // journey's address is reset.
    journey.resetHomeAddress()
    productEventPublisher.publishPageView(
      EventCustomProperties.with(baseEventCustomProperties)
        .signupOwnerDetail(EventCustomProperties.SignupOwnerDetailEnum.PRIMARY)
        .build(),
    )
    initToolbar()
    binding.flowWatermark.hideWatermark()
    setupView(binding)
  }

  private fun setupView(binding: SignupNewAccountAddressBinding) {
    binding.newAccountAddressTitle.textRes = R.string.signup_new_account_address_title
    // The when has no else, so adding an account type breaks compilation until it is mapped here.
    // BOND_PORTFOLIO has its own subtitle, and AUTOMATED_INVESTING and BOND_LADDER share one.
    val newAccountAddressSubtitleRes =
      when (accountType) {
        AUTOMATED_INVESTING -> R.string.signup_new_account_address_subtitle_aia_abl
        BOND_PORTFOLIO -> R.string.signup_new_account_address_subtitle_abp
        BOND_LADDER -> R.string.signup_new_account_address_subtitle_aia_abl
      }
    binding.newAccountAddressSubtitle.textRes = newAccountAddressSubtitleRes

    binding.addressInput.setUp(
      dialogComponent,
      false,
    ) { navigateIfValid() }
    // With no stored address the form starts empty.
    homeAddressPersonRequirement.homeAddress?.let { binding.addressInput.setAddress(it) }

    binding.continueButton.setOnClickListener { navigateIfValid() }
    // The continue button's enabled state is recomputed on each value change. Until the first
    // change it keeps whatever state the layout gives it.
    binding.addressInput.valueChangedObservable
      .subscribe { binding.continueButton.isEnabled = binding.addressInput.isAddressValid() }
      .autoDispose(autoDisposer)
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(colorToolkitSurface, view!!),
        theme = SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
  }

  /**
   * Public so that the input callback and the button share one path. It does nothing when the
   * address is invalid.
   */
  fun navigateIfValid() {
    // Reads the binding from the step because this method does not receive it as a parameter.
    val binding = viewBinding as SignupNewAccountAddressBinding
    if (binding.addressInput.isAddressValid()) {
      val homeAddress = binding.addressInput.getAddress()
      journey.saveAddress(
        street1 = homeAddress.street1,
        street2 = homeAddress.street2,
        city = homeAddress.locality,
        state = homeAddress.jurisdiction!!,
        zipCode = homeAddress.postalCode,
        addressStep = this,
      )
    }
  }
}
