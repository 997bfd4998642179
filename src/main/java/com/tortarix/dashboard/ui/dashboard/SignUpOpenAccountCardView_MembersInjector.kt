/*
 * Fills the dependency properties of a SignUpOpenAccountCardView by implementing Dagger's
 * MembersInjector. The constructor only stores five Providers. Each injectMembers call then asks
 * every Provider for a value with get() and hands it to the matching static setter in the
 * companion, which assigns it to the view property of the same name. create builds an injector
 * from the same five Providers.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.ui.TimeFormatter

import dagger.MembersInjector

import javax.inject.Provider

public class SignUpOpenAccountCardView_MembersInjector : MembersInjector<SignUpOpenAccountCardView> {
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val timeFormatter: Provider<TimeFormatter>

  private val linkLauncher: Provider<LinkLauncher>

  private val markupText: Provider<MarkupText>

  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

  public constructor(
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    timeFormatter: Provider<TimeFormatter>,
    linkLauncher: Provider<LinkLauncher>,
    markupText: Provider<MarkupText>,
    productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  ) {
    this.opsMetricsPublisher = opsMetricsPublisher
    this.timeFormatter = timeFormatter
    this.linkLauncher = linkLauncher
    this.markupText = markupText
    this.productMetricsPublisherFactory = productMetricsPublisherFactory
  }

  /**
   * Values are fetched from the Providers on each call rather than cached at construction, so two
   * views injected in turn get shared or separate objects depending on how each Provider is bound;
   * the five properties are always set in this fixed order.
   */
  override fun injectMembers(instance: SignUpOpenAccountCardView) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectTimeFormatter(instance, timeFormatter.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectMarkupText(instance, markupText.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  public companion object {
    /**
     * Only wraps the Providers, so nothing is resolved until injectMembers runs.
     */
    @JvmStatic
    public fun create(
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      timeFormatter: Provider<TimeFormatter>,
      linkLauncher: Provider<LinkLauncher>,
      markupText: Provider<MarkupText>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): MembersInjector<SignUpOpenAccountCardView> =
        SignUpOpenAccountCardView_MembersInjector(opsMetricsPublisher, timeFormatter, linkLauncher,
        markupText, productMetricsPublisherFactory)

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: SignUpOpenAccountCardView,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectTimeFormatter(instance: SignUpOpenAccountCardView, timeFormatter: TimeFormatter)
        {
      instance.timeFormatter = timeFormatter
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: SignUpOpenAccountCardView, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectMarkupText(instance: SignUpOpenAccountCardView, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: SignUpOpenAccountCardView,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
