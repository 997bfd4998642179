/*
 * Wraps the Play services security provider update behind an interface so it can be replaced, with
 * failures reported as the two declared exceptions.
 */
package com.tortarix.securityproviderinstaller

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

interface ProviderInstaller {
  @Throws(GooglePlayServicesRepairableException::class, GooglePlayServicesNotAvailableException::class)
  fun installIfNeeded(context: Context)
}
