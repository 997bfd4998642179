/*
 * Shows the SMS two-factor setup screen: the user enters a phone number, confirms the session
 * through AuthPortal, and the step asks MfaSetupService to add an SMS device, then passes the
 * result to onSmsSubmit. A MutableStateFlow holds either the entry form or the sending state.
 * onShow collects it, and each emission clears the previous Rx subscriptions and re-renders the
 * binding. The phone input store feeds edits back into that flow, so a change in validation result
 * produces a new render. Network calls run in the shown scope, and each API result returns the
 * flow to the entry state that started the call.
 */
package com.tortarix.mfasetup.ui.sms

import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.PhoneNumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.booleans.isNullOrFalse
import com.tortarix.booleans.isTrue
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.mfasetup.R
import com.tortarix.mfasetup.databinding.MfaSetupSmsBinding
import com.tortarix.model.MfaDevice
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.interfaces.R as InterfacesR

private const val NO_US_NUMBER_LINK =
  "https://support.example/hc/en-us/articles/115005252523"

/**
 * Built through MfaSetupSmsStepFactory with onSmsSubmit as the only assisted argument; every other
 * argument comes from the dependency graph.
 */
class MfaSetupSmsStep @AssistedInject constructor(
  @ForScope(AppScope::class)
  private val parentScope: CoroutineScope,
  private val mfaSetupService: MfaSetupService,
  private val metrics: MfaSetupSmsMetrics,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val linkLauncher: LinkLauncher,
  private val authPortal: AuthPortal,
  private val mfaSetupContext: MfaSetupContext,
  phoneNumberInputStoreFactory: PhoneNumberInputStoreFactory,
  @Assisted
  private val onSmsSubmit: (MfaDevice.SmsMfaDevice, phoneNumber: String, canResend: Boolean) -> Unit,
) : Step<MfaSetupSmsBinding>(
  inflate = MfaSetupSmsBinding::inflate,
) {
  /**
   * Created before state so the prefill is already in the store when getInitialState reads it; a
   * null or blank prefill leaves the store untouched.
   */
  private val phoneNumberInputStore = phoneNumberInputStoreFactory.createPhoneNumberInputStore().also { phoneNumberInputStore ->
    mfaSetupContext.prefillPhoneNumber?.takeIf(String::isNotBlank)?.let(phoneNumberInputStore::onNewInput)
  }
  /**
   * Coroutine scope tied to the shown lifecycle and parented to the app scope; both the state
   * collector and sendSms launch in it.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))
  /**
   * Must stay below phoneNumberInputStore, because getInitialState reads that store while the
   * object is being constructed.
   */
  private val state = MutableStateFlow<State>(getInitialState())
  /**
   * Owns the Rx subscriptions that render creates through autoDispose.
   */
  private val disposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Hosts the bottom sheet opened by showMfaExplanation.
   */
  private val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Sets up the toolbar and records the show metric on each showing, then renders every state the
   * flow emits, starting with its current value, for as long as the shown scope is active.
   */
  override fun onShow(context: Context, binding: MfaSetupSmsBinding) {
    setUpToolbar(binding)
    metrics.recordShowSetup()
    shown.launch {
      state.collect { state ->
        // Drop the subscriptions of the previous render before rendering again
        disposer.hide(context)
        render(state, binding)
      }
    }
  }

  private fun setUpToolbar(viewBinding: MfaSetupSmsBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(true, themer.getColorRes(ColorSystemR.attr.colorToolkitSurface, viewBinding.root), theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setTitle(R.string.mfa_setup_two_factor_authentication)
  }

  private fun getInitialState(): State = State.EnterPhoneNumber(
    phoneNumber = phoneNumberInputStore.value,
    onWhyPhoneNumberClicked = ::showMfaExplanation,
  )

  /**
   * Records the click text, then opens a bottom sheet with a dismiss action and a learn-more
   * action. Button strings are read from the current view's context, so this depends on being
   * called from render's click listener while the view exists.
   */
  private fun showMfaExplanation(clickText: String?) {
    metrics.recordPhoneNumberMfaExplanation(clickText)
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .title(CommonR.string.common_signup_phone_number_tooltip_title)
        .description(CommonR.string.common_signup_phone_number_tooltip_description)
        .actions(
          ToolkitAction(view!!.context.getString(CommonR.string.common_got_it), emphasis = ButtonEmphasis.DEFAULT),
          ToolkitAction(
            text = view!!.context.getString(CommonR.string.common_signup_phone_number_tooltip_learn_more),
            emphasis = ButtonEmphasis.DEFAULT,
            action = {
              handleMfaExplanationLearnMoreLink(view!!.context.getString(CommonR.string.common_signup_phone_number_tooltip_learn_more))
            },
          ),
        )
        .build(),
    )
  }

  /**
   * Logs the learn-more click with the same text shown on the button, then hands the support
   * article to LinkLauncher.
   */
  private fun handleMfaExplanationLearnMoreLink(clickText: String) {
    metrics.recordPhoneNumberMfaExplanationLearnMore(clickText)
    linkLauncher.launchLink("https://support.example/hc/en-us/articles/115005252523")
  }

  /**
   * Picks the overload for the concrete state; the sealed class makes the when exhaustive, so a
   * new State subtype will not compile until it gets a render.
   */
  private fun render(state: State, binding: MfaSetupSmsBinding) = when (state) {
    is State.EnterPhoneNumber -> render(state, binding)
    is State.SendingSms -> render(state, binding)
  }

  /**
   * Runs on every EnterPhoneNumber emission: it resets any loading look left by SendingSms and
   * sets listeners that capture this exact state.
   */
  private fun render(state: State.EnterPhoneNumber, binding: MfaSetupSmsBinding) {
    val context = binding.root.context
    binding.next.textRes = R.string.mfa_setup_two_factor_sms_next_send_code
    binding.next.hideLoading()
    // The send button is enabled only when the store's result is Valid; any other result keeps it
    // disabled.
    binding.next.isEnabled = (state.phoneNumber is InputValidationResult.Valid<String>)
    // Records the submit with the button text, then lets AuthPortal escalate the session if
    // needed; sendSms runs only after authentication succeeds.
    binding.next.setOnClickListener {
      metrics.recordPhoneNumberSubmit(binding.next.text)
      authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
        sessionEscalationCallback = object : SessionEscalationCallback {
          override fun onAuthenticationSucceeded() {
            // The cast depends on the button having been enabled only while this captured state
            // held a Valid phoneNumber.
            sendSms(
              state = state,
              phoneNumber = state.phoneNumber as InputValidationResult.Valid<String>,
            )
          }
        },
      )
    }
    binding.whyPhoneNumber.setOnClickListener {
      state.onWhyPhoneNumberClicked(binding.whyPhoneNumber.text)
    }
    // Binds the text field and its label to the store; the subscription goes into the disposer,
    // which the collector clears before the next render.
    phoneNumberInputStore
      .receiveInputFromAndPushViewModelTo(
        textFieldView = binding.phoneNumberInput,
        inputViewDisplayInfo = InputViewDisplayInfo(
          label = context.getString(R.string.mfa_setup_two_factor_sms_phone_number_label),
        ),
      )
      .autoDispose(disposer)
    // Each edit writes a copy holding the store's latest result, and the collector then renders
    // that copy. The copy keeps the same onWhyPhoneNumberClicked, so a write whose phoneNumber
    // equals the current one is ignored by MutableStateFlow and causes no render. For example,
    // completing a number turns the result into Valid, which re-renders the screen with the button
    // enabled.
    phoneNumberInputStore.valueChangedObservable.subscribe {
      this@MfaSetupSmsStep.state.value = state.copy(
        phoneNumber = phoneNumberInputStore.value,
      )
    }.autoDispose(disposer)
  }

  /**
   * Keeps the send label but shows the loading indicator while the request runs; no listeners are
   * set here.
   */
  private fun render(state: State.SendingSms, binding: MfaSetupSmsBinding) {
    binding.next.textRes = R.string.mfa_setup_two_factor_sms_next_send_code
    binding.next.showLoading()
  }

  /**
   * state is the EnterPhoneNumber state captured by the click. It is written back on every API
   * result so the form returns, while SendingSms carries only the valid number during the call.
   */
  private fun sendSms(state: State, phoneNumber: InputValidationResult.Valid<String>) {
    shown.launch {
      this@MfaSetupSmsStep.state.value = State.SendingSms(phoneNumber = phoneNumber)

      when (val result = mfaSetupService.addSmsMfaDevice(phoneNumber = phoneNumber.value)) {
        is ApiResult.Success -> {
          val data = result.data
          val mfaDevice = data.mfaDevice
          // Success needs all three checks to pass. canResend comes from resendAttemptsExceeded
          // through isNullOrFalse, so a response with resendAttemptsExceeded false gives canResend
          // true.
          if (data.success && data.isValid.isTrue() && mfaDevice != null) {
            // Restored before the callback, so the form is back in its entry state when
            // onSmsSubmit runs.
            this@MfaSetupSmsStep.state.value = state
            onSmsSubmit(mfaDevice, phoneNumber.value, data.resendAttemptsExceeded.isNullOrFalse())
          } else if (data.resendAttemptsExceeded.isTrue()) {
            toaster.showShortInfoToast(InterfacesR.string.interfaces_mfa_code_resend_attempts_exceeded)
            this@MfaSetupSmsStep.state.value = state
          } else {
            toaster.showShortInfoToast(R.string.mfa_setup_two_factor_sms_send_sms_failed)
            this@MfaSetupSmsStep.state.value = state
          }
        }
        is ApiResult.Failure -> {
          // Failure and NetworkError are handled alike: the error is shown through
          // NetworkErrorToaster and the form is restored.
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
          this@MfaSetupSmsStep.state.value = state
        }
        is ApiResult.NetworkError -> {
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
          this@MfaSetupSmsStep.state.value = state
        }
      }
    }
  }

  /**
   * EnterPhoneNumber holds the store's current validation result and the explanation callback,
   * while SendingSms holds only a number already known to be valid.
   */
  private sealed class State {
    data class EnterPhoneNumber(
      val phoneNumber: InputValidationResult<String>,
      val onWhyPhoneNumberClicked: (clickText: String?) -> Unit,
    ) : State()

    data class SendingSms(val phoneNumber: InputValidationResult.Valid<String>) : State()
  }
}
