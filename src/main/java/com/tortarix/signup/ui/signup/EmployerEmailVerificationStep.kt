/*
 * Runs a signup step in which a prospect enters an employer email address, asks the server to send
 * a verification email to it, and then polls the account request until that email shows as
 * verified. A single MutableStateFlow of EmployerEmailVerificationState carries the input,
 * validators, verification status and the callbacks the composable invokes, and those callbacks
 * write back into the same flow. A separate loadingState wraps the whole content and reports
 * sending progress and errors. onShow installs the validators and starts a debounced collector
 * that only publishes metrics, while sending and polling run as one replaceable job in
 * pollingScope.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.api.ApiErrorCancellationException
import com.tortarix.api.ApiResult
import com.tortarix.api.CoroutinePollingConfiguration
import com.tortarix.api.throwable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.R as BasisR
import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.validators.EmailDomainValidatorFactory
import com.tortarix.basis.ui.input.validators.EmailRegexValidator
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.di.AppScope
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.coroutines.ShownLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.NEXT
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.BooleanResponse
import com.tortarix.model.PersonRequirement
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourney
import com.tortarix.signup.ui.signup.EmployerEmailVerification.POLLING
import com.tortarix.signup.ui.signup.EmployerEmailVerification.UNVERIFIED
import com.tortarix.signup.ui.signup.EmployerEmailVerification.VERIFIED
import com.tortarix.signup.ui.signup.composable.EmployerEmailVerification
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * Built through assisted injection with a per-instance journey; the journey must already hold
 * coworkerEmailVerificationPersonRequirement, because the state field calls initialState during
 * construction, and its checkNotNull throws otherwise.
 */
@Mockable
class EmployerEmailVerificationStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  private val apiClient: SuspendApi,
  private val emailRegexValidator: EmailRegexValidator,
  private val emailDomainValidatorFactory: EmailDomainValidatorFactory,
  private val pollingConfiguration: CoroutinePollingConfiguration,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted internal val journey: NewAccountPersonJourney
) : ComposeStep() {

  /**
   * Holds the current send-then-poll coroutine; each new send cancels the previous job before
   * storing its own.
   */
  private var pollingJob: Job? = null
  /**
   * Starts as Loaded, becomes Loading while the email request runs, and becomes Error on a failed
   * request, an unsuccessful response, or an ApiErrorCancellationException during polling.
   */
  private val loadingState = mutableStateOf<Loadable<Unit>>(Loadable.Loaded(Unit))
  /**
   * The callbacks built in initialState close over this field but only read it when invoked, which
   * happens after construction.
   */
  private val state: MutableStateFlow<EmployerEmailVerificationState> =
    MutableStateFlow(initialState())
  /**
   * Scope for the input-metrics collector launched in onShow.
   */
  private val shown by attachFieldToLifecycle(ShownLifecycleChildScope(parentScope))
  /**
   * Scope for sending and polling, a created-lifecycle child, so it is bound to a different
   * lifecycle stage than the collector.
   */
  private val pollingScope by attachFieldToLifecycle(CreatedLifecycleChildScope(parentScope))

  /**
   * Lazy, so the publisher is created on first use in onShow or in one of the state callbacks.
   */
  internal val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory(SCREEN_CATEGORY),
      pageName = PageName(SCREEN_NAME)
    )
  }

  /**
   * Runs on every show, so the validators are rebuilt and a fresh collector is launched each time.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )

    // Throws IllegalStateException if the journey has no coworker email verification requirement.
    val requirement = checkNotNull(journey.coworkerEmailVerificationPersonRequirement)
    // toSet drops duplicate domains before they reach the domain validator.
    val companyEmailDomainValidator = emailDomainValidatorFactory.create(
      employerName = requirement.companyName,
      employerDomains = requirement.validEmailDomains.toSet()
    )
    val emailIsNotBlank = context.getString(BasisR.string.basis_validator_blank_error)
    val invalidEmailString = context.getString(BasisR.string.basis_validator_email_error)
    val invalidEmployerEmailError = context.getString(BasisR.string.basis_validator_employer_email_error, requirement.companyName)
    // Checked in order: not blank, matches the email regex, belongs to an employer domain. Each
    // predicate returns true to pass; Valid and ValidWithInfo pass, while Invalid and Unvalidated
    // fail. For example, "   " fails the blank check.
    val emailValidators = listOf(
      ToolkitTextFieldParams.Validator.ErrorValidator<String>(emailIsNotBlank) { text -> text.isNotBlank() },
      ToolkitTextFieldParams.Validator.ErrorValidator<String>(invalidEmailString) { email ->
        when (emailRegexValidator.validate(email)) {
          is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo -> true
          is InputValidationResult.Invalid, is InputValidationResult.Unvalidated -> false
        }
      },
      ToolkitTextFieldParams.Validator.ErrorValidator<String>(invalidEmployerEmailError) { email ->
        when (companyEmailDomainValidator.validate(email)) {
          is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo -> true
          is InputValidationResult.Invalid, is InputValidationResult.Unvalidated -> false
        }
      }
    )

    // Replaces the empty validator list from initialState so the composable can validate what the
    // user types.
    state.value = state.value.copy(inputValidators = emailValidators)

    // Keying on input keeps status changes such as POLLING from retriggering the check. The
    // one-second debounce only lets through input that stayed unchanged for a second, and
    // collectLatest drops an unfinished handler when newer input arrives.
    shown.launch {
      state
        .distinctUntilChangedBy { state -> state.input }
        .debounce(1.seconds)
        .collectLatest { employerEmailVerificationState ->
          when (val input = employerEmailVerificationState.input) {
            is ToolkitTextFieldParams.InputValidationResult.Invalid -> {
              // Joined with the default ", " separator, so domains a.com and b.com are reported as
              // "a.com, b.com".
              val groupValues = requirement.validEmailDomains
              val regex = Regex(EmailRegexValidator.EMAIL_REGEX)
              val matchResult = regex.matchEntire(input.data)
              // The event is published only when the whole text matches the email regex with at
              // least three groups, which guarantees that groupValues[2] exists (group 0 is the
              // whole match).
              if (matchResult != null && matchResult.groupValues.size > 2) {
                productMetricsPublisher.publishEventModel(
                  EventComponentImpression
                    .with()
                    .targetElement("coworker-email-verification-invalid-email-domain")
                    .customProps(
                      EventCustomProperties
                        .with()
                        .employerName(employerEmailVerificationState.employerName)
                        .coworkerExpectedEmailVerificationDomain(groupValues.joinToString())
                        .coworkerEnteredEmailVerificationDomain(matchResult.groupValues[2])
                        .build()
                    )
                    .build()
                )
              }
            }

            else -> {
              // no op
            }
          }
          // We do not try to publish anything except invalid email domain events.
        }
    }

    // The error state offers no retry. A new send is the only way out of it.
    setLoadableContent(
      loadable = loadingState,
      content = {
        EmployerEmailVerification(state.collectAsState().value)
      }
    )
  }

  /**
   * Initial state is UNVERIFIED with empty unvalidated input and no validators. Send and resend
   * differ only in the event they publish; both pass the current input text to sendEmailClicked.
   * Editing cancels the polling job and returns to UNVERIFIED.
   */
  private fun initialState(): EmployerEmailVerificationState {
    val requirement = checkNotNull(journey.coworkerEmailVerificationPersonRequirement)
    return EmployerEmailVerificationState(
      employerName = requirement.companyName,
      verificationState = UNVERIFIED,
      input = ToolkitTextFieldParams.InputValidationResult.Unvalidated(
        data = ""
      ),
      inputValidators = emptyList(),
      onInputChanged = {
        currentState, text ->
        state.value = currentState.copy(input = text)
      },
      onSendEmail = { currentState ->
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("coworker-verification-flow-prospect-submit-email")
            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
            .build()
        )
        sendEmailClicked(currentState.input.data)
      },
      onResendEmail = { currentState ->
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("coworker-verification-flow-prospect-send-email-again")
            .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
            .build()
        )
        sendEmailClicked(currentState.input.data)
      },
      onEditEmailAddress = { currentState ->
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("coworker-verification-flow-prospect-edit-email")
            .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
            .build()
        )
        pollingJob!!.cancel()
        state.value = currentState.copy(verificationState = UNVERIFIED)
      },
      onContinue = {
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("coworker-verification-flow-prospect-continue-signup")
            .clickType(NEXT)
            .build()
        )
        shownScope.launch {
          // The journey reports the verified step, and its result decides the next screen through
          // the slide-transition handler.
          val result = journey.employerEmailVerified()
          journey.handleSlideTransitionPersonFlowResult(result)
        }
      },
      navBarBack = {
        journey.backPressed()
      }
    )
  }

  /**
   * Launches the send in pollingScope and starts polling only when the response is a Success whose
   * success flag is true. On Failure or NetworkError no polling starts, and loadingState already
   * holds the error.
   */
  private fun sendEmailClicked(emailAddress: String) {
    pollingJob?.cancel()
    pollingJob = pollingScope.launch {
      when (val result = sendEmployerValidationEmail(emailAddress = emailAddress)) {
        is ApiResult.Success -> {
          if (result.data.success) {
            startPolling()
          }
        }

        is ApiResult.Failure -> {
          // no op
        }

        is ApiResult.NetworkError -> {
          // no op
        }
      }
    }
  }

  /**
   * Only ApiErrorCancellationException is turned into an Error loading state; any other exception
   * propagates out of the job.
   */
  private suspend fun startPolling() {
    try {
      pollForVerification(onComplete = {
        state.value = state.value.copy(verificationState = VERIFIED)
      })
    } catch (e: ApiErrorCancellationException) {
      loadingState.value = Loadable.Error(null)
    }
  }

  /**
   * Returns the ApiResult unchanged so the caller can decide whether to poll, and it sets
   * loadingState as a side effect.
   */
  private suspend fun sendEmployerValidationEmail(emailAddress: String): ApiResult<BooleanResponse> {
    loadingState.value = Loadable.Loading()

    return when (val result = apiClient.sendCoworkerReferralVerificationEmail(emailAddress = emailAddress)) {
      is ApiResult.Success -> {
        loadingState.value = Loadable.Loaded(Unit)
        // A Success carrying success = false still ends in Error, overriding the Loaded set just
        // before.
        if (!result.data.success) {
          loadingState.value = Loadable.Error(null)
        }
        result
      }
      is ApiResult.Failure -> {
        // Failure is wrapped in a new Throwable, whereas NetworkError below passes its throwable
        // as is.
        loadingState.value = Loadable.Error(Throwable(result.throwable))
        result
      }
      is ApiResult.NetworkError -> {
        loadingState.value = Loadable.Error(result.throwable)
        result
      }
    }
  }

  /**
   * Sets POLLING before the first request so the UI can show waiting, then polls with a delay of
   * 3500 between requests. The journey's accountRequestId must already be set.
   */
  private suspend fun pollForVerification(onComplete: () -> Unit) {
    state.value = state.value.copy(verificationState = POLLING)
    pollingConfiguration.indeterminatePoll(
      pollingDelay = 3500L,
      apiRequest = {
        apiClient.validateAccountRequestBackendDriven(accountRequestId = journey.accountRequestId!!)
      },
      isComplete = { accountRequestValidationResult ->
        val accountOwnerRequirements = accountRequestValidationResult.requirements.filterIsInstance<AccountRequestRequirement.AccountOwnerAccountRequestRequirement>().firstOrNull() ?: return@indeterminatePoll true
        val emailVerificationRequirement = accountOwnerRequirements.requirements.filterIsInstance<PersonRequirement.CoworkerEmailVerificationPersonRequirement>().firstOrNull()

        when {
          // Polling continues only while an email verification requirement exists without a
          // verifiedEmail. If the account owner requirement is missing, or the email requirement
          // is missing, or verifiedEmail is present, the poll completes and onComplete sets
          // VERIFIED.
          emailVerificationRequirement != null && emailVerificationRequirement.verifiedEmail == null -> false
          else -> true
        }
      },
      onComplete = onComplete
    )
  }

  /**
   * Page name and category given to the metrics publisher for every event on this step.
   */
  companion object {
    val SCREEN_NAME = "coworker-verification-flow-enter-email"
    val SCREEN_CATEGORY = "signup-funnel"
  }
}
