/*
 * Sets four fields on an AssetClassDetailsStep that was constructed elsewhere, taking one object
 * from each Dagger Provider. The instance must pass through injectMembers before it reads
 * toolbarHelper, linkLauncher, markupText or moneyFormatter, because nothing here sets them at
 * construction. The companion's create only stores the providers, and its per-field helpers let a
 * caller set a single field directly.
 */
package com.tortarix.investment.ui.account

import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import dagger.MembersInjector
import javax.inject.Provider

@Suppress("unused", "PrivatePropertyName")
public class AssetClassDetailsStep_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val markupText: Provider<MarkupText>,
  private val moneyFormatter: Provider<MoneyFormatter>,
) : MembersInjector<AssetClassDetailsStep> {
  /**
   * Calls get on each provider at the moment of injection, so whether the step receives a shared
   * or a fresh object depends on how that provider was bound.
   */
  override public fun injectMembers(instance: AssetClassDetailsStep) {
    injectToolbarHelper(instance, toolbarHelper.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectMarkupText(instance, markupText.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      linkLauncher: Provider<LinkLauncher>,
      markupText: Provider<MarkupText>,
      moneyFormatter: Provider<MoneyFormatter>,
    ): MembersInjector<AssetClassDetailsStep> = AssetClassDetailsStep_MembersInjector(toolbarHelper,
        linkLauncher, markupText, moneyFormatter)

    @JvmStatic
    public fun injectToolbarHelper(instance: AssetClassDetailsStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: AssetClassDetailsStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectMarkupText(instance: AssetClassDetailsStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: AssetClassDetailsStep, moneyFormatter: MoneyFormatter)
        {
      instance.moneyFormatter = moneyFormatter
    }
  }
}
