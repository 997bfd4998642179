/*
 * Fills the five injectable properties of an IdentityVerificationInstructionStep from Dagger
 * providers. The injector holds one Provider per dependency, and create builds it from those
 * providers. injectMembers asks each provider for a value and hands it to a static setter that
 * assigns the matching property on the instance. The static setters can also be called alone to
 * set a single property. Each injectMembers call runs get() on every provider again, so whether
 * instances share objects depends on how those providers are scoped.
 */
package com.tortarix.identityverification

import com.tortarix.blend.Blend
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "RedundantModalityModifier"
)
class IdentityVerificationInstructionStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val animator: Provider<Blend>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) : MembersInjector<IdentityVerificationInstructionStep> {
  /**
   * Resolves providers at call time, not when the injector is built, and assigns in a fixed order.
   * The step's properties hold these values only after this call returns.
   */
  override fun injectMembers(instance: IdentityVerificationInstructionStep) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectAnimator(instance, animator.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  companion object {
    /**
     * Only wraps the providers; none of them is queried until injectMembers runs.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      animator: Provider<Blend>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): MembersInjector<IdentityVerificationInstructionStep> =
        IdentityVerificationInstructionStep_MembersInjector(toaster, toolbarHelper, themer,
        animator, productMetricsPublisherFactory)

    @JvmStatic
    fun injectToaster(instance: IdentityVerificationInstructionStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: IdentityVerificationInstructionStep, toolbarHelper:
        ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: IdentityVerificationInstructionStep, themer: Themer) {
      instance.themer = themer
    }

    /**
     * The property named animator takes a Blend; the setter is named after the property, not after
     * its type.
     */
    @JvmStatic
    fun injectAnimator(instance: IdentityVerificationInstructionStep, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: IdentityVerificationInstructionStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
