/*
 * Provides the app-wide Toaster, built once per app scope from the context, error reporter,
 * metrics publisher, JSON mapper and activity access.
 */
package com.tortarix

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.MainThreadToaster
import com.tortarix.toaster.Toaster
import com.tortarix.toaster.ToasterImpl
import dagger.Module
import dagger.Provides

@Module
object ToasterModule {

  @SingleIn(AppScope::class)
  @Provides
  fun provideToaster(
    context: Context,
    errorReporter: ErrorReporter,
    opsMetricsPublisher: OpsMetricsPublisher,
    objectMapper: ObjectMapper,
    activityAccess: ActivityAccess,
  ): Toaster =
    MainThreadToaster(ToasterImpl(context, errorReporter, opsMetricsPublisher, objectMapper, activityAccess))
}
