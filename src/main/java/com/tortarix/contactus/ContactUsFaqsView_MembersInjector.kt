/*
 * Fills the three injected fields of ContactUsFaqsView. create wraps three providers, and each
 * injectMembers call takes one value from every provider and assigns it through the matching
 * static setter. Whether two views get the same instance depends on how each provider is scoped.
 */
package com.tortarix.contactus

import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

internal class ContactUsFaqsView_MembersInjector(
  private val linkLauncher: Provider<LinkLauncher>,
  private val themer: Provider<Themer>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<ContactUsFaqsView> {

  /**
   * The three fields are set in a fixed order: linkLauncher, then themer, then
   * opsMetricsPublisher.
   */
  override fun injectMembers(instance: ContactUsFaqsView) {
    injectLinkLauncher(instance, linkLauncher.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  companion object {
    @JvmStatic
    fun create(
      linkLauncher: Provider<LinkLauncher>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): MembersInjector<ContactUsFaqsView> =
      ContactUsFaqsView_MembersInjector(linkLauncher, themer, opsMetricsPublisher)

    /**
     * These static setters let generated code assign a single field without building an injector
     * instance.
     */
    @JvmStatic
    fun injectLinkLauncher(instance: ContactUsFaqsView, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectThemer(instance: ContactUsFaqsView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: ContactUsFaqsView, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
