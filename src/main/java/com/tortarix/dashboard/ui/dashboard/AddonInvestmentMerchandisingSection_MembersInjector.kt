/*
 * Sets the toolbarHelper property on an AddonInvestmentMerchandisingSection that already exists.
 * It can do this through the Dagger MembersInjector interface, which pulls a value from its
 * provider on each call. It can also use the static injectToolbarHelper, which the factory calls
 * directly.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.mainactivity.ToolbarHelper

import dagger.MembersInjector

import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"])
public class AddonInvestmentMerchandisingSection_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<AddonInvestmentMerchandisingSection> {
  override fun injectMembers(instance: AddonInvestmentMerchandisingSection) {
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(toolbarHelper: Provider<ToolbarHelper>):
        MembersInjector<AddonInvestmentMerchandisingSection> =
        AddonInvestmentMerchandisingSection_MembersInjector(toolbarHelper)

    @JvmStatic
    public fun injectToolbarHelper(instance: AddonInvestmentMerchandisingSection,
        toolbarHelper: ToolbarHelper): Unit {
      // This is a plain assignment, so injecting twice replaces the earlier helper.
      instance.toolbarHelper = toolbarHelper
    }
  }
}
