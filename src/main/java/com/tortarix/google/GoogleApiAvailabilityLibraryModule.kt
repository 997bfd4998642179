/*
 * Supplies Google's process-wide availability singleton to the app-scoped graph, so classes
 * receive it by injection.
 */
package com.tortarix.google

import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
class GoogleApiAvailabilityLibraryModule {
  /**
   * The explicit import makes this Google's class, not this package's interface.
   */
  @Provides fun provideGoogleApiAvailabilityLibrary(): GoogleApiAvailability =
    GoogleApiAvailability.getInstance()
}
