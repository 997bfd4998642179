/*
 * Fills the dependency properties of a CheckDepositJourney that already exists, using Dagger's
 * MembersInjector contract. One Provider is kept for each of the sixteen dependencies. When
 * injectMembers runs, it calls get() on each Provider in turn and hands the result to a matching
 * static inject helper. Each helper assigns exactly one property on the instance. The companion
 * create() builds the injector from the same sixteen Providers in the same order.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.Authenticator
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.CashPortal
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Each Provider is stored, not resolved. Its get() runs only when injectMembers is called, so an
 * unscoped binding hands each injected journey a fresh object.
 */
class CheckDepositJourney_MembersInjector(
        private val context: Provider<Context>,
        private val toaster: Provider<Toaster>,
        private val checkImageHelper: Provider<CheckImageHelper>,
        private val api: Provider<DefaultApi>,
        private val suspendApi: Provider<SuspendApi>,
        private val authenticator: Provider<Authenticator>,
        private val moneyFormatter: Provider<MoneyFormatter>,
        private val markupText: Provider<MarkupText>,
        private val errorReporter: Provider<ErrorReporter>,
        private val onErrorVerifier: Provider<OnErrorVerifier>,
        private val permissionObtainer: Provider<PermissionObtainer>,
        private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        private val cashPortal: Provider<CashPortal>,
        private val objectMapper: Provider<ObjectMapper>,
        private val classifiedExceptionTransformer: Provider<ClassifiedExceptionTransformer>,
        private val laboratory: Provider<Laboratory>
) : MembersInjector<CheckDepositJourney> {

  /**
   * Properties are assigned one at a time in the order listed here. If any Provider's get()
   * throws, the properties set before it stay assigned and the later ones are left untouched.
   * Calling this again on the same instance overwrites every property with whatever the Providers
   * return at that moment.
   */
  override fun injectMembers(instance: CheckDepositJourney) {
    injectContext(instance, context.get())
    injectToaster(instance, toaster.get())
    injectCheckImageHelper(instance, checkImageHelper.get())
    // The api and suspendApi properties come from two separate Providers, so they are resolved
    // independently of each other.
    injectApi(instance, api.get())
    injectSuspendApi(instance, suspendApi.get())
    injectAuthenticator(instance, authenticator.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectMarkupText(instance, markupText.get())
    injectErrorReporter(instance, errorReporter.get())
    injectOnErrorVerifier(instance, onErrorVerifier.get())
    injectPermissionObtainer(instance, permissionObtainer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectCashPortal(instance, cashPortal.get())
    injectObjectMapper(instance, objectMapper.get())
    injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformer.get())
    injectLaboratory(instance, laboratory.get())
  }

  companion object {
    @JvmStatic
    fun create(
            context: Provider<Context>,
            toaster: Provider<Toaster>,
            checkImageHelper: Provider<CheckImageHelper>,
            api: Provider<DefaultApi>,
            suspendApi: Provider<SuspendApi>,
            authenticator: Provider<Authenticator>,
            moneyFormatter: Provider<MoneyFormatter>,
            markupText: Provider<MarkupText>,
            errorReporter: Provider<ErrorReporter>,
            onErrorVerifier: Provider<OnErrorVerifier>,
            permissionObtainer: Provider<PermissionObtainer>,
            opsMetricsPublisher: Provider<OpsMetricsPublisher>,
            cashPortal: Provider<CashPortal>,
            objectMapper: Provider<ObjectMapper>,
            classifiedExceptionTransformer: Provider<ClassifiedExceptionTransformer>,
            laboratory: Provider<Laboratory>
    ): MembersInjector<CheckDepositJourney> {
      return CheckDepositJourney_MembersInjector(
              context,
              toaster,
              checkImageHelper,
              api,
              suspendApi,
              authenticator,
              moneyFormatter,
              markupText,
              errorReporter,
              onErrorVerifier,
              permissionObtainer,
              opsMetricsPublisher,
              cashPortal,
              objectMapper,
              classifiedExceptionTransformer,
              laboratory)
    }

    /**
     * Each inject helper is a static method, so code that already holds a single value can set
     * that one property without building the injector. The property on CheckDepositJourney must be
     * writable from this package for the assignment to compile.
     */
    @JvmStatic
    fun injectContext(instance: CheckDepositJourney, context: Context) {
      instance.context = context
    }

    @JvmStatic
    fun injectToaster(instance: CheckDepositJourney, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectCheckImageHelper(instance: CheckDepositJourney,
        checkImageHelper: CheckImageHelper) {
      instance.checkImageHelper = checkImageHelper
    }

    @JvmStatic
    fun injectApi(instance: CheckDepositJourney, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectSuspendApi(instance: CheckDepositJourney, suspendApi: SuspendApi) {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    fun injectAuthenticator(instance: CheckDepositJourney, authenticator: Authenticator) {
      instance.authenticator = authenticator
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: CheckDepositJourney, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectMarkupText(instance: CheckDepositJourney, markupText: MarkupText) {
      instance.markupText = markupText
    }

    /**
     * Only the reference is stored here; calling this makes no use of the errorReporter.
     */
    @JvmStatic
    fun injectErrorReporter(instance: CheckDepositJourney, errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    fun injectOnErrorVerifier(instance: CheckDepositJourney,
        onErrorVerifier: OnErrorVerifier) {
      instance.onErrorVerifier = onErrorVerifier
    }

    @JvmStatic
    fun injectPermissionObtainer(instance: CheckDepositJourney,
        permissionObtainer: PermissionObtainer) {
      instance.permissionObtainer = permissionObtainer
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: CheckDepositJourney,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectCashPortal(instance: CheckDepositJourney, cashPortal: CashPortal) {
      instance.cashPortal = cashPortal
    }

    @JvmStatic
    fun injectObjectMapper(instance: CheckDepositJourney, objectMapper: ObjectMapper) {
      instance.objectMapper = objectMapper
    }

    /**
     * The parameter list is split across lines only for length. Like the other helpers, this
     * performs a single direct assignment.
     */
    @JvmStatic
    fun injectClassifiedExceptionTransformer(instance: CheckDepositJourney,
        classifiedExceptionTransformer: ClassifiedExceptionTransformer) {
      instance.classifiedExceptionTransformer = classifiedExceptionTransformer
    }

    /**
     * This is the last property set by injectMembers, so it is assigned only after every earlier
     * get() has returned without throwing.
     */
    @JvmStatic
    fun injectLaboratory(instance: CheckDepositJourney, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
