/*
 * Builds InstallReferrer instances for Dagger from providers of its five dependencies. create only
 * stores the providers, get resolves them, and newInstance hands plain values to the constructor.
 * Nothing is resolved until get runs.
 */
package com.tortarix.singular

import android.content.Context
import android.content.SharedPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.internal.Factory
import javax.inject.Provider

internal class InstallReferrer_Factory(
  private val context: Provider<Context>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val errorReporter: Provider<ErrorReporter>,
  private val installReferrerClient: Provider<InstallReferrerClient>,
  private val sharedPreferences: Provider<SharedPreferences>
) : Factory<InstallReferrer> {
  /**
   * All five providers are read in constructor parameter order each time get runs. When the client
   * provider is the module's factory, each InstallReferrer built this way therefore receives its
   * own InstallReferrerClient.
   */
  public override fun `get`(): InstallReferrer = newInstance(context.get(),
      opsMetricsPublisher.get(), errorReporter.get(), installReferrerClient.get(),
      sharedPreferences.get())

  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      errorReporter: Provider<ErrorReporter>,
      installReferrerClient: Provider<InstallReferrerClient>,
      sharedPreferences: Provider<SharedPreferences>
  ): InstallReferrer_Factory = InstallReferrer_Factory(context, opsMetricsPublisher, errorReporter,
        installReferrerClient, sharedPreferences)

    // Arguments are passed to the constructor positionally, so their order here has to stay the
    // same as the constructor's.
    @JvmStatic
    public fun newInstance(
      context: Context,
      opsMetricsPublisher: OpsMetricsPublisher,
      errorReporter: ErrorReporter,
      installReferrerClient: InstallReferrerClient,
      sharedPreferences: SharedPreferences
  ): InstallReferrer = InstallReferrer(context, opsMetricsPublisher, errorReporter,
        installReferrerClient, sharedPreferences)
  }
}
