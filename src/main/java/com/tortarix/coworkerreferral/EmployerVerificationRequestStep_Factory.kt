/*
 * Builds EmployerVerificationRequestStep objects from nine Providers of injected services plus two
 * values given per call: the referral details and the callback run once verification is submitted.
 * get resolves every Provider at call time and forwards all eleven values to newInstance, which
 * calls the step's constructor. create only stores the Providers, so nothing is resolved until get
 * runs.
 */
package com.tortarix.coworkerreferral

import com.tortarix.ApplicationEnvironment
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.validators.EmailDomainValidatorFactory
import com.tortarix.basis.ui.input.validators.EmailRegexValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CoworkerRewardEmployerDetails
import com.tortarix.theme.Themer
import io.reactivex.Scheduler
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so each get call receives whatever instance each Provider
 * hands out at that moment, whether shared or new.
 */
public class EmployerVerificationRequestStep_Factory(
  private val suspendApi: Provider<SuspendApi>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
  private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
  private val emailRegexValidator: Provider<EmailRegexValidator>,
  private val emailDomainValidator: Provider<EmailDomainValidatorFactory>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val timerScheduler: Provider<Scheduler>,
) {
  /**
   * The values are positional and must follow newInstance's parameter order, with the two per-call
   * values last.
   */
  public fun get(referralDetails: CoworkerRewardEmployerDetails,
      goToVerificationSubmitted: (String) -> Unit): EmployerVerificationRequestStep =
      newInstance(suspendApi.get(), themer.get(), toolbarHelper.get(), applicationEnvironment.get(),
      nonBlankStringValidatorFactory.get(), emailRegexValidator.get(), emailDomainValidator.get(),
      productMetricsPublisherFactory.get(), timerScheduler.get(), referralDetails,
      goToVerificationSubmitted)

  public companion object {
    @JvmStatic
    public fun create(
      suspendApi: Provider<SuspendApi>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
      applicationEnvironment: Provider<ApplicationEnvironment>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      emailRegexValidator: Provider<EmailRegexValidator>,
      emailDomainValidator: Provider<EmailDomainValidatorFactory>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      timerScheduler: Provider<Scheduler>,
    ): EmployerVerificationRequestStep_Factory = EmployerVerificationRequestStep_Factory(suspendApi,
        themer, toolbarHelper, applicationEnvironment, nonBlankStringValidatorFactory,
        emailRegexValidator, emailDomainValidator, productMetricsPublisherFactory, timerScheduler)

    // Takes already-resolved values so a step can be built without Providers; emailDomainValidator
    // is an EmailDomainValidatorFactory, not a validator, and is passed on as it is.
    @JvmStatic
    public fun newInstance(
      suspendApi: SuspendApi,
      themer: Themer,
      toolbarHelper: ToolbarHelper,
      applicationEnvironment: ApplicationEnvironment,
      nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
      emailRegexValidator: EmailRegexValidator,
      emailDomainValidator: EmailDomainValidatorFactory,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      timerScheduler: Scheduler,
      referralDetails: CoworkerRewardEmployerDetails,
      goToVerificationSubmitted: (String) -> Unit,
    ): EmployerVerificationRequestStep = EmployerVerificationRequestStep(suspendApi, themer,
        toolbarHelper, applicationEnvironment, nonBlankStringValidatorFactory, emailRegexValidator,
        emailDomainValidator, productMetricsPublisherFactory, timerScheduler, referralDetails,
        goToVerificationSubmitted)
  }
}
