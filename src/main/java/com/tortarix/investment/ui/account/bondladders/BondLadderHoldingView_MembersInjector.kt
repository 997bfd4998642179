/*
 * Sets six dependencies on a BondLadderHoldingView after the view already exists, because the view
 * receives them through assignable fields rather than through its constructor. Each injectMembers
 * call reads every provider once and passes the result to a static setter. The companion object
 * also exposes those setters, so a single field can be set without building an injector.
 */
package com.tortarix.investment.ui.account.bondladders

import android.content.ClipboardManager
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holds providers rather than instances, so nothing is fetched when the injector is built and each
 * injection asks the providers again.
 */
public class BondLadderHoldingView_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val themer: Provider<Themer>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val clipboardManager: Provider<ClipboardManager>,
  private val laboratory: Provider<Laboratory>,
) : MembersInjector<BondLadderHoldingView> {
  /**
   * Fields are assigned in constructor-parameter order. If a provider throws partway through, the
   * earlier fields stay set and the later ones are left unassigned.
   */
  public override fun injectMembers(instance: BondLadderHoldingView): Unit {
    injectToaster(instance, toaster.get())
    injectThemer(instance, themer.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectClipboardManager(instance, clipboardManager.get())
    injectLaboratory(instance, laboratory.get())
  }

  public companion object {
    /**
     * Only wraps the six providers, in the same order, and returns the result typed as the
     * MembersInjector interface.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      themer: Provider<Themer>,
      moneyFormatter: Provider<MoneyFormatter>,
      linkLauncher: Provider<LinkLauncher>,
      clipboardManager: Provider<ClipboardManager>,
      laboratory: Provider<Laboratory>,
    ): MembersInjector<BondLadderHoldingView> = BondLadderHoldingView_MembersInjector(
        toaster, themer, moneyFormatter, linkLauncher, clipboardManager, laboratory)

    /**
     * Each setter writes straight into the view's field with no check, so calling it again
     * replaces whatever value was there before.
     */
    @JvmStatic
    public fun injectToaster(instance: BondLadderHoldingView, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectThemer(instance: BondLadderHoldingView, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectMoneyFormatter(instance: BondLadderHoldingView,
        moneyFormatter: MoneyFormatter): Unit {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    public fun injectLinkLauncher(instance: BondLadderHoldingView, linkLauncher: LinkLauncher):
        Unit {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    public fun injectClipboardManager(instance: BondLadderHoldingView,
        clipboardManager: ClipboardManager): Unit {
      instance.clipboardManager = clipboardManager
    }

    @JvmStatic
    public fun injectLaboratory(instance: BondLadderHoldingView, laboratory: Laboratory): Unit {
      instance.laboratory = laboratory
    }
  }
}
