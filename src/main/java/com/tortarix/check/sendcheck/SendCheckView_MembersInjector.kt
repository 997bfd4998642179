/*
 * Dagger members injector that fills five fields of a constructed SendCheckView: a clock, a
 * themer, phone and money formatters, and a metrics publisher. create wraps the providers into an
 * injector. injectMembers resolves each Provider and passes the value to the matching static
 * inject method, and each of those methods assigns one field.
 */
package com.tortarix.check.sendcheck

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.time.EasternTime
import dagger.MembersInjector
import javax.inject.Provider

class SendCheckView_MembersInjector(
  private val clock: Provider<Clock>,
  private val themer: Provider<Themer>,
  private val phoneNumberFormatter: Provider<PhoneNumberFormatter>,
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<SendCheckView> {
  /**
   * The fields are set in a fixed order, but each assignment writes a separate field, so none
   * relies on another being injected first.
   */
  override fun injectMembers(instance: SendCheckView) {
    injectClock(instance, clock.get())
    injectThemer(instance, themer.get())
    injectPhoneNumberFormatter(instance, phoneNumberFormatter.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  companion object {
    @JvmStatic
    fun create(
      clock: Provider<Clock>,
      themer: Provider<Themer>,
      phoneNumberFormatter: Provider<PhoneNumberFormatter>,
      moneyFormatter: Provider<MoneyFormatter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): MembersInjector<SendCheckView> = SendCheckView_MembersInjector(clock, themer,
        phoneNumberFormatter, moneyFormatter, opsMetricsPublisher)

    /**
     * The EasternTime qualifier on this method records which Clock binding is requested, so that
     * qualified binding decides which clock the view receives.
     */
    @EasternTime
    @JvmStatic
    fun injectClock(
      instance: SendCheckView,
      clock: Clock
    ) {
      instance.clock = clock
    }

    @JvmStatic
    fun injectThemer(instance: SendCheckView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectPhoneNumberFormatter(instance: SendCheckView,
        phoneNumberFormatter: PhoneNumberFormatter) {
      instance.phoneNumberFormatter = phoneNumberFormatter
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: SendCheckView, moneyFormatter: MoneyFormatter) {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: SendCheckView,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
