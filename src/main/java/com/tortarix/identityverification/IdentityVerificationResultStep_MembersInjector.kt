/*
 * Fills the three @Inject fields of an IdentityVerificationResultStep from Provider instances
 * under Dagger's MembersInjector contract. injectMembers asks each provider for a value on every
 * call and passes it to the matching static helper, which assigns the step's public lateinit
 * field. create only wraps the three providers. productMetricsPublisher is not covered, because
 * the step builds it itself from the injected factory.
 */
package com.tortarix.identityverification

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class IdentityVerificationResultStep_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) : MembersInjector<IdentityVerificationResultStep> {
  override fun injectMembers(instance: IdentityVerificationResultStep) {
        // Each call fetches fresh values from the providers. The three assignments touch separate
        // fields, so their order does not affect the result.
        injectToolbarHelper(instance, toolbarHelper.get())
        injectThemer(instance, themer.get())
        injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
      }

  public companion object {
    @JvmStatic
    public fun create(toolbarHelper: Provider<ToolbarHelper>, themer: Provider<Themer>,
        productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        MembersInjector<IdentityVerificationResultStep> =
        IdentityVerificationResultStep_MembersInjector(toolbarHelper, themer,
            productMetricsPublisherFactory)

    @JvmStatic
    public fun injectToolbarHelper(instance: IdentityVerificationResultStep, toolbarHelper:
        ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: IdentityVerificationResultStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: IdentityVerificationResultStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
