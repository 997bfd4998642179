/*
 * Fills seven properties of a TargetAccountSelectionScreen with objects taken from Providers. The
 * constructor stores one Provider per dependency. injectMembers calls get() on each Provider in a
 * fixed order and hands the result to the matching static inject method, which only assigns the
 * property. The factory and inject methods are @JvmStatic, so Java callers can reach them without
 * going through the companion object.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.CashPortal
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class TargetAccountSelectionScreen_MembersInjector :
    MembersInjector<TargetAccountSelectionScreen> {
  /**
   * Each field holds a Provider rather than the dependency itself, so get() runs once per
   * injectMembers call; whether that returns a new or a shared object is up to the Provider.
   */
  private val toolbarHelper: Provider<ToolbarHelper>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val repository: Provider<Repository>

  private val themer: Provider<Themer>

  private val linkLauncher: Provider<LinkLauncher>

  private val cashPortal: Provider<CashPortal>

  private val laboratory: Provider<Laboratory>
  /**
   * Only stores the Providers and calls none of them, so no dependency is obtained until
   * injectMembers runs.
   */
  public constructor(
    toolbarHelper: Provider<ToolbarHelper>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    repository: Provider<Repository>,
    themer: Provider<Themer>,
    linkLauncher: Provider<LinkLauncher>,
    cashPortal: Provider<CashPortal>,
    laboratory: Provider<Laboratory>
  ) {
    this.toolbarHelper = toolbarHelper
    this.opsMetricsPublisher = opsMetricsPublisher
    this.repository = repository
    this.themer = themer
    this.linkLauncher = linkLauncher
    this.cashPortal = cashPortal
    this.laboratory = laboratory
  }

  /**
   * If a get() call throws, the properties assigned before it stay set and the later ones are left
   * untouched.
   */
  override public fun injectMembers(instance: TargetAccountSelectionScreen) {
    injectToolbarHelper(instance, toolbarHelper.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectRepository(instance, repository.get())
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectCashPortal(instance, cashPortal.get())
    injectLaboratory(instance, laboratory.get())
  }

  public companion object {
    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers.
     */
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      repository: Provider<Repository>,
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
      cashPortal: Provider<CashPortal>,
      laboratory: Provider<Laboratory>
    ): MembersInjector<TargetAccountSelectionScreen> =
        TargetAccountSelectionScreen_MembersInjector(toolbarHelper, opsMetricsPublisher, repository,
        themer, linkLauncher, cashPortal, laboratory)

    /**
     * Each inject method writes one property directly. It can be called on its own to set that
     * dependency without touching the others.
     */
    @JvmStatic
    public fun injectToolbarHelper(instance: TargetAccountSelectionScreen, toolbarHelper:
        ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: TargetAccountSelectionScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectRepository(instance: TargetAccountSelectionScreen, repository: Repository) {
      instance.repository = repository
    }

    @JvmStatic
    public fun injectThemer(instance: TargetAccountSelectionScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: TargetAccountSelectionScreen, linkLauncher:
        LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectCashPortal(instance: TargetAccountSelectionScreen, cashPortal: CashPortal) {
      instance.cashPortal = cashPortal
    }

    @JvmStatic
    public fun injectLaboratory(instance: TargetAccountSelectionScreen, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }
  }
}
