/*
 * Runs a screen step that collects an email address, checks it against the employer's allowed
 * domains and asks the API to send a coworker referral verification email to it. When the step is
 * shown, it styles the toolbar and builds a validating input store. The store's validated text
 * feeds two subscriptions: one enables or disables the confirm button, and a debounced one logs an
 * impression when a well-formed address is rejected. Tapping confirm logs a click, shows loading
 * and calls the API. It then either passes the email to the navigation callback or shows an error
 * state.
 */
package com.tortarix.coworkerreferral

import android.content.Context
import android.text.InputType

import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputStoreConfig
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.SimpleStringFormatter
import com.tortarix.basis.ui.input.stores.ValidatingInputStore
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.EmailDomainValidatorFactory
import com.tortarix.basis.ui.input.validators.EmailRegexValidator
import com.tortarix.basis.ui.input.validators.CompositeValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.coworkerreferral.databinding.EmployerVerificationRequestBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Scheduler

import java.util.concurrent.TimeUnit

import javax.inject.Named

import kotlinx.coroutines.launch

/**
 * Built through assisted injection. The employer details and the after-submit callback come from
 * the caller through the factory, and Dagger supplies every other constructor argument.
 */
@Mockable
open class EmployerVerificationRequestStep @AssistedInject constructor(
  internal val suspendApi: SuspendApi,
  private val themer: Themer,
  private val toolbarHelper: ToolbarHelper,
  private val applicationEnvironment: ApplicationEnvironment,
  private val nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
  private val emailRegexValidator: EmailRegexValidator,
  private val emailDomainValidator: EmailDomainValidatorFactory,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Named("TimerScheduler") private val timerScheduler: Scheduler,
  @Assisted private val referralDetails: CoworkerRewardEmployerDetails,
  @Assisted internal val goToVerificationSubmitted: (verificationEmail: String) -> Unit,
) : Step<EmployerVerificationRequestBinding>(EmployerVerificationRequestBinding::inflate) {

  /**
   * Collects the Rx subscriptions that setupView registers through autoDispose, so they are tied
   * to this step's lifecycle rather than left running.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  /**
   * Assigned in onCreate and read in onShow and by the click and impression handlers, so onCreate
   * must run before any of them.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher
  /**
   * Assigned in setupView. The subscriptions read its current value rather than the emitted item,
   * so the store must exist before they fire.
   */
  lateinit var emailInputStore: InputStore<InputValidationResult<String>>

  override fun onCreate(context: Context) {
    // Every event the step publishes, including the page view, impressions and clicks, is tagged
    // with this category and page name.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("referrals-hub"),
      PageName("coworker-verification-flow-enter-email"),
    )
  }

  override fun onShow(context: Context, binding: EmployerVerificationRequestBinding) {
    productMetricsPublisher.publishPageView()
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
      ),
    )
    setupView(context, binding, referralDetails)

    // Focus is requested after setupView so the input is already bound to the store when it gains
    // focus.
    binding.emailAddressInput.requestFocus()
  }

  private fun setupView(
    context: Context,
    binding: EmployerVerificationRequestBinding,
    details: CoworkerRewardEmployerDetails,
  ) {
    // Starts from empty text. The composite validator chains the non-blank, email format and
    // employer domain checks, and the domain check uses the employer's allowed domains with
    // duplicates removed by toSet.
    emailInputStore = ValidatingInputStore(
      "",
      InputStoreConfig(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
      applicationEnvironment,
      SimpleStringFormatter(),
      CompositeValidator(
        nonBlankStringValidatorFactory.createNonBlankStringValidator(),
        emailRegexValidator,
        emailDomainValidator.create(details.employerName, details.validEmailDomains.toSet()),
      ),
    )
    emailInputStore.validatedDisplayTextObservable.subscribe {
      // Only Valid and ValidWithInfo enable the confirm button, so an empty, unchecked or rejected
      // entry leaves it disabled.
      when (emailInputStore.value) {
        is InputValidationResult.Invalid, is InputValidationResult.Unvalidated ->
          binding.employerVerificationRequestConfirm.setPrimaryButtonEnabled(false)
        is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo ->
          binding.employerVerificationRequestConfirm.setPrimaryButtonEnabled(true)
      }
    }.autoDispose(autoDisposer)

    emailInputStore.validatedDisplayTextObservable
      .debounce(1, TimeUnit.SECONDS, timerScheduler)
      .subscribe {
        when (emailInputStore.value) {
          is InputValidationResult.Invalid -> {
            // matchEntire requires the whole text to match, so invalid entries that are not
            // email-shaped (for example "me@") log nothing and only rejected but well-formed
            // addresses are reported.
            val emailParts = EmailRegexValidator.EMAIL_REGEX.toRegex().matchEntire(it.displayText)
            // groupValues holds the whole match at index 0, so a size above 2 guarantees that
            // index 2 exists.
            if (emailParts != null && emailParts.groupValues.size > 2) {
              // Second group in the email regex corresponds to domain
              val enteredDomain = emailParts.groupValues[2]
              EventComponentImpression.with()
                .targetElement("coworker-email-verification-invalid-email-domain")
                .customProps(
                  EventCustomProperties.with()
                    .employerName(details.employerName)
                    .coworkerExpectedEmailVerificationDomain(
                      details.validEmailDomains.joinToString(),
                    )
                    .coworkerEnteredEmailVerificationDomain(enteredDomain)
                    .build(),
                ).build()
                .let(productMetricsPublisher::publishEventModel)
            }
          }
          else -> {}
        }
      }.autoDispose(autoDisposer)

    // Binds the store to the input view in both directions, labelling the field with a hint that
    // includes the employer's name.
    emailInputStore
      .receiveInputFromAndPushViewModelTo(
        binding.emailAddressInput,
        InputViewDisplayInfo(
          label = context.getString(
            R.string.employer_verification_request_hint,
            details.employerName,
          ),
        ),
      )
      .autoDispose(autoDisposer)

    binding.employerVerificationTitle.text = context.getString(
      R.string.employer_verification_request_title,
      details.employerName,
    )
    binding.employerVerificationGuide.text = context.getString(
      R.string.employer_verification_request_guide,
      details.employerName,
    )

    binding.employerVerificationRequestConfirm.setPrimaryOnClickListener {
      // The click event is published before the coroutine starts, so it is logged even if the
      // request later fails.
      publishSubmitEmailClickEvent()
      // Runs in shownScope, tying the request coroutine to the step being shown.
      shownScope.launch {
        binding.loadingLayout.disableTouchEventsAndShowLoading()
        // Reads the address from the input view's view model rather than from the store's
        // validation result.
        val email = binding.emailAddressInput.viewModel.displayText as String
        val response = suspendApi.sendCoworkerReferralVerificationEmail(
          emailAddress = email,
        )
        when (response) {
          is ApiResult.Success -> {
            // A Success result can still carry a server-side refusal. In that case the server's
            // error message is shown, or the local fallback string when the message is null.
            if (response.data.success) {
              goToVerificationSubmitted(email)
            } else {
              binding.loadingLayout.showNetworkErrorState(
                title = context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_loading_layout_error_title),
                description = response.data.error?.message ?: context.getString(
                  R.string.employer_verification_submit_error_message,
                ),
              )
            }
          }
          is ApiResult.Failure -> binding.loadingLayout.showNetworkErrorState(response.networkErrorThrowable)
          is ApiResult.NetworkError -> binding.loadingLayout.showNetworkErrorState(response.networkErrorThrowable)
        }
      }
    }
  }

  private fun publishSubmitEmailClickEvent() {
    EventLinkClick.with()
      .targetElement("coworker-verification-flow-submit-email")
      .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
      .build()
      .let(productMetricsPublisher::publishEventModel)
  }
}
