/*
 * Sets five dependencies on a ChoosePortfolioStep that already exists, taking each one from its
 * own Provider. create only stores the five providers, and nothing is fetched until injectMembers
 * runs. injectMembers then draws each value and hands it to the matching static setter. Those
 * setters are public and static, so a caller can also assign a single field directly without
 * building the injector.
 */
package com.tortarix.explore

import com.tortarix.api.v1.DefaultApi
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class ChoosePortfolioStep_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val api: Provider<DefaultApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val glideWrapper: Provider<RequestBuilderWrapper>
) : MembersInjector<ChoosePortfolioStep> {

  /**
   * Values are fetched one at a time, in the listed order. Whether each get() returns a new or a
   * shared object depends on that provider's scope. If a get() throws, the fields after it are not
   * assigned by this call.
   */
  override fun injectMembers(instance: ChoosePortfolioStep) {
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectApi(instance, api.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectGlideWrapper(instance, glideWrapper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      api: Provider<DefaultApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      glideWrapper: Provider<RequestBuilderWrapper>
    ): MembersInjector<ChoosePortfolioStep> = ChoosePortfolioStep_MembersInjector(
        toolbarHelper, themer, api, opsMetricsPublisher, glideWrapper)

    @JvmStatic
    public fun injectToolbarHelper(instance: ChoosePortfolioStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: ChoosePortfolioStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectApi(instance: ChoosePortfolioStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: ChoosePortfolioStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectGlideWrapper(instance: ChoosePortfolioStep,
        glideWrapper: RequestBuilderWrapper) {
      instance.glideWrapper = glideWrapper
    }
  }
}
