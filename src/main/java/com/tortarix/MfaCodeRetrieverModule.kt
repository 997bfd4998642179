/*
 * Empty Dagger module that Anvil merges into AppScope, bringing in
 * InternalMfaCodeRetrieverModule's bindings.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module

@Module(includes = [InternalMfaCodeRetrieverModule::class])
@ContributesTo(AppScope::class)
interface MfaCodeRetrieverModule
