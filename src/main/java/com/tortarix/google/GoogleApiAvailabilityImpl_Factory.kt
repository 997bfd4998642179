/*
 * Builds GoogleApiAvailabilityImpl instances for the Dagger graph. get() pulls a Context, an
 * ActivityAccess and Google's availability object from their providers, then passes them to
 * newInstance, which calls the constructor.
 */
package com.tortarix.google

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.tortarix.activityaccess.ActivityAccess
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class GoogleApiAvailabilityImpl_Factory(
  private val context: Provider<Context>,
  private val activityAccess: Provider<ActivityAccess>,
  private val googleApiAvailabilityLibrary: Provider<GoogleApiAvailability>
) : Factory<GoogleApiAvailabilityImpl> {
  /**
   * Each call resolves all three providers again, so whether instances are shared depends on how
   * those providers are scoped.
   */
  public override fun `get`(): GoogleApiAvailabilityImpl = newInstance(context.get(),
      activityAccess.get(), googleApiAvailabilityLibrary.get())

  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Context>,
      activityAccess: Provider<ActivityAccess>,
      googleApiAvailabilityLibrary: Provider<GoogleApiAvailability>
    ): GoogleApiAvailabilityImpl_Factory = GoogleApiAvailabilityImpl_Factory(context,
        activityAccess, googleApiAvailabilityLibrary)

    // Takes ready values rather than providers, so callers that already hold the dependencies can
    // skip the providers.
    @JvmStatic
    public fun newInstance(
      context: Context,
      activityAccess: ActivityAccess,
      googleApiAvailabilityLibrary: GoogleApiAvailability
    ): GoogleApiAvailabilityImpl = GoogleApiAvailabilityImpl(context, activityAccess,
        googleApiAvailabilityLibrary)
  }
}
