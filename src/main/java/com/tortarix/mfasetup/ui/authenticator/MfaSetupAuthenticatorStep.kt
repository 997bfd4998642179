/*
 * Drives the authenticator-app step of MFA setup: it shows the shared key with copy and
 * open-in-app actions, loads the user's masked phone number, collects a verification code and
 * confirms the generator device with the service. All screen changes go through one
 * MutableStateFlow of State. A coroutine started in onShow collects it and calls render for each
 * value, while input edits, the SMS fallback toggle and verifyCode write new values back. A
 * successful confirmation saves the device secret and then calls onSetupSuccess.
 */
package com.tortarix.mfasetup.ui.authenticator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.authentication.WriteAuthenticator
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.basis.ui.lists.ToolkitNumberList
import com.tortarix.basis.ui.lists.ToolkitNumberList.Delimiter.Index
import com.tortarix.basis.ui.lists.ToolkitNumberList.ItemViewModel
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.mfasetup.R
import com.tortarix.mfasetup.databinding.MfaSetupAuthenticatorBinding
import com.tortarix.model.MfaDevice
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The key, the device being confirmed and the success callback are assisted per step. Everything
 * else comes from the graph, and the three factories are used only while building the input store.
 */
class MfaSetupAuthenticatorStep @AssistedInject constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val mfaSetupService: MfaSetupService,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val clipboardManager: ClipboardManager,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val linkLauncher: LinkLauncher,
  private val userInfoManager: UserInfoManager,
  private val authenticator: WriteAuthenticator,
  stringInputStoreFactory: StringInputStoreFactory,
  nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
  charLimitStringValidatorFactory: CharLimitStringValidatorFactory,
  @Assisted private val authenticatorKey: String,
  @Assisted private val generatorMfaDevice: MfaDevice.GeneratorMfaDevice,
  @Assisted private val onSetupSuccess: () -> Unit,
) : Step<MfaSetupAuthenticatorBinding>(MfaSetupAuthenticatorBinding::inflate) {

  // Verification codes are required and limited to 6 digits
  private val verificationCodeInputStore: InputStore<InputValidationResult<String>> = let {
    // The order is non-blank first, then the six-character NUMBER limit. The store's value only
    // becomes Valid when both validators pass.
    val validators = listOf(
      nonBlankStringValidatorFactory.createNonBlankStringValidator(),
      charLimitStringValidatorFactory.createCharLimitValidator(
        6,
        CharLimitStringValidatorFactory.ContentType.NUMBER,
      ),
    )
    stringInputStoreFactory.createRawNumberInputStore(validators)
  }

  /**
   * This child scope is tied to the step's shown lifecycle under the app-scoped parent. So the
   * render collector and verifyCode's request are cancelled when the step is hidden.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * initialState is a getter with no backing field, so reading it here during construction already
   * yields Loading even though it is declared below.
   */
  private val state = MutableStateFlow(initialState)
  private val initialState: State get() = State.Loading

  /**
   * Every render registers its Rx subscriptions with this disposer through autoDispose.
   */
  internal val disposer by attachFieldToLifecycle(RxDisposer())

  override fun onShow(context: Context, binding: MfaSetupAuthenticatorBinding) {
    setUpToolbar(binding)
    setUpStaticInstructions(binding)
    shown.launch {
      // StateFlow skips values equal to the current one. Because the states are data classes, an
      // identical copy does not cause a re-render. disposer.hide is called before each render.
      state.collect { state ->
        disposer.hide(context)
        render(state, binding)
      }
    }
    getShownScope().launch {
      // Loading is set again on every show, so returning to the step refetches user info and
      // resets the typed code to Unvalidated.
      state.value = State.Loading
      when (val userInfoResult = mfaSetupService.getUserInfo()) {
        is ApiResult.Success -> {
          // A missing masked number becomes an empty string, so the fallback helper text still
          // formats. The SMS backup toggle starts checked on each load.
          val phoneNumber = userInfoResult.data.formattedLast4DigitsPhoneNumber ?: ""
          state.value = State.EnterVerificationCode(
            phoneNumber = phoneNumber,
            smsBackupEnabled = true,
            verificationCode = InputValidationResult.Unvalidated(),
          )
        }
        is ApiResult.Failure -> {
          // Failure and NetworkError both end in the Error state. The loading layout then shows
          // the network error instead of the form.
          state.value = State.Error(userInfoResult.networkErrorThrowable)
        }
        is ApiResult.NetworkError -> {
          state.value = State.Error(userInfoResult.networkErrorThrowable)
        }
      }
    }
  }

  private fun setUpToolbar(viewBinding: MfaSetupAuthenticatorBinding) {
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = true,
        colorRes = themer.getColorRes(
          com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          viewBinding.root,
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
    // The elevation and title are set on every show, after the toolbar config.
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setTitle(R.string.mfa_setup_two_factor_authentication)
  }

  /**
   * These views depend only on the assisted key and string resources, not on State, so they are
   * set once per show rather than in render. The instructions are numbered 1 to 3 above the key
   * notice and 4 below it.
   */
  private fun setUpStaticInstructions(binding: MfaSetupAuthenticatorBinding) = binding.root.context.run {
    binding.topInstructions.viewModel =
      ToolkitNumberList.ViewModel(
        ToolkitBulletListVariant.BODY_SECONDARY,
        listOf(
          ItemViewModel(getString(R.string.mfa_setup_two_factor_authenticator_instructions_1), Index(1)),
          ItemViewModel(getString(R.string.mfa_setup_two_factor_authenticator_instructions_2), Index(2)),
          ItemViewModel(getString(R.string.mfa_setup_two_factor_authenticator_instructions_3), Index(3)),
        ),
      )

    binding.copyKeyNotice.setTextAndAction(
      text = authenticatorKey,
      action = ToolkitNoticeView.Action(
        text = getString(R.string.mfa_setup_two_factor_authenticator_instructions_copy_key_action),
        addActionInNewLine = true,
      ) {
        // The clipboard receives the raw authenticator key as plain text, and a short toast
        // confirms the copy.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("authenticator key", authenticatorKey))
        toaster.showShortInfoToast(R.string.mfa_setup_two_factor_authenticator_copy_toast)
      },
    )

    binding.addAccount.setOnClickListener {
      // This builds an otpauth TOTP URI whose label is the user's email and whose secret is the
      // key, so an installed authenticator app can add the account directly.
      linkLauncher.launchLink("otpauth://totp/ExampleIssuer:${userInfoManager.getEmailAddress()}?secret=$authenticatorKey&issuer=ExampleIssuer")
    }

    binding.bottomInstructions.viewModel =
      ToolkitNumberList.ViewModel(
        variant = ToolkitBulletListVariant.BODY_SECONDARY,
        bullets = listOf(
          ItemViewModel(
            text = getString(R.string.mfa_setup_two_factor_authenticator_instructions_4),
            delimiter = Index(4),
          ),
        ),
      )
  }

  /**
   * Loading and Error are handled by the loading layout alone. The two form states go to their own
   * render overloads.
   */
  private fun render(state: State, binding: MfaSetupAuthenticatorBinding) = binding.run {
    when (state) {
      is State.Loading -> loadingLayout.disableTouchEventsAndShowOpaqueLoading()
      is State.EnterVerificationCode -> render(state, binding)
      is State.SendingVerification -> render(state, binding)
      is State.Error -> loadingLayout.showNetworkErrorState(state.exception)
    }
  }

  private fun render(state: State.EnterVerificationCode, binding: MfaSetupAuthenticatorBinding) = with(binding) {
    root.context.run {
      loadingLayout.enableTouchEventsAndHideLoading()

      next.isLoading.value = false
      // Next is enabled only while the code is Valid, so the cast in the click handler below only
      // runs with a Valid value.
      next.isEnabled = state.verificationCode is InputValidationResult.Valid<String>
      next.enabled.value = state.verificationCode is InputValidationResult.Valid<String>
      next.onClick.value = {
        @Suppress("UNCHECKED_CAST")
        verifyCode(state, state.verificationCode as InputValidationResult.Valid<String>)
      }

      // The input store is rebound on every render, and the subscription is tied to the disposer.
      verificationCodeInputStore.receiveInputFromAndPushViewModelTo(
        verificationCodeInput,
        inputViewDisplayInfo = InputViewDisplayInfo(
          label = getString(R.string.mfa_setup_two_factor_authenticator_verification_code_label),
        ),
      ).autoDispose(disposer)

      // Each change copies the state captured by this render. Typing a code that passes both
      // validators produces a Valid copy, which re-renders and enables Next.
      verificationCodeInputStore.valueChangedObservable.subscribe {
        this@MfaSetupAuthenticatorStep.state.value = state.copy(
          verificationCode = verificationCodeInputStore.value,
        )
      }.autoDispose(disposer)

      smsFallback.checked = state.smsBackupEnabled
      smsFallback.setOnChecked {
        // Toggling SMS backup emits a copy with the new flag. The phone number and code stay the
        // same.
        this@MfaSetupAuthenticatorStep.state.value = state.copy(smsBackupEnabled = it)
      }

      // The fallback helper text embeds the masked last four digits loaded in onShow.
      smsFallback.helperContent =
        getString(
          R.string.mfa_setup_two_factor_status_fallback_body,
          state.phoneNumber,
        )
    }
  }

  /**
   * While the request runs, the input is shown disabled and Next shows its spinner. Next's enabled
   * flag and click handler keep the values set by the previous render.
   */
  private fun render(state: State.SendingVerification, binding: MfaSetupAuthenticatorBinding) = with(binding) {
    root.context.run {
      loadingLayout.enableTouchEventsAndHideLoading()
      next.isLoading.value = true

      verificationCodeInputStore.receiveInputFromAndPushViewModelTo(
        verificationCodeInput,
        inputViewDisplayInfo = InputViewDisplayInfo(
          label = getString(R.string.mfa_setup_two_factor_authenticator_verification_code_label),
          enabled = false,
        ),
      ).autoDispose(disposer)
    }
  }

  /**
   * The clicked state is captured so it can be restored once the request finishes.
   */
  private fun verifyCode(
    state: State.EnterVerificationCode,
    verificationCode: InputValidationResult.Valid<String>,
  ) {
    shown.launch {
      this@MfaSetupAuthenticatorStep.state.value = State.SendingVerification(
        phoneNumber = state.phoneNumber,
        smsBackupEnabled = state.smsBackupEnabled,
        verificationCode = verificationCode,
      )
      // The SMS backup choice is sent together with the code, and the device is confirmed
      // server-side.
      when (
        val confirm = mfaSetupService.confirmGeneratorMfaDevice(
          generatorMfaDevice = generatorMfaDevice,
          verificationCode = verificationCode.value,
          useSmsBackup = state.smsBackupEnabled,
        )
      ) {
        is ApiResult.Success -> {
          val result = confirm.data
          // A successful HTTP result can still report failure, which is treated as a wrong code
          // and shown as an info toast instead of a network error.
          if (result.success) {
            // The device secret is stored before onSetupSuccess runs.
            authenticator.saveDeviceSecret(result.deviceSecret)
            onSetupSuccess()
          } else {
            toaster.showShortInfoToast(R.string.mfa_setup_two_factor_authenticator_confirm_error)
          }
        }
        is ApiResult.NetworkError -> {
          // Network errors and API failures are both reported through the network error toaster.
          // The form stays on screen.
          networkErrorToaster.showErrorMessage(confirm.networkErrorThrowable)
        }
        is ApiResult.Failure -> {
          networkErrorToaster.showErrorMessage(confirm.networkErrorThrowable)
        }
      }

      // This runs after every outcome, including success. It restores the pre-submit
      // EnterVerificationCode with the same code and toggle so the user can retry.
      this@MfaSetupAuthenticatorStep.state.value = state
    }
  }

  /**
   * Loading is the initial and refetch state, Error carries the classified exception for the
   * loading layout, and the two form states share the phone number and SMS flag.
   */
  internal sealed interface State {
    data class EnterVerificationCode(
      val phoneNumber: String,
      val smsBackupEnabled: Boolean,
      val verificationCode: InputValidationResult<String>,
    ) : State

    data class SendingVerification(
      val phoneNumber: String,
      val smsBackupEnabled: Boolean,
      val verificationCode: InputValidationResult.Valid<String>,
    ) : State

    object Loading : State
    data class Error(val exception: ClassifiedNetworkException) : State
  }
}
