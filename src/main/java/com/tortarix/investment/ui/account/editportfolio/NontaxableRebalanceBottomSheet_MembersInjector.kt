/*
 * Fills the four injected properties of a NontaxableRebalanceBottomSheet from Dagger providers.
 * create only stores one Provider per dependency. injectMembers then reads each provider and
 * assigns the value straight to the matching lateinit property of the given sheet. Each static
 * inject method does one such assignment, so a single property can be set alone.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.error.ErrorReporter
import com.tortarix.links.LinkLauncher
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MarkupText

import dagger.MembersInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class NontaxableRebalanceBottomSheet_MembersInjector(
  private val markupText: Provider<MarkupText>,
  private val linkLauncher: Provider<LinkLauncher>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val errorReporter: Provider<ErrorReporter>,
) : MembersInjector<NontaxableRebalanceBottomSheet> {
  /**
   * Reads every provider once per call, in the order markup text, link launcher, ops metrics
   * publisher, error reporter. An exception from any get stops the remaining assignments and
   * leaves those properties unset.
   */
  override fun injectMembers(instance: NontaxableRebalanceBottomSheet) {
    injectMarkupText(instance, markupText.get())
    injectLinkLauncher(instance, linkLauncher.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectErrorReporter(instance, errorReporter.get())
  }

  companion object {
    @JvmStatic
    fun create(
      markupText: Provider<MarkupText>,
      linkLauncher: Provider<LinkLauncher>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      errorReporter: Provider<ErrorReporter>,
    ): MembersInjector<NontaxableRebalanceBottomSheet> =
      NontaxableRebalanceBottomSheet_MembersInjector(
        markupText,
        linkLauncher,
        opsMetricsPublisher,
        errorReporter
      )

    @JvmStatic
    fun injectMarkupText(instance: NontaxableRebalanceBottomSheet, markupText: MarkupText) {
      // Overwrites any value already held, so injecting twice keeps the latest.
      instance.markupText = markupText
    }

    @JvmStatic
    fun injectLinkLauncher(instance: NontaxableRebalanceBottomSheet, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: NontaxableRebalanceBottomSheet, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectErrorReporter(instance: NontaxableRebalanceBottomSheet, errorReporter: ErrorReporter) {
      instance.errorReporter = errorReporter
    }
  }
}
