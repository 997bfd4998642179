/*
 * Binds TestOrchestration to a no-op implementation; Reusable lets Dagger share an instance but
 * does not guarantee only one.
 */
package com.tortarix

import com.tortarix.e2etest.NoOpTestOrchestration
import com.tortarix.e2etest.TestOrchestration
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class TestOrchestrationModule {
  @Provides
  @Reusable
  fun bindTestOrchestration(): TestOrchestration = NoOpTestOrchestration()
}
