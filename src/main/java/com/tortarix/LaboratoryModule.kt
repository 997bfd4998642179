/*
 * Builds the app's single Laboratory: the AppScope scope makes the component call
 * provideLaboratory once per app component and reuse the LaboratoryImpl it returns, so every
 * argument here is resolved just that once.
 */
package com.tortarix

import android.content.Context

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.admin.Admin
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.DeviceId
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.laboratory.EXPERIMENT_BUCKETING
import com.tortarix.laboratory.EXPERIMENT_GATE_TYPES
import com.tortarix.laboratory.Laboratory
import com.tortarix.laboratory.LaboratoryImpl
import com.tortarix.laboratory.TrialWhitelist
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dagger module for the one app-wide Laboratory. Experiment assignments and gate types live in
 * their own preference files.
 */
@Module
object LaboratoryModule {

  /**
   * Arguments reach LaboratoryImpl by position, and the two SharedPreferences share a type, so
   * swapping them would still compile; keep them in this order. trialWhitelistProvider.get() runs
   * here, so the impl holds the one TrialWhitelist resolved at build time, not the provider. The
   * product metrics publisher is made with the fixed labels "laboratory" and "experiments", and
   * both preference files open in MODE_PRIVATE, readable only by this app.
   */
  @SingleIn(AppScope::class)
  @Provides
  @JvmStatic
  fun provideLaboratory(
    context: Context,
    dispatcher: CoroutineDispatcher,
    api: SuspendApi,
    @DeviceId deviceId: String,
    authenticator: ReadAuthenticator,
    trialWhitelistProvider: Provider<TrialWhitelist>,
    errorReporter: ErrorReporter,
    opsMetricsPublisher: OpsMetricsPublisher,
    productEventPublisher: ProductMetricsPublisherFactory,
    admin: Admin,
    classifiedExceptionTransformer: ClassifiedExceptionTransformer,
  ): Laboratory = LaboratoryImpl(
    dispatcher,
    api,
    deviceId,
    authenticator,
    trialWhitelistProvider.get(),
    errorReporter,
    opsMetricsPublisher,
    productEventPublisher.create("laboratory", "experiments"),
    context.getSharedPreferences(EXPERIMENT_BUCKETING, Context.MODE_PRIVATE),
    context.getSharedPreferences(EXPERIMENT_GATE_TYPES, Context.MODE_PRIVATE),
    admin,
    classifiedExceptionTransformer,
  )
}
