/*
 * An app-scoped job that keeps analytics in step with experiment assignments. While installed, it
 * collects the laboratory's experiments flow and hands each non-empty name-to-variant map to the
 * product event client.
 */
package com.tortarix.laboratory

import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.ForScope
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Installable
import com.tortarix.InstallableJob
import com.tortarix.di.AppScope
import com.tortarix.metrics.ProductEventClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@SingleIn(
  scope = AppScope::class,
)
@ContributesMultibinding(
  scope = AppScope::class,
  boundType = Installable::class,
)
public class ExperimentsMonitor @Inject constructor(
  @ForScope(scope = AppScope::class)
  scope: CoroutineScope,
  private val productEventClient: ProductEventClient,
  private val laboratory: Laboratory,
) : InstallableJob(scope) {

  override suspend fun doWhileInstalled() {
    laboratory.experimentsFlow.collectLatest { experimentsMap ->
      if (experimentsMap.isNotEmpty()) {
        productEventClient.addExperimentDataToUser(experimentsMap)
      }
    }
  }
}
