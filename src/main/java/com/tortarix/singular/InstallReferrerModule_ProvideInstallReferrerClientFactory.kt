/*
 * Lets Dagger obtain an InstallReferrerClient by delegating to InstallReferrerModule with a
 * Context taken from a provider.
 */
package com.tortarix.singular

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class InstallReferrerModule_ProvideInstallReferrerClientFactory(
  private val context: Provider<Context>
) : Factory<InstallReferrerClient> {
  /**
   * Reads the Context provider on every call, so each get builds a separate client through the
   * module.
   */
  public override fun `get`(): InstallReferrerClient =
      provideInstallReferrerClient(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>):
        InstallReferrerModule_ProvideInstallReferrerClientFactory =
        InstallReferrerModule_ProvideInstallReferrerClientFactory(context)

    @JvmStatic
    public fun provideInstallReferrerClient(context: Context): InstallReferrerClient =
        Preconditions.checkNotNull(InstallReferrerModule.provideInstallReferrerClient(context), "Cannot return null from a non-@Nullable @Provides method")
  }
}
