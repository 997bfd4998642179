/*
 * Builds ExperimentsMonitor for dependency injection. The factory holds one Provider per
 * constructor argument, and each get resolves all three and passes them to newInstance. create
 * only wraps the providers, while newInstance calls the constructor directly with values that are
 * already resolved.
 */
package com.tortarix.laboratory

import com.tortarix.metrics.ProductEventClient
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope

public class ExperimentsMonitor_Factory(
  private val scope: Provider<CoroutineScope>,
  private val productEventClient: Provider<ProductEventClient>,
  private val laboratory: Provider<Laboratory>,
) : Factory<ExperimentsMonitor> {
  /**
   * Every call asks each provider again, so whether the same scope, client and laboratory come
   * back depends on how those providers are bound.
   */
  override fun `get`(): ExperimentsMonitor = newInstance(scope.get(), productEventClient.get(),
      laboratory.get())

  public companion object {
    @JvmStatic
    public fun create(
      scope: Provider<CoroutineScope>,
      productEventClient: Provider<ProductEventClient>,
      laboratory: Provider<Laboratory>,
    ): ExperimentsMonitor_Factory = ExperimentsMonitor_Factory(scope, productEventClient,
        laboratory)

    @JvmStatic
    public fun newInstance(
      scope: CoroutineScope,
      productEventClient: ProductEventClient,
      laboratory: Laboratory,
    ): ExperimentsMonitor = ExperimentsMonitor(scope, productEventClient, laboratory)
  }
}
