/*
 * Builds AddonInvestmentMerchandisingSection objects from seven providers. Six values are resolved
 * and passed to the constructor through newInstance, and the seventh, a ToolbarHelper, is assigned
 * afterwards on the finished object through the members injector. Each get call asks every
 * provider again, so whether instances are shared depends on how those providers scope them.
 * create only stores the providers and resolves nothing until get is called.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.magellan.Navigator
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository

import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"])
public class AddonInvestmentMerchandisingSection_Factory(
  private val navigator: Provider<Navigator>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val signUpPortal: Provider<SignUpPortal>,
  private val investmentPortal: Provider<InvestmentPortal>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val calloutsRepository: Provider<CalloutsRepository>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) {
  /**
   * The constructor runs before toolbarHelper is assigned, so on this path the section's
   * constructor runs while toolbarHelper is still unset.
   */
  public fun get(): AddonInvestmentMerchandisingSection {
    val instance = newInstance(
      navigator.get(),
      opsMetricsPublisher.get(),
      signUpPortal.get(),
      investmentPortal.get(),
      productMetricsPublisherFactory.get(),
      calloutsRepository.get()
    )
    // This reuses the same static setter that the MembersInjector's injectMembers calls, so both
    // paths fill the property the same way.
    AddonInvestmentMerchandisingSection_MembersInjector.injectToolbarHelper(instance,
        toolbarHelper.get())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(
      navigator: Provider<Navigator>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      signUpPortal: Provider<SignUpPortal>,
      investmentPortal: Provider<InvestmentPortal>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      calloutsRepository: Provider<CalloutsRepository>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): AddonInvestmentMerchandisingSection_Factory =
        AddonInvestmentMerchandisingSection_Factory(navigator, opsMetricsPublisher, signUpPortal,
            investmentPortal, productMetricsPublisherFactory, calloutsRepository, toolbarHelper)

    /**
     * newInstance takes values that are already resolved and does no property injection. A caller
     * that uses it directly must set toolbarHelper itself, as get does.
     */
    @JvmStatic
    public fun newInstance(
      navigator: Navigator,
      opsMetricsPublisher: OpsMetricsPublisher,
      signUpPortal: SignUpPortal,
      investmentPortal: InvestmentPortal,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      calloutsRepository: CalloutsRepository,
    ): AddonInvestmentMerchandisingSection = AddonInvestmentMerchandisingSection(navigator,
        opsMetricsPublisher, signUpPortal, investmentPortal, productMetricsPublisherFactory,
        calloutsRepository)
  }
}
