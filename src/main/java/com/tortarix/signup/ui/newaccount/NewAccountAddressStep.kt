/*
 * Runs the address step of a new-account signup journey. On show it hides the toolbar and
 * publishes impression metrics. For personal cash accounts it first fetches unsupported US
 * jurisdictions and then configures the address form. setUpFields picks title and subtitle text by
 * flow version, wires the watermark navigation callbacks and rechecks the continue button's
 * enabled state on every address change. Both the continue button and the address input's
 * completion callback go through navigateIfValid, which publishes submit metrics and saves the
 * address through the journey inside shownScope.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.signup.R
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountSubtype
import com.tortarix.model.StateAbbreviation
import com.tortarix.rx.autoDispose
import com.tortarix.signup.databinding.SignupNewAccountAddressBinding
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.newaccount.isBondLadderRequest
import com.tortarix.ui.newaccount.isBondPortfolioRequest
import com.tortarix.views.flow.FlowWatermarkCallbacks
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

@Mockable
class NewAccountAddressStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val api: DefaultApi,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted val journey: NewAccountAbstractPersonJourney
) : Step<SignupNewAccountAddressBinding>(SignupNewAccountAddressBinding::inflate) {

  /**
   * Created lazily on first use, then reused for every page-view and click event this step
   * publishes.
   */
  private val productEventPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-ls-address"))
  }

  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Collects the Rx subscriptions made in onShow and setUpFields.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onBackPressed(): Boolean {
    // Clears the journey's address-step state before the default back handling, whose result is
    // returned unchanged.
    journey.resetAddressStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context, binding: SignupNewAccountAddressBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "address",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    productEventPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )
    // Only personal cash accounts fetch jurisdictions. Results are observed on the main thread
    // because the callbacks touch views, and loading stays shown from subscribe until the call
    // succeeds or fails.
    if (journey.accountSubtype == AccountSubtype.PERSONAL_CASH) {
      autoDisposer.autoDispose(
        api.debitUnsupportedUsJurisdictions
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { showLoading() }
          .doOnTerminate { hideLoading() }
          .subscribe(
            { unsupportedStates ->
              setupView(unsupportedStates.unsupportedUsJurisidctions)
            },
            {
              // On a fetch error the form is still set up, with an empty exclusion list, so the
              // step is never left blank.
              setupView()
            }
          )
      )
    } else {
      setupView()
    }
  }

  /**
   * Defaults to an empty list, meaning no state is passed as unsupported.
   */
  private fun setupView(unsupportedStates: List<StateAbbreviation> = listOf()) {
    setUpFields(
      journey.personFlowVersion,
      journey.navCalbacksWithApi { errorHandler ->
        dialogComponent.showDialog { context ->
          errorHandler.invoke(
            context,
            { showLoading() },
            { hideLoading() }
          )
        }
      },
      unsupportedStates
    )

    // viewBinding!! assumes the view is shown, which holds when this runs from onShow or its
    // subscription callbacks.
    viewBinding!!.continueButton.setOnClickListener {
      navigateIfValid()
    }
  }

  fun saveAddress(
    street1: String,
    street2: String?,
    city: String,
    state: StateAbbreviation,
    zip: String
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "address",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )
    val clickData = EventLinkClick.with()
      .targetElement("legal-steps")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .customProps(
        EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
          .signupOwnerDetail(journey.signupOwnerDetail)
          .build()
      )
      .build()
    productEventPublisher.publishEventModel(clickData)
    // The save suspends in shownScope, and its result then goes to the journey to decide the slide
    // transition.
    shownScope.launch {
      val result = journey.saveAddress(street1, street2, city, state, zip)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }

  fun setUpFields(
    personFlowVersion: PersonFlowVersion,
    navCalbacks: FlowWatermarkCallbacks,
    unsupportedStates: List<StateAbbreviation>
  ) {
    val binding = viewBinding!!
    // Any other flow version leaves the title and subtitle texts as they are.
    when (personFlowVersion) {
      PersonFlowVersion.PRIMARY -> {
        binding.newAccountAddressTitle.textRes = 
          R.string.signup_new_account_address_title
        
        binding.newAccountAddressSubtitle.textRes = 
          when {
            // Bond portfolio is checked before bond ladder, so if both checks hold the portfolio
            // subtitle wins.
            journey.newAccountContext.isBondPortfolioRequest() ->
              R.string.signup_new_account_address_subtitle_abp
            journey.newAccountContext.isBondLadderRequest() ->
              R.string.signup_new_account_address_subtitle_aia_abl
            else -> R.string.signup_new_account_address_subtitle
          }
        
      }
      PersonFlowVersion.SECONDARY -> {
        binding.newAccountAddressTitle.textRes = 
          R.string.signup_second_account_address_flow_title
        
        binding.newAccountAddressSubtitle.textRes = 
          R.string.signup_second_account_address_flow_subtitle
        
      }
      else -> {}
    }
    binding.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
    // PO boxes are disallowed, and the trailing lambda submits exactly as the continue button
    // does.
    binding.addressInput.setUp(
      dialogComponent,
      allowPoBox = false,
      unsupportedStates
    ) {
      navigateIfValid()
    }

    binding.addressInput.valueChangedObservable
      .subscribe {
        // Recomputed on each emitted change, so the button follows the latest validity.
        binding.continueButton.isEnabled = binding.addressInput.isAddressValid()
      }.autoDispose(autoDisposer)
  }

  fun navigateIfValid() {
    val binding = viewBinding!!
    // An invalid address does nothing. The jurisdiction!! below relies on a valid address always
    // having a jurisdiction.
    if (binding.addressInput.isAddressValid()) {
      val address = binding.addressInput.getAddress()
      with(address) {
        saveAddress(
          street1,
          street2,
          locality,
          jurisdiction!!,
          postalCode
        )
      }
    }
  }

  /**
   * Blocks touches while loading, so nothing can be submitted twice during the fetch or error
   * handling.
   */
  fun showLoading() {
    viewBinding!!.loadingLayout
      .disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    viewBinding!!.loadingLayout
      .enableTouchEventsAndHideLoading()
  }
}
