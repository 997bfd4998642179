/*
 * Sets four dependencies on a SelfieInstructionStep from Dagger providers. injectMembers takes one
 * value from each provider and passes it to the matching static setter in the companion object.
 * Generated components can also call those setters directly, without building an injector.
 */
package com.tortarix.identityverification

import com.tortarix.blend.Blend
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class SelfieInstructionStep_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val animator: Provider<Blend>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) : MembersInjector<SelfieInstructionStep> {
  /**
   * Each provider's get() is called once per injection, in this order: toolbar helper, themer,
   * animator, metrics factory. An unscoped provider may therefore give each step instance its own
   * object.
   */
  override fun injectMembers(instance: SelfieInstructionStep) {
    SelfieInstructionStep_MembersInjector.injectToolbarHelper(instance, toolbarHelper.get())
    SelfieInstructionStep_MembersInjector.injectThemer(instance, themer.get())
    SelfieInstructionStep_MembersInjector.injectAnimator(instance, animator.get())
    SelfieInstructionStep_MembersInjector.injectProductMetricsPublisherFactory(instance,
        productMetricsPublisherFactory.get())
  }

  public companion object {
    /**
     * Only stores the providers; no dependency is fetched until injectMembers runs.
     */
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      animator: Provider<Blend>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MembersInjector<SelfieInstructionStep> =
        SelfieInstructionStep_MembersInjector(toolbarHelper, themer, animator,
        productMetricsPublisherFactory)

    /**
     * Each setter assigns the field directly, so these properties must stay publicly settable on
     * SelfieInstructionStep.
     */
    @JvmStatic
    public fun injectToolbarHelper(instance: SelfieInstructionStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: SelfieInstructionStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectAnimator(instance: SelfieInstructionStep, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: SelfieInstructionStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
