/*
 * Dagger module contributed to AppScope that only includes InternalGenericLoadingModule's
 * bindings.
 */
package com.tortarix.ui.loading

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module

@Module(
  includes = [InternalGenericLoadingModule::class],
)
@ContributesTo(AppScope::class)
interface GenericLoadingModule
