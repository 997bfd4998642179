/*
 * Binds BmlGalleryPortalImpl as BmlGalleryPortal, and Anvil merges this binding into the AppScope
 * component.
 */
package com.tortarix.bmlgallery

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import com.tortarix.navigation.BmlGalleryPortal
import dagger.Binds

@ContributesTo(AppScope::class)
@dagger.Module
interface BmlGalleryPortalModule {
  @Binds
  fun bindPortal(impl: BmlGalleryPortalImpl): BmlGalleryPortal
}
