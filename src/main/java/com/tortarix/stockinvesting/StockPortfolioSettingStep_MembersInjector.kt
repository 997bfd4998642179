/*
 * Fills the six dependency properties of a StockPortfolioSettingStep, either all together from
 * Providers or one at a time from ready values. The class keeps one Provider per dependency and
 * calls each Provider's get() only when injectMembers runs, so each injection asks the Provider
 * again. The static helpers in the companion object set a single property directly and skip
 * Providers entirely. The step's properties stay unset until one of these paths assigns them.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.v1.SuspendApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Constructor parameter order matches create's parameter order and the assignment order in
 * injectMembers.
 */
class StockPortfolioSettingStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val api: Provider<SuspendApi>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val stockPortfolioSettingAnalytics: Provider<StockPortfolioSettingAnalytics>
) : MembersInjector<StockPortfolioSettingStep> {
  /**
   * Assigns in declaration order, calling get() once per Provider per call; if a get() throws,
   * earlier properties keep their new values and later ones are left untouched.
   */
  override fun injectMembers(instance: StockPortfolioSettingStep) {
    instance.toaster = this.toaster.get()
    instance.toolbarHelper = this.toolbarHelper.get()
    instance.themer = this.themer.get()
    instance.api = this.api.get()
    instance.networkErrorToaster = this.networkErrorToaster.get()
    instance.stockPortfolioSettingAnalytics = this.stockPortfolioSettingAnalytics.get()
  }

  companion object {
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      api: Provider<SuspendApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      stockPortfolioSettingAnalytics: Provider<StockPortfolioSettingAnalytics>
    ): MembersInjector<StockPortfolioSettingStep> = StockPortfolioSettingStep_MembersInjector(
        toaster, toolbarHelper, themer, api, networkErrorToaster, stockPortfolioSettingAnalytics)

    /**
     * Each inject helper sets exactly one property from an already resolved value, with no
     * Provider lookup.
     */
    @JvmStatic
    fun injectToaster(instance: StockPortfolioSettingStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: StockPortfolioSettingStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    fun injectThemer(instance: StockPortfolioSettingStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectApi(instance: StockPortfolioSettingStep, api: SuspendApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectNetworkErrorToaster(
      instance: StockPortfolioSettingStep,
      networkErrorToaster: NetworkErrorToaster
    ) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectStockPortfolioSettingAnalytics(
      instance: StockPortfolioSettingStep,
      stockPortfolioSettingAnalytics: StockPortfolioSettingAnalytics
    ) {
      instance.stockPortfolioSettingAnalytics = stockPortfolioSettingAnalytics
    }
  }
}
