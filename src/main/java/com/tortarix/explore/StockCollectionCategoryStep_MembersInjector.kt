/*
 * Dagger members injector for StockCollectionCategoryStep. It holds one Provider per injected
 * field. injectMembers takes a value from each provider and writes it into the matching lateinit
 * property. The static helpers each assign one field, so they can also be called on their own.
 */
package com.tortarix.explore

import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class StockCollectionCategoryStep_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val laboratory: Provider<Laboratory>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) : MembersInjector<StockCollectionCategoryStep> {
  /**
   * Fields are set in a fixed order by calling get() on each provider at the time of injection, so
   * whether a fresh instance is given depends on that provider's scope.
   */
  public override fun injectMembers(instance: StockCollectionCategoryStep) {
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectLaboratory(instance, laboratory.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  public companion object {
    /**
     * Factory that wraps the four providers in a new injector.
     */
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      laboratory: Provider<Laboratory>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): MembersInjector<StockCollectionCategoryStep> = StockCollectionCategoryStep_MembersInjector(
        toolbarHelper,
        themer,
        laboratory,
        productMetricsPublisherFactory
    )

    @JvmStatic
    public fun injectToolbarHelper(instance: StockCollectionCategoryStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: StockCollectionCategoryStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLaboratory(instance: StockCollectionCategoryStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: StockCollectionCategoryStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
