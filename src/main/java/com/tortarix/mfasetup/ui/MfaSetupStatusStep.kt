/*
 * Shows the user's two-factor authentication status and lets them turn the SMS fallback on or off.
 * One MutableStateFlow holds the screen state. One coroutine collects it and re-renders the bound
 * views. Another fetches user info and moves the state from Loading to Idle or Error. When MFA is
 * enabled through an authenticator, changing the SMS fallback switch first runs session
 * escalation, then saves the choice with PendingSave shown, and afterwards restores an Idle state.
 */
package com.tortarix.mfasetup.ui

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.booleans.isTrue
import com.tortarix.colorsystem.R.attr.colorToolkitContentPositive
import com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
import com.tortarix.colorsystem.R.attr.colorToolkitSurface
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.mfasetup.R
import com.tortarix.mfasetup.databinding.MfaSetupStatusBinding
import com.tortarix.model.UserInfo
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.views.StandardLoadingLayout
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Mockable
class MfaSetupStatusStep
@AssistedInject
constructor(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val service: MfaSetupService,
  private val toolbarHelper: ToolbarHelper,
  private val themer: Themer,
  private val networkErrorToaster: NetworkErrorToaster,
  private val authPortal: AuthPortal,
  @Assisted private val onUpdateMethod: () -> Unit,
) : Step<MfaSetupStatusBinding>(MfaSetupStatusBinding::inflate) {
  // Every coroutine in this step, collecting and network alike, is launched in this scope, which
  // is built from the app-scoped parentScope and attached to the step's lifecycle.
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))

  // Because this is a field, its value outlives a single onShow, so a later show starts from
  // whatever state was last written.
  private val state = MutableStateFlow(initialState())

  override fun onShow(context: Context, binding: MfaSetupStatusBinding) {
    setUpToolbar(binding)
    shown.launch {
      // A StateFlow emits its current value to a new collector, so the state already present is
      // drawn even if it was written before collection started.
      state.collect { renderIdle(it, binding) }
    }
    shown.launch {
      // Resetting to Loading here means a re-show displays the spinner again rather than a stale
      // Idle from an earlier fetch.
      state.value = State.Loading
      when (val result = service.getUserInfo()) {
        is ApiResult.Success -> {
          state.value = State.Idle(result.data)
        }

        is ApiResult.NetworkError -> {
          // networkErrorThrowable may be null, in which case renderError falls back to the generic
          // error state.
          state.value = State.Error(result.networkErrorThrowable)
        }

        is ApiResult.Failure -> {
          state.value = State.Error(result.networkErrorThrowable)
        }
      }
    }
  }

  private fun setUpToolbar(viewBinding: MfaSetupStatusBinding) {
    // Resolves the surface colour attribute against the root view's theme to get the resource used
    // for the toolbar.
    val toolbarIconColor = themer.getColorRes(colorToolkitSurface, viewBinding.root)
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        shown = true,
        colorRes = toolbarIconColor,
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      )
    )
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setTitle(R.string.mfa_setup_two_factor_authentication)
  }

  // In the Idle branch `it` is smart-cast to State.Idle, so the call resolves to the more specific
  // renderIdle overload, not back to this one.
  private fun renderIdle(it: State, binding: MfaSetupStatusBinding) {
    when (it) {
      is State.Loading -> renderLoading(binding)
      is State.Idle -> renderIdle(it, binding)
      is State.PendingSave -> renderPendingSave(binding)
      is State.Error -> renderError(it, binding)
    }
  }

  private fun renderLoading(binding: MfaSetupStatusBinding) {
    binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  private fun renderIdle(it: State.Idle, binding: MfaSetupStatusBinding) {
    val context = binding.root.context
    // Hides the loading layer on every Idle render, which is also how the screen leaves
    // PendingSave after a save attempt.
    binding.loadingLayout.enableTouchEventsAndHideLoading()
    it.status.let { status ->
      binding.statusItem.primaryValue =
        ToolkitListItemView.Value.Text(context.getString(status.text), status.textColor)
      when (status) {
        is MfaStatus.Enabled -> renderEnabledStatus(it, status, binding)
        is MfaStatus.Disabled -> renderDisabledStatus(binding)
      }
      // The listener is attached again on every Idle render and only forwards to the assisted
      // callback.
      binding.updateMethod.setPrimaryOnClickListener { onUpdateMethod() }
    }
  }

  private fun renderEnabledStatus(it: State.Idle, status: MfaStatus.Enabled, binding: MfaSetupStatusBinding) {
    val context = binding.root.context
    binding.statusItem.setPrimaryContent(context.getString(status.descriptionText))
    // Only the Authenticator variant gets a save callback. The save runs inside the escalation
    // callback, so nothing is sent unless authentication succeeds.
    when (val variant = status.variant) {
      is EnabledVariant.Sms -> renderSmsVariant(binding)
      is EnabledVariant.Authenticator -> renderAuthenticatorVariant(it, variant, binding) { smsFallbackEnabled ->
        authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
          sessionEscalationCallback = object : SessionEscalationCallback {
            override fun onAuthenticationSucceeded() {
              trySaveSmsFallbackEnabled(it, status, variant, smsFallbackEnabled)
            }
          },
        )
      }
    }
  }

  // `it` is the Idle snapshot captured at render time and serves as the value to restore. For
  // example, with hasSmsBackup false and the switch turned on, a successful save yields
  // Authenticator(true). A response with success false, a network error or a failure all put back
  // the old Idle, whose render sets the switch to unchecked again.
  private fun trySaveSmsFallbackEnabled(
    it: State.Idle,
    status: MfaStatus.Enabled,
    variant: EnabledVariant.Authenticator,
    smsFallbackEnabled: Boolean,
  ) {
    shown.launch {
      state.value = State.PendingSave
      when (val result = service.setSmsFallbackEnabled(smsFallbackEnabled)) {
        is ApiResult.Success -> {
          if (result.data.success) {
            // Rebuilds the nested immutable state with only hasSmsBackup changed, keeping the
            // phone number and other fields.
            state.value = it.copy(status = status.copy(variant = variant.copy(hasSmsBackup = smsFallbackEnabled)))
          } else {
            state.value = it
          }
        }

        is ApiResult.NetworkError -> {
          // Errors are shown as a toast rather than the full-screen error state, so the user stays
          // on the loaded screen.
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
          state.value = it
        }

        is ApiResult.Failure -> {
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
          state.value = it
        }
      }
    }
  }

  private fun renderSmsVariant(binding: MfaSetupStatusBinding) {
    binding.smsFallback.visibility = View.GONE
  }

  private fun renderAuthenticatorVariant(
    it: State.Idle,
    variant: EnabledVariant.Authenticator,
    binding: MfaSetupStatusBinding,
    onChecked: (Boolean) -> Unit,
  ) {
    val context = binding.root.context
    // The binding is reused across renders, and the Sms and Disabled paths set this to GONE, so
    // each branch must set visibility explicitly.
    binding.smsFallback.visibility = View.VISIBLE
    // phoneNumber can be an empty string when the user info had no last-4 digits (see the Idle
    // factory).
    binding.smsFallback.helperContent = context.getString(
      R.string.mfa_setup_two_factor_status_fallback_body,
      it.phoneNumber,
    )
    binding.smsFallback.checked = variant.hasSmsBackup
    binding.smsFallback.setOnChecked(onChecked)
  }

  private fun renderDisabledStatus(binding: MfaSetupStatusBinding) {
    binding.smsFallback.visibility = View.GONE
    // Clears any description left behind by an earlier Enabled render.
    binding.statusItem.setPrimaryContent(null)
  }

  private fun renderPendingSave(binding: MfaSetupStatusBinding) {
    // Unlike the opaque loading used for Loading, this variant keeps the content visible while
    // blocking touches.
    binding.loadingLayout.disableTouchEventsAndShowLoading()
  }

  private fun renderError(it: State.Error, binding: MfaSetupStatusBinding) {
    // Uses the detailed error view when a classified exception is available and the generic one
    // when it is null.
    if (it.exception != null) {
      (binding.loadingLayout as StandardLoadingLayout).showNetworkErrorState(it.exception)
    } else {
      binding.loadingLayout.showGenericNetworkErrorState()
    }
  }

  private fun initialState(): State {
    return State.Loading
  }

  internal sealed interface State {
    data class Idle(val status: MfaStatus, val phoneNumber: String) : State

    data class Error(val exception: ClassifiedNetworkException? = null) : State

    object Loading : State

    object PendingSave : State

    companion object {
      // Builds the idle state from the user's MFA summary; no summary means MFA is disabled.
      fun Idle(userInfo: UserInfo): State {
        // For example, a summary with nonSmsMfaEnabled false gives Enabled(Sms). A summary with
        // nonSmsMfaEnabled true and useSmsAsBackup true gives Enabled(Authenticator(true)).
        fun status(userInfo: UserInfo): MfaStatus {
          return userInfo.userInfoMfaSummary
            ?.let { mfaSummary ->
              MfaStatus.Enabled(
                if (mfaSummary.nonSmsMfaEnabled) {
                  EnabledVariant.Authenticator(mfaSummary.useSmsAsBackup.isTrue())
                } else EnabledVariant.Sms,
              )
            } ?: MfaStatus.Disabled
        }

        // A missing phone number becomes an empty string, so State.Idle never holds null.
        return Idle(status(userInfo), userInfo.formattedLast4DigitsPhoneNumber.orEmpty())
      }
    }
  }

  internal sealed interface MfaStatus {
    /**
     * Holds a theme attribute id, not a resolved colour, and is passed as-is into the list item's
     * text value.
     */
    val textColor: Int

    @get:StringRes val text: Int

    object Disabled : MfaStatus {
      override val textColor = colorToolkitContentPrimary

      override val text = R.string.mfa_setup_two_factor_status_disabled
    }

    data class Enabled(val variant: EnabledVariant) : MfaStatus {
      override val textColor = colorToolkitContentPositive

      override val text = R.string.mfa_setup_two_factor_status_enabled

      /**
       * Delegates to the variant, so the description changes only with the variant, whatever the
       * value of hasSmsBackup.
       */
      val descriptionText get() = variant.text
    }
  }

  internal sealed interface EnabledVariant {
    @get:StringRes val text: Int

    object Sms : EnabledVariant {
      override val text = R.string.mfa_setup_two_factor_status_enabled_via_sms
    }

    data class Authenticator(val hasSmsBackup: Boolean) : EnabledVariant {
      override val text = R.string.mfa_setup_two_factor_status_enabled_via_authenticator
    }
  }
}
