/*
 * Binds ProviderInstaller in the app scope to a stateless object that passes each call unchanged
 * to the static Play services installer. That call may block, and it throws the declared
 * exceptions to the caller.
 */
package com.tortarix.securityproviderinstaller

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.squareup.anvil.annotations.ContributesBinding
import com.tortarix.di.AppScope

@ContributesBinding(AppScope::class)
internal object ProviderInstallerShim : ProviderInstaller {
  @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
  override fun installIfNeeded(context: Context) {
    com.google.android.gms.security.ProviderInstaller.installIfNeeded(context)
  }
}
