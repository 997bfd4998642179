/*
 * Supplies TrialWhitelist to the app-scope graph by taking it from TrialWhitelistProvider.
 */
package com.tortarix.laboratory

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

/** Dagger Module to make TrialWhitelist injectable. */
@ContributesTo(AppScope::class)
@Module
object TrialWhitelistModule {
    /**
     * The binding carries no scope annotation, so get is called again for each injection.
     */
    @Provides fun provideTrialWhitelist(trialWhitelistProvider: TrialWhitelistProvider): TrialWhitelist =
        trialWhitelistProvider.get()
}
