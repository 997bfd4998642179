/*
 * Dagger binding that supplies GenericLoadingPortalImpl wherever GenericLoadingPortal is injected.
 */
package com.tortarix.ui.loading

import com.tortarix.navigation.GenericLoadingPortal
import dagger.Binds
import dagger.Module

@Module
public interface InternalGenericLoadingModule {
  @Binds
  public fun bindPortal(impl: GenericLoadingPortalImpl): GenericLoadingPortal
}
