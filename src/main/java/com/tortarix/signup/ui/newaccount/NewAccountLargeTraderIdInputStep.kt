/*
 * Signup step where the user enters a large trader ID. On show it publishes a page view, sets up
 * the nav bar and binds the input store to the on-screen field. Each time the store emits
 * validated display text, a valid value is saved through the journey in a coroutine, and the
 * journey's result drives the next slide transition. Pressing back first resets this step in the
 * journey's back stack, then falls through to the default handling.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.LargeTraderIdInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountLargeTraderIdInputBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
open class NewAccountLargeTraderIdInputStep @AssistedInject constructor(
  private val largeTraderIdInputStoreFactory: LargeTraderIdInputStoreFactory,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val journey: NewAccountPersonJourney
) :
  Step<SignupNewAccountLargeTraderIdInputBinding>(SignupNewAccountLargeTraderIdInputBinding::inflate) {

  /**
   * Built lazily on first use, which is the page view published in onShow.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(pageCategory = PageCategory("signup-funnel"), pageName = PageName("large-trader-id"))
  }

  /**
   * Collects the Rx subscriptions made in setupView and is tied to the step's lifecycle.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Created once per step instance, so every later show binds to the same store.
   */
  private val largeTraderIdInputStore by lazy { largeTraderIdInputStoreFactory.createLargeTraderIdInputStore() }

  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  override fun onShow(context: Context, binding: SignupNewAccountLargeTraderIdInputBinding) {
    productMetricsPublisher.publishPageView()
    setupNavBar(binding)
    setupView(binding, context)
  }

  override fun backPressed(): Boolean {
    journey.flowBackStack.resetLargeTraderInputStep()
    return super.backPressed()
  }

  private fun setupView(binding: SignupNewAccountLargeTraderIdInputBinding, context: Context) {
    largeTraderIdInputStore.receiveInputFromAndPushViewModelTo(
      binding.largeTraderIdInput,
      inputViewDisplayInfo = InputViewDisplayInfo(label = context.getString(R.string.signup_new_account_ltid_label))
    ).autoDispose(autoDisposer)

    largeTraderIdInputStore
      .validatedDisplayTextObservable
      .subscribe {
        // The current store value is read here, not the emitted text. Invalid and Unvalidated
        // results are ignored, so a save starts only for Valid or ValidWithInfo, and both pass
        // their wrapped string to submit.
        when (largeTraderIdInputStore.value) {
          is InputValidationResult.Invalid -> return@subscribe
          is InputValidationResult.Unvalidated -> return@subscribe
          is InputValidationResult.Valid -> submit((largeTraderIdInputStore.value as InputValidationResult.Valid<String>).value)
          is InputValidationResult.ValidWithInfo -> submit((largeTraderIdInputStore.value as InputValidationResult.ValidWithInfo<String>).value)
        }
      }
      .autoDispose(autoDisposer)
  }

  private fun setupNavBar(binding: SignupNewAccountLargeTraderIdInputBinding) {
    binding.flowWatermark.hideWatermark()
    binding.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(
      flowWatermarkCallbacks = journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog { activity ->
          dialogCreator(
            activity,
            { binding.loadingLayout.disableTouchEventsAndShowLoading() },
            { binding.loadingLayout.enableTouchEventsAndHideLoading() }
          )
        }
      }
    )
  }

  fun submit(ltid: String) {
    // The save finishes before its result is handed to the journey for the transition.
    shownScope.launch {
      val result = journey.saveLargeTraderIdInput(ltid)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }
}
