/*
 * Implements GoogleApiAvailability over the Play services library, using the app Context for the
 * check and an Activity for the fix that the user sees.
 */
package com.tortarix.google

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.tortarix.Result
import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.activityaccess.awaitActivity
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class GoogleApiAvailabilityImpl @Inject constructor(
  private val context: Context,
  private val activityAccess: ActivityAccess,
  private val googleApiAvailabilityLibrary: GoogleApiAvailabilityLibrary
) : GoogleApiAvailability {

  override suspend fun makeGooglePlayServicesAvailable(): Result<Unit> {
    // When Play services are already available, no Activity is needed and no prompt appears.
    if (isGooglePlayServicesAvailable()) {
      return Result.Success(Unit)
    }
    return try {
      googleApiAvailabilityLibrary
        .makeGooglePlayServicesAvailable(activityAccess.awaitActivity())
        .await()
      Result.Success(Unit)
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }

  /**
   * Any status other than ConnectionResult.SUCCESS, such as a missing or outdated install, counts
   * as unavailable.
   */
  override fun isGooglePlayServicesAvailable() =
    googleApiAvailabilityLibrary.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
