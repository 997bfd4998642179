/*
 * Builds SecurityProviderInstallerImpl for Dagger. Each Provider is held unresolved and read only
 * when get is called. As a result, every get call fetches the dependencies again and constructs a
 * new instance through newInstance.
 */
package com.tortarix.securityproviderinstaller

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

public class SecurityProviderInstallerImpl_Factory(
  private val context: Provider<Context>,
  private val activityAccess: Provider<ActivityAccess>,
  private val providerInstaller: Provider<ProviderInstaller>,
  private val googleApiAvailability: Provider<GoogleApiAvailability>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val ioDispatcher: Provider<CoroutineDispatcher>,
) : Factory<SecurityProviderInstallerImpl> {
  /**
   * Resolves the six providers in constructor order. The order must match the constructor's
   * parameters because newInstance passes them by position.
   */
  override fun get(): SecurityProviderInstallerImpl = newInstance(context.get(),
      activityAccess.get(), providerInstaller.get(), googleApiAvailability.get(),
      opsMetricsPublisher.get(), ioDispatcher.get())

  public companion object {
    // Static entry point that only stores the providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      activityAccess: Provider<ActivityAccess>,
      providerInstaller: Provider<ProviderInstaller>,
      googleApiAvailability: Provider<GoogleApiAvailability>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      ioDispatcher: Provider<CoroutineDispatcher>,
    ): SecurityProviderInstallerImpl_Factory = SecurityProviderInstallerImpl_Factory(context,
        activityAccess, providerInstaller, googleApiAvailability, opsMetricsPublisher,
        ioDispatcher)

    // Constructs the class directly from already resolved values, bypassing the providers; get
    // delegates here.
    @JvmStatic
    public fun newInstance(
      context: Context,
      activityAccess: ActivityAccess,
      providerInstaller: ProviderInstaller,
      googleApiAvailability: GoogleApiAvailability,
      opsMetricsPublisher: OpsMetricsPublisher,
      ioDispatcher: CoroutineDispatcher,
    ): SecurityProviderInstallerImpl = SecurityProviderInstallerImpl(context, activityAccess,
      providerInstaller, googleApiAvailability, opsMetricsPublisher, ioDispatcher)
  }
}
