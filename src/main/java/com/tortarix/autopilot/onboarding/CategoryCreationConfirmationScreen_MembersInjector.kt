/*
 * Fills the four injected fields of a CategoryCreationConfirmationScreen from providers of the
 * matching types. The providers are kept from construction or from create. Each injectMembers call
 * reads every provider once and assigns the results in a fixed order. The static inject helpers
 * set one field each, so a single dependency can be assigned without the others.
 */
package com.tortarix.autopilot.onboarding

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

class CategoryCreationConfirmationScreen_MembersInjector(
  toaster: Provider<Toaster>,
  toolbarHelper: Provider<ToolbarHelper>,
  themer: Provider<Themer>,
  opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<CategoryCreationConfirmationScreen> {
  private val toaster: Provider<Toaster> = toaster
  private val toolbarHelper: Provider<ToolbarHelper> = toolbarHelper
  private val themer: Provider<Themer> = themer
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher> = opsMetricsPublisher

  /**
   * Each call takes fresh values from the providers, so injecting a second instance may give it
   * different objects, depending on how the providers are scoped.
   */
  override fun injectMembers(instance: CategoryCreationConfirmationScreen) {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  companion object {
    /**
     * This builds the same injector as the constructor and keeps the providers without calling
     * them; values are only read later, in injectMembers.
     */
    @JvmStatic fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): MembersInjector<CategoryCreationConfirmationScreen> {
      return CategoryCreationConfirmationScreen_MembersInjector(toaster,
          toolbarHelper, themer, opsMetricsPublisher)
    }

    /**
     * This assigns the internal toaster directly, so it needs access from inside the same module
     * as the screen.
     */
    @JvmStatic fun injectToaster(instance: CategoryCreationConfirmationScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic fun injectToolbarHelper(instance: CategoryCreationConfirmationScreen,
        toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic fun injectThemer(instance: CategoryCreationConfirmationScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic fun injectOpsMetricsPublisher(instance: CategoryCreationConfirmationScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
