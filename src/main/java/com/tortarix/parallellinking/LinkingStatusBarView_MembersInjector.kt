/*
 * Keeps eight providers for the dependencies that LinkingStatusBarView marks with @Inject.
 * injectMembers fetches one value from each provider and writes it into the view's field through a
 * matching static helper. create builds an injector from the same eight providers. The view's
 * other lateinit fields, such as productMetricsPublisher and expandedLinkingStatusBar, are not set
 * here.
 */
package com.tortarix.parallellinking

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.laboratory.Laboratory
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.LinkingPortal
import dagger.MembersInjector
import javax.inject.Provider

class LinkingStatusBarView_MembersInjector : MembersInjector<LinkingStatusBarView> {
  private val animator: Provider<JavaBlend>

  private val laboratory: Provider<Laboratory>

  private val navigator: Provider<Navigator>

  private val linkCoordinator: Provider<LinkCoordinator>

  private val comparator: Provider<LinkStatusComparator>

  private val linkingPortal: Provider<LinkingPortal>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  constructor(
    animator: Provider<JavaBlend>,
    laboratory: Provider<Laboratory>,
    navigator: Provider<Navigator>,
    linkCoordinator: Provider<LinkCoordinator>,
    comparator: Provider<LinkStatusComparator>,
    linkingPortal: Provider<LinkingPortal>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
  ) {
    this.animator = animator
    this.laboratory = laboratory
    this.navigator = navigator
    this.linkCoordinator = linkCoordinator
    this.comparator = comparator
    this.linkingPortal = linkingPortal
    this.opsMetricsPublisher = opsMetricsPublisher
    this.productMetricsPublisherFactory = productMetricsPublisherFactory
  }

  override fun injectMembers(instance: LinkingStatusBarView) {
    injectAnimator(instance, animator.get())
    injectLaboratory(instance, laboratory.get())
    injectNavigator(instance, navigator.get())
    injectLinkCoordinator(instance, linkCoordinator.get())
    injectComparator(instance, comparator.get())
    injectLinkingPortal(instance, linkingPortal.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  companion object {
    /**
     * Builds an injector from the providers, in the same parameter order as the constructor.
     */
    @JvmStatic
    fun create(
      animator: Provider<JavaBlend>,
      laboratory: Provider<Laboratory>,
      navigator: Provider<Navigator>,
      linkCoordinator: Provider<LinkCoordinator>,
      comparator: Provider<LinkStatusComparator>,
      linkingPortal: Provider<LinkingPortal>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MembersInjector<LinkingStatusBarView> =
        LinkingStatusBarView_MembersInjector(animator, laboratory, navigator, linkCoordinator,
            comparator, linkingPortal, opsMetricsPublisher, productMetricsPublisherFactory)

    /**
     * Each static helper writes straight into the view's internal field, so a single dependency
     * can be set without building an injector.
     */
    @JvmStatic
    fun injectAnimator(instance: LinkingStatusBarView, animator: JavaBlend) {
      instance.animator = animator
    }

    @JvmStatic
    fun injectLaboratory(instance: LinkingStatusBarView, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectNavigator(instance: LinkingStatusBarView, navigator: Navigator) {
      instance.navigator = navigator
    }

    @JvmStatic
    fun injectLinkCoordinator(instance: LinkingStatusBarView, linkCoordinator: LinkCoordinator) {
      instance.linkCoordinator = linkCoordinator
    }

    @JvmStatic
    fun injectComparator(instance: LinkingStatusBarView, comparator: LinkStatusComparator) {
      instance.comparator = comparator
    }

    @JvmStatic
    fun injectLinkingPortal(instance: LinkingStatusBarView, linkingPortal: LinkingPortal) {
      instance.linkingPortal = linkingPortal
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: LinkingStatusBarView, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(
      instance: LinkingStatusBarView,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory
    ) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
