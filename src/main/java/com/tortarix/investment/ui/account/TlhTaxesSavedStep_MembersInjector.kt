/*
 * Implements dagger's MembersInjector for TlhTaxesSavedStep. It holds one Provider per injected
 * field, and injectMembers fills the step's lateinit properties by pulling a value from each
 * provider. The assignments go through static per-field helpers, which can also be called on their
 * own to set a single dependency. create is a static factory that wraps the five providers.
 */
package com.tortarix.investment.ui.account

import com.tortarix.authentication.UserInfoManager
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class TlhTaxesSavedStep_MembersInjector(
  private val userInfoManager: Provider<UserInfoManager>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<TlhTaxesSavedStep> {
  /**
   * Each injection calls get() on every provider, so whether steps share an instance or receive
   * fresh ones depends on how each provider is scoped.
   */
  override fun injectMembers(instance: TlhTaxesSavedStep) {
    injectUserInfoManager(instance, userInfoManager.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectThemer(instance, themer.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    /**
     * JvmStatic exposes these companion members as static methods, so Java callers can use them
     * without going through Companion.
     */
    @JvmStatic
    fun create(
      userInfoManager: Provider<UserInfoManager>,
      linkLauncher: Provider<LinkLauncher>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<TlhTaxesSavedStep> =
        TlhTaxesSavedStep_MembersInjector(userInfoManager, linkLauncher, opsMetricsPublisher,
        themer, toolbarHelper)

    @JvmStatic
    fun injectUserInfoManager(instance: TlhTaxesSavedStep, userInfoManager: UserInfoManager) {
      instance.userInfoManager = userInfoManager
    }

    @JvmStatic
    fun injectLinkLauncher(instance: TlhTaxesSavedStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: TlhTaxesSavedStep, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectThemer(instance: TlhTaxesSavedStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectToolbarHelper(instance: TlhTaxesSavedStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
