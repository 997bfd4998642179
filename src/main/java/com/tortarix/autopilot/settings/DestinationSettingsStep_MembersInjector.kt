/*
 * Fills the six injectable fields of a DestinationSettingsStep from javax.inject Provider objects.
 * The constructor, or create, keeps one Provider per dependency. injectMembers then calls get() on
 * each Provider and passes the result to the matching static setter in the companion object, which
 * assigns that field on the instance. Each setter can also be called alone to set a single field.
 * Nothing is cached here, so whether repeated injections share one object depends on each
 * Provider.
 */
package com.tortarix.autopilot.settings

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

@Suppress(
  "KotlinRedundantDiagnosticSuppress",
)
class DestinationSettingsStep_MembersInjector :
    MembersInjector<DestinationSettingsStep> {
  private val toaster: Provider<Toaster>

  private val toolbarHelper: Provider<ToolbarHelper>

  private val themer: Provider<Themer>

  private val clock: Provider<Clock>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val repository: Provider<Repository>

  constructor(
    toaster: Provider<Toaster>,
    toolbarHelper: Provider<ToolbarHelper>,
    themer: Provider<Themer>,
    clock: Provider<Clock>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    repository: Provider<Repository>,
  ) {
    this.toaster = toaster
    this.toolbarHelper = toolbarHelper
    this.themer = themer
    this.clock = clock
    this.opsMetricsPublisher = opsMetricsPublisher
    this.repository = repository
  }

  /**
   * Runs in a fixed order: toaster, toolbarHelper, themer, clock, opsMetricsPublisher, repository.
   * Each get() is called once per injection, and if a Provider throws, the fields after it stay
   * unset.
   */
  public override fun injectMembers(instance: DestinationSettingsStep): Unit {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectClock(instance, clock.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectRepository(instance, repository.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      clock: Provider<Clock>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      repository: Provider<Repository>,
    ): MembersInjector<DestinationSettingsStep> = DestinationSettingsStep_MembersInjector(toaster, toolbarHelper, themer, clock, opsMetricsPublisher, repository)

    @JvmStatic
    public fun injectToaster(instance: DestinationSettingsStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: DestinationSettingsStep, toolbarHelper: ToolbarHelper):
        Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: DestinationSettingsStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectClock(instance: DestinationSettingsStep, clock: Clock): Unit {
      instance.clock = clock
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: DestinationSettingsStep,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectRepository(instance: DestinationSettingsStep, repository: Repository): Unit {
      instance.repository = repository
    }
  }
}
