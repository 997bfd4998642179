/*
 * Builds ThinkingAnimationStep instances by combining injected dependencies with two per-call
 * arguments: a metrics source string and a result callback. The constructor stores only Provider
 * wrappers. The get method resolves each one at call time and passes everything to newInstance,
 * which calls the step's constructor.
 */
package com.tortarix.accountquiz

import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.random.Random
import com.tortarix.repository.RepositoryManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class ThinkingAnimationStep_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val repositoryManager: Provider<RepositoryManager>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val random: Provider<Random>,
) {
  /**
   * Each provider's get runs on every invocation, so whether steps share dependencies depends on
   * how those providers are scoped.
   */
  public operator fun `get`(metricsSource: String, onResult: (ThinkingAnimationStep.Result) -> Unit):
      ThinkingAnimationStep = newInstance(parentScope.get(), repositoryManager.get(),
      productMetricsPublisherFactory.get(), random.get(), metricsSource, onResult)

  public companion object {
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      repositoryManager: Provider<RepositoryManager>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      random: Provider<Random>,
    ): ThinkingAnimationStep_Factory = ThinkingAnimationStep_Factory(parentScope,
        repositoryManager, productMetricsPublisherFactory, random)

    // Takes already-resolved values, so callers can build a step without Provider wrappers.
    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      repositoryManager: RepositoryManager,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      random: Random,
      metricsSource: String,
      onResult: (ThinkingAnimationStep.Result) -> Unit,
    ): ThinkingAnimationStep = ThinkingAnimationStep(parentScope, repositoryManager,
        productMetricsPublisherFactory, random, metricsSource, onResult)
  }
}
