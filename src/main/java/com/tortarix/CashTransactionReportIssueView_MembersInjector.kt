/*
 * Fills the five injected fields of CashTransactionReportIssueView from Providers. injectMembers
 * calls get on each provider when it runs and assigns the result through the static inject
 * helpers. Each helper writes one lateinit field on the view directly and does not depend on the
 * others. create only wraps the providers.
 */
package com.tortarix

import com.tortarix.email.EmailSender
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.phonecall.PhoneCaller
import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class CashTransactionReportIssueView_MembersInjector(
  private val themer: Provider<Themer>,
  private val emailSender: Provider<EmailSender>,
  private val phoneCaller: Provider<PhoneCaller>,
  private val phoneNumberFormatter: Provider<PhoneNumberFormatter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>
) : MembersInjector<CashTransactionReportIssueView> {
  /**
   * Provider get runs on every injection, so whether views share an instance depends on how each
   * provider is scoped.
   */
  override fun injectMembers(instance: CashTransactionReportIssueView) {
    injectThemer(instance, themer.get())
    injectEmailSender(instance, emailSender.get())
    injectPhoneCaller(instance, phoneCaller.get())
    injectPhoneNumberFormatter(instance, phoneNumberFormatter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      emailSender: Provider<EmailSender>,
      phoneCaller: Provider<PhoneCaller>,
      phoneNumberFormatter: Provider<PhoneNumberFormatter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>
    ): MembersInjector<CashTransactionReportIssueView> {
      return CashTransactionReportIssueView_MembersInjector(
          themer,
          emailSender,
          phoneCaller,
          phoneNumberFormatter,
          opsMetricsPublisher)
    }

    /**
     * These helpers also let a single field be set without building the injector.
     */
    @JvmStatic
    fun injectThemer(instance: CashTransactionReportIssueView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectEmailSender(instance: CashTransactionReportIssueView, emailSender: EmailSender) {
      instance.emailSender = emailSender
    }

    @JvmStatic
    fun injectPhoneCaller(instance: CashTransactionReportIssueView, phoneCaller: PhoneCaller) {
      instance.phoneCaller = phoneCaller
    }

    @JvmStatic
    fun injectPhoneNumberFormatter(instance: CashTransactionReportIssueView, phoneNumberFormatter: PhoneNumberFormatter) {
      instance.phoneNumberFormatter = phoneNumberFormatter
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: CashTransactionReportIssueView, opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }
  }
}
