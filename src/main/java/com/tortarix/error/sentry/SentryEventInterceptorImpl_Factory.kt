/*
 * Dagger factory for SentryEventInterceptorImpl. It holds one provider per constructor dependency
 * and resolves all of them only when get is called. Every get call therefore produces a new
 * interceptor built from whatever the providers return at that moment. The companion offers
 * create, which only wraps providers, and newInstance, which takes resolved values and calls the
 * constructor directly. The crash tags arrive as a MutableSet and are passed where the constructor
 * expects a Set.
 */
package com.tortarix.error.sentry

import com.tortarix.crash.CrashTag
import com.tortarix.error.inspector.ViewHierarchyDumper
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.LegacyJourney
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized",
  "nullness:argument.type.incompatible",
  "nullness:return.type.incompatible",
  "nullness:method.invocation.invalid",
)
internal class SentryEventInterceptorImpl_Factory(
  private val rootJourney: Provider<LegacyJourney<*>>,
  private val clock: Provider<Clock>,
  private val viewHierarchyDumper: Provider<ViewHierarchyDumper>,
  private val laboratory: Provider<Laboratory>,
  private val crashTags: Provider<MutableSet<CrashTag>>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
) : Factory<SentryEventInterceptorImpl> {
  /**
   * Each provider is queried once per call, in constructor parameter order, before the instance is
   * built.
   */
  override public fun `get`(): SentryEventInterceptorImpl =
      newInstance(rootJourney.`get`(), clock.`get`(), viewHierarchyDumper.`get`(), laboratory.`get`(),
      crashTags.`get`(), opsMetricsPublisher.`get`())

  public companion object {
    // Stores the providers without resolving any of them, so no dependency is created until get.
    @JvmStatic
    public fun create(
      rootJourney: Provider<LegacyJourney<*>>,
      clock: Provider<Clock>,
      viewHierarchyDumper: Provider<ViewHierarchyDumper>,
      laboratory: Provider<Laboratory>,
      crashTags: Provider<MutableSet<CrashTag>>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    ): SentryEventInterceptorImpl_Factory = SentryEventInterceptorImpl_Factory(rootJourney, clock,
        viewHierarchyDumper, laboratory, crashTags, opsMetricsPublisher)

    // Builds the interceptor directly from already resolved values, bypassing the providers.
    @JvmStatic
    public fun newInstance(
      rootJourney: LegacyJourney<*>,
      clock: Clock,
      viewHierarchyDumper: ViewHierarchyDumper,
      laboratory: Laboratory,
      crashTags: MutableSet<CrashTag>,
      opsMetricsPublisher: OpsMetricsPublisher,
    ): SentryEventInterceptorImpl = SentryEventInterceptorImpl(rootJourney, clock, viewHierarchyDumper,
        laboratory, crashTags, opsMetricsPublisher)
  }
}
