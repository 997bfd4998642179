/*
 * Fills the ten injectable properties of an existing ContactUsStep from Dagger providers. The
 * constructor or create stores one Provider per dependency without resolving any. injectMembers
 * then calls get() on each provider in a fixed order and passes the value to the matching static
 * inject method, which assigns one property on the instance. The static inject methods can also be
 * called directly to set a single property. Nothing is kept here between calls, so every
 * injectMembers call asks each provider for a value again.
 */
package com.tortarix.contactus

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Implements Dagger's MembersInjector, so it sets properties on an already-built ContactUsStep
 * rather than creating one; the instance must exist before injectMembers runs.
 */
public class ContactUsStep_MembersInjector : MembersInjector<ContactUsStep> {
  /**
   * Each field holds a Provider rather than a value, so the dependency is not fetched until
   * injectMembers calls get().
   */
  private val toaster: Provider<Toaster>

  private val networkErrorToaster: Provider<NetworkErrorToaster>

  private val linkLauncher: Provider<LinkLauncher>

  private val laboratory: Provider<Laboratory>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val suspendApi: Provider<SuspendApi>

  private val themer: Provider<Themer>

  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

  private val greenDotDisclosureSectionFactory: Provider<GreenDotDisclosureSectionFactory>

  private val toolbarHelper: Provider<ToolbarHelper>

  /**
   * Only stores the providers; no get() happens here, so building the injector has no side effects
   * on the dependency graph.
   */
  public constructor(
    toaster: Provider<Toaster>,
    networkErrorToaster: Provider<NetworkErrorToaster>,
    linkLauncher: Provider<LinkLauncher>,
    laboratory: Provider<Laboratory>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    suspendApi: Provider<SuspendApi>,
    themer: Provider<Themer>,
    productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    greenDotDisclosureSectionFactory: Provider<GreenDotDisclosureSectionFactory>,
    toolbarHelper: Provider<ToolbarHelper>
  ) {
    this.toaster = toaster
    this.networkErrorToaster = networkErrorToaster
    this.linkLauncher = linkLauncher
    this.laboratory = laboratory
    this.opsMetricsPublisher = opsMetricsPublisher
    this.suspendApi = suspendApi
    this.themer = themer
    this.productMetricsPublisherFactory = productMetricsPublisherFactory
    this.greenDotDisclosureSectionFactory = greenDotDisclosureSectionFactory
    this.toolbarHelper = toolbarHelper
  }

  /**
   * Each get() runs just before its own assignment, so a failing provider leaves earlier
   * properties set and later ones untouched. For example, if suspendApi.get() throws, the five
   * properties from toaster through opsMetricsPublisher are already assigned and the four from
   * themer onward are not. Calling this twice on one instance overwrites every property with fresh
   * provider results.
   */
  public override fun injectMembers(instance: ContactUsStep): Unit {
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectLaboratory(instance, laboratory.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectSuspendApi(instance, suspendApi.get())
    injectThemer(instance, themer.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectGreenDotDisclosureSectionFactory(instance, greenDotDisclosureSectionFactory.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      linkLauncher: Provider<LinkLauncher>,
      laboratory: Provider<Laboratory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      suspendApi: Provider<SuspendApi>,
      themer: Provider<Themer>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      greenDotDisclosureSectionFactory: Provider<GreenDotDisclosureSectionFactory>,
      toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<ContactUsStep> = ContactUsStep_MembersInjector(
        toaster, 
        networkErrorToaster, 
        linkLauncher, 
        laboratory, 
        opsMetricsPublisher, 
        suspendApi, 
        themer, 
        productMetricsPublisherFactory, 
        greenDotDisclosureSectionFactory, toolbarHelper)

    /**
     * Writes straight to the property, so ContactUsStep must expose toaster as a settable member
     * visible from this package; each inject method below relies on the same rule for its own
     * property.
     */
    @JvmStatic
    public fun injectToaster(instance: ContactUsStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: ContactUsStep,
        networkErrorToaster: NetworkErrorToaster): Unit {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: ContactUsStep, linkLauncher: LinkLauncher): Unit {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectLaboratory(instance: ContactUsStep, laboratory: Laboratory): Unit {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: ContactUsStep,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    /**
     * Overwrites any value already in the property; no null or duplicate check is made here or in
     * the other inject methods.
     */
    @JvmStatic
    public fun injectSuspendApi(instance: ContactUsStep, suspendApi: SuspendApi): Unit {
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    public fun injectThemer(instance: ContactUsStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: ContactUsStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory): Unit {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectGreenDotDisclosureSectionFactory(instance: ContactUsStep,
        greenDotDisclosureSectionFactory: GreenDotDisclosureSectionFactory): Unit {
      instance.greenDotDisclosureSectionFactory = greenDotDisclosureSectionFactory
    }

    /**
     * Last step of injectMembers, so after it returns successfully all ten properties have been
     * assigned.
     */
    @JvmStatic
    public fun injectToolbarHelper(instance: ContactUsStep, toolbarHelper: ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
