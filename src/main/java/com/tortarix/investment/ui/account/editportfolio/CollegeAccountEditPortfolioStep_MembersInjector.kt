/*
 * Fills the five injected fields of the college account step from Dagger providers. Each
 * constructor parameter is a Provider matched to one field. injectMembers takes one value from
 * each provider in a fixed order and assigns it through the matching static setter. The
 * companion's create factory builds the injector, and each setter can also assign one field
 * directly without it.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

public class CollegeAccountEditPortfolioStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) : MembersInjector<CollegeAccountEditPortfolioStep> {
  /**
   * Each provider's get() is called once per call, so after this returns every lateinit field on
   * the step is set.
   */
  public override fun injectMembers(instance: CollegeAccountEditPortfolioStep): Unit {
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  /**
   * create only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      linkLauncher: Provider<LinkLauncher>,
      moneyFormatter: Provider<MoneyFormatter>,
    ): MembersInjector<CollegeAccountEditPortfolioStep> =
        CollegeAccountEditPortfolioStep_MembersInjector(toaster, toolbarHelper, themer,
            linkLauncher, moneyFormatter)

    @JvmStatic
    public fun injectToaster(instance: CollegeAccountEditPortfolioStep, toaster: Toaster): Unit {
      // toaster is internal in the step, so this assignment only compiles within the same module.
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: CollegeAccountEditPortfolioStep,
        toolbarHelper: ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: CollegeAccountEditPortfolioStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: CollegeAccountEditPortfolioStep,
        linkLauncher: LinkLauncher): Unit {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: CollegeAccountEditPortfolioStep,
        moneyFormatter: MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
