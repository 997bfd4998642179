/*
 * Supplies a TrialWhitelist to the injection graph by passing a TrialWhitelistProvider to
 * TrialWhitelistModule.provideTrialWhitelist.
 */
package com.tortarix.laboratory

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TrialWhitelistModule_ProvideTrialWhitelistFactory(
    private val trialWhitelistProvider: Provider<TrialWhitelistProvider>
) : Factory<TrialWhitelist> {
    /**
     * Each call fetches a provider from the injected Provider and delegates to it, so any caching
     * depends on how that Provider and TrialWhitelistProvider are scoped.
     */
    public override fun `get`(): TrialWhitelist =
        provideTrialWhitelist(trialWhitelistProvider.`get`())

    public companion object {
        @JvmStatic
        public fun create(trialWhitelistProvider: Provider<TrialWhitelistProvider>):
                TrialWhitelistModule_ProvideTrialWhitelistFactory =
            TrialWhitelistModule_ProvideTrialWhitelistFactory(trialWhitelistProvider)

        // Throws if the module method returns null.
        @JvmStatic
        public fun provideTrialWhitelist(trialWhitelistProvider: TrialWhitelistProvider):
                TrialWhitelist = Preconditions.checkNotNull(TrialWhitelistModule
           .provideTrialWhitelist(trialWhitelistProvider),
           "Cannot return null from a non-@Nullable @Provides method")
    }
}
