/*
 * Supplies a Laboratory to Dagger by resolving ten of its eleven Providers on each get call and
 * passing the values, plus the TrialWhitelist Provider itself, to
 * LaboratoryModule.provideLaboratory. create builds the factory from the Providers, and the static
 * provideLaboratory wraps the module call in a null check. Nothing is cached here, so every get
 * call runs the module method again.
 */
package com.tortarix

import android.content.Context
import com.tortarix.admin.Admin
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.laboratory.Laboratory
import com.tortarix.laboratory.TrialWhitelist
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds one Provider per Laboratory dependency; none is resolved at construction, only when get
 * runs.
 */
class LaboratoryModule_ProvideLaboratoryFactory(private val context: Provider<Context>,
    private val dispatcher: Provider<CoroutineDispatcher>, private val api: Provider<SuspendApi>,
    private val deviceId: Provider<String>, private val authenticator: Provider<ReadAuthenticator>,
    private val trialWhitelistProvider: Provider<TrialWhitelist>,
    private val errorReporter: Provider<ErrorReporter>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val productEventPublisher: Provider<ProductMetricsPublisherFactory>,
    private val admin: Provider<Admin>,
    private val classifiedExceptionTransformer: Provider<ClassifiedExceptionTransformer>) :
    Factory<Laboratory> {
  /**
   * Resolves each Provider at call time in argument order, except trialWhitelistProvider, which is
   * handed over unresolved so the module decides when, if ever, to call it.
   */
  override fun `get`(): Laboratory {
    return provideLaboratory(
          context.get(),
          dispatcher.get(),
          api.get(),
          deviceId.get(),
          authenticator.get(),
          trialWhitelistProvider,
          errorReporter.get(),
          opsMetricsPublisher.get(),
          productEventPublisher.get(),
          admin.get(),
          classifiedExceptionTransformer.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Context>, dispatcher: Provider<CoroutineDispatcher>,
        api: Provider<SuspendApi>, deviceId: Provider<String>,
        authenticator: Provider<ReadAuthenticator>,
        trialWhitelistProvider: Provider<TrialWhitelist>,
        errorReporter: Provider<ErrorReporter>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        productEventPublisher: Provider<ProductMetricsPublisherFactory>, admin: Provider<Admin>,
        classifiedExceptionTransformer: Provider<ClassifiedExceptionTransformer>):
        LaboratoryModule_ProvideLaboratoryFactory {
      return LaboratoryModule_ProvideLaboratoryFactory(context, dispatcher, api, deviceId,
          authenticator, trialWhitelistProvider, errorReporter, opsMetricsPublisher,
          productEventPublisher, admin, classifiedExceptionTransformer)
    }

    /**
     * Lets callers pass already-resolved dependencies directly; trialWhitelistProvider stays a
     * Provider here as well.
     */
    @JvmStatic
    fun provideLaboratory(context: Context, dispatcher: CoroutineDispatcher, api: SuspendApi,
        deviceId: String, authenticator: ReadAuthenticator,
        trialWhitelistProvider: Provider<TrialWhitelist>, errorReporter: ErrorReporter,
        opsMetricsPublisher: OpsMetricsPublisher, productEventPublisher: ProductMetricsPublisherFactory,
        admin: Admin, classifiedExceptionTransformer: ClassifiedExceptionTransformer): Laboratory {
      // A null from the module fails here with a NullPointerException carrying the message below,
      // so get never returns null.
      return Preconditions.checkNotNull(LaboratoryModule.provideLaboratory(context, dispatcher, api, deviceId,
          authenticator, trialWhitelistProvider, errorReporter, opsMetricsPublisher,
          productEventPublisher, admin, classifiedExceptionTransformer),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
