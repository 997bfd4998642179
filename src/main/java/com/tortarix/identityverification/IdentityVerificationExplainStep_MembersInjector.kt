/*
 * Fills the dependency properties of an IdentityVerificationExplainStep through Dagger's
 * MembersInjector contract. The class keeps one javax.inject Provider per dependency and resolves
 * none of them until injectMembers runs. injectMembers then calls get() on each Provider and
 * passes the result to the matching static helper, which assigns a single property. The static
 * helpers can also be called alone, with a value the caller already holds, to set one property
 * without the others.
 */
package com.tortarix.identityverification

import com.tortarix.api.v1.DefaultApi
import com.tortarix.blend.Blend
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * The constructor stores the Providers, not the values they supply, so every call to injectMembers
 * calls get() again on each one.
 */
class IdentityVerificationExplainStep_MembersInjector(
    private val toaster: Provider<Toaster>,
    private val toolbarHelper: Provider<ToolbarHelper>,
    private val themer: Provider<Themer>,
    private val linkLauncher: Provider<LinkLauncher>,
    private val api: Provider<DefaultApi>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    private val animator: Provider<Blend>,
    private val markupText: Provider<MarkupText>
): MembersInjector<IdentityVerificationExplainStep> {
  /**
   * The nine properties are set in a fixed order, from toaster through markupText, and no step
   * reads what an earlier one wrote. If any get() throws, the properties before it stay assigned
   * and the ones after it are left unset.
   */
  final override fun injectMembers(instance: IdentityVerificationExplainStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectApi(instance, api.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectAnimator(instance, animator.get())
    injectMarkupText(instance, markupText.get())
  }

  companion object {
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
      api: Provider<DefaultApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      animator: Provider<Blend>,
      markupText: Provider<MarkupText>
    ): MembersInjector<IdentityVerificationExplainStep> =
        IdentityVerificationExplainStep_MembersInjector(toaster, toolbarHelper, themer, linkLauncher, api, opsMetricsPublisher, productMetricsPublisherFactory, animator, markupText)

    /**
     * Each helper writes the property directly, with no check, so the matching property on the
     * step must be a writable var.
     */
    @JvmStatic
    fun injectToaster(instance: IdentityVerificationExplainStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: IdentityVerificationExplainStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: IdentityVerificationExplainStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectLinkLauncher(instance: IdentityVerificationExplainStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectApi(instance: IdentityVerificationExplainStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: IdentityVerificationExplainStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: IdentityVerificationExplainStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    /**
     * The property is named animator but is typed Blend, so it receives the value from the Blend
     * Provider.
     */
    @JvmStatic
    fun injectAnimator(instance: IdentityVerificationExplainStep, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic
    fun injectMarkupText(instance: IdentityVerificationExplainStep, markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
