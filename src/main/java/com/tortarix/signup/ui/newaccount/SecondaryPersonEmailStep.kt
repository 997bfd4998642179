/*
 * Collects the email address of a secondary account owner during signup, sends it with the given
 * owner fields to add that person to an account request, and reports the outcome to the caller
 * through onResult. The composable gets its form state from state and is wrapped in loadingState,
 * so the spinner, error screen and form all follow these two values. Taps on continue start
 * submitEmailAddress in the shown scope. A successful add gives a Continue result carrying the
 * updated fields, a rejected add turns the server's errors into form state, and back gives Exit.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountOwnerPersonFields.SecondaryAccountOwnerPersonFields
import com.tortarix.model.AbstractPersonResult
import com.tortarix.model.PersonError
import com.tortarix.signup.ui.newaccount.composable.SecondaryPersonEmail
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
open class SecondaryPersonEmailStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val api: SuspendApi,
  @Assisted val accountRequestId: String,
  @Assisted val secondaryAccountOwnerPersonFields: SecondaryAccountOwnerPersonFields,
  @Assisted private val onResult: (SecondaryPersonEmailStep, SecondaryPersonEmailResult) -> Unit
) : ComposeStep() {
  /**
   * Holds the form's current values and callbacks. Each change writes a whole new copy, so the
   * composable reads it again.
   */
  private val state = mutableStateOf(initialState())
  /**
   * Starts as Loaded so the form shows at once. A submission sets it to Loading, then back to
   * Loaded or to Error.
   */
  private val loadingState = mutableStateOf<Loadable<Unit>>(Loadable.Loaded(Unit))
  /**
   * Coroutine scope built from this step and the app-scoped parent. Submissions started by
   * onContinue run here.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(this, parentScope))
  /**
   * Lazy, so the publisher is created on first use, which is the page view in onShow.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("signup-funnel"),
      pageName = PageName("mifu-ls-coowner-email")
    )
  }

  /**
   * Returning true tells the caller the back press is handled here and not passed on.
   */
  override fun onBackPressed(): Boolean {
    onResult(this, SecondaryPersonEmailResult.Exit)
    return true
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .signupOwnerDetail(EventCustomProperties.SignupOwnerDetailEnum.SECONDARY)
        .build()
    )
    // The composable reads state.value inside the lambda, so each new copy written to state
    // redraws the form.
    setLoadableContent(loadingState) { SecondaryPersonEmail(state = state.value) }
  }

  /**
   * Starts with an empty, unvalidated address, no known bad addresses and no error flag.
   */
  private fun initialState(): SecondaryPersonEmailState = SecondaryPersonEmailState(
    input = ToolkitTextFieldParams.InputValidationResult.Unvalidated(""),
    knownInvalidEmailAddresses = emptyMap(),
    isSubmitException = false,
    onBack = { onResult(this@SecondaryPersonEmailStep, SecondaryPersonEmailResult.Exit) },
    onContinue = {
      if (it.input.isValid) shown.launch { submitEmailAddress(it.input.data) }
    },
    onInputChanged = { current, newInput ->
      // Editing the address clears any previous error
      this@SecondaryPersonEmailStep.state.value = current.copy(input = newInput, isSubmitException = false)
    }
  )

  /**
   * Copies the given fields with the typed address. That copy is both sent to the API and passed
   * on in Continue.
   */
  internal suspend fun submitEmailAddress(emailAddress: String) {
    val secondaryAccountOwnerPersonFieldsWithDefaults =
      secondaryAccountOwnerPersonFields
        .copy(emailAddress = emailAddress)

    // Set before the call so the spinner covers the whole request.
    loadingState.value = Loadable.Loading()
    when (
      val addSecondaryAccountOwnerToAccountRequestResult: ApiResult<AbstractPersonResult.BooleanPersonResult> =
        api.addSecondaryAccountOwnerToAccountRequest(
          accountRequestId = accountRequestId,
          fields = secondaryAccountOwnerPersonFieldsWithDefaults
        )
    ) {
      is ApiResult.Success -> {
        loadingState.value = Loadable.Loaded(Unit)
        // A null result is treated the same as false, so it falls through to error rendering.
        if (addSecondaryAccountOwnerToAccountRequestResult.data.result == true) {
          onResult(
            this@SecondaryPersonEmailStep,
            SecondaryPersonEmailResult.Continue(secondaryAccountOwnerPersonFieldsWithDefaults)
          )
        } else {
          renderPersonErrors(
            emailAddress = emailAddress,
            errors = addSecondaryAccountOwnerToAccountRequestResult.data.errors
          )
        }
      }
      is ApiResult.Failure -> loadingState.value =
        Loadable.Error(addSecondaryAccountOwnerToAccountRequestResult.networkErrorThrowable)
      is ApiResult.NetworkError -> loadingState.value =
        Loadable.Error(addSecondaryAccountOwnerToAccountRequestResult.networkErrorThrowable)
    }
  }

  private fun renderPersonErrors(emailAddress: String, errors: List<PersonError>) {
    if (errors.isEmpty()) {
      state.value = state.value.copy(isSubmitException = true)
    }
    errors.forEach { personError ->
      when (personError) {
        is PersonError.MatchingEmailPersonError -> {
          state.value = state.value.copy(
            knownInvalidEmailAddresses = state.value.knownInvalidEmailAddresses +
              Pair(emailAddress, personError.errorMessage)
          )
        }
        is PersonError.DuplicateSecondaryPersonError,
        is PersonError.InvalidSsnPersonError,
        is PersonError.DefaultEmptyPersonError -> {
          state.value = state.value.copy(isSubmitException = true)
        }
        else -> {}
      }
    }
  }
}
