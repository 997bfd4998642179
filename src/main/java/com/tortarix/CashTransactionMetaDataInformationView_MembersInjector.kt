/*
 * Sets the five @Inject fields of CashTransactionMetaDataInformationView from Dagger providers.
 * The constructor stores one Provider per dependency. injectMembers calls get() on each provider
 * and hands the result to the matching static setter, in the order themer, navigator, error
 * reporter, metrics publisher, cash portal. The create and inject functions are marked @JvmStatic
 * so Java callers can reach them without going through the companion object.
 */
package com.tortarix

import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.CashPortal
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

public class CashTransactionMetaDataInformationView_MembersInjector : MembersInjector<CashTransactionMetaDataInformationView> {
  /**
   * Providers are held instead of instances, so each injectMembers call asks again through get().
   * Whether that yields a new or a shared object depends on how the dependency is bound.
   */
  private val themer: Provider<Themer>

  private val navigator: Provider<Navigator>

  private val errorReporter: Provider<ErrorReporter>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val cashPortal: Provider<CashPortal>

  public constructor(
    themer: Provider<Themer>,
    navigator: Provider<Navigator>,
    errorReporter: Provider<ErrorReporter>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    cashPortal: Provider<CashPortal>
  ) {
    this.themer = themer
    this.navigator = navigator
    this.errorReporter = errorReporter
    this.opsMetricsPublisher = opsMetricsPublisher
    this.cashPortal = cashPortal
  }

  public override fun injectMembers(instance: CashTransactionMetaDataInformationView) {
    // Every field is set before this method returns. The view's init block depends on that,
    // because it reads themer right after injection.
    injectThemer(instance, themer.get())
    injectNavigator(instance, navigator.get())
    injectErrorReporter(instance, errorReporter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectCashPortal(instance, cashPortal.get())
  }

  public companion object {
    /**
     * Builds an injector from the five providers. Nothing is resolved until injectMembers is
     * called.
     */
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      navigator: Provider<Navigator>,
      errorReporter: Provider<ErrorReporter>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      cashPortal: Provider<CashPortal>
    ): MembersInjector<CashTransactionMetaDataInformationView> =
        CashTransactionMetaDataInformationView_MembersInjector(themer, navigator, errorReporter,
        opsMetricsPublisher, cashPortal)

    @JvmStatic
    public fun injectThemer(instance: CashTransactionMetaDataInformationView, themer: Themer): Unit
        {
      // Assigns the lateinit field directly. Each inject function below does the same for its own
      // field, and any of them can be called alone to set one field.
      instance.themer = themer
    }

    @JvmStatic
    public fun injectNavigator(instance: CashTransactionMetaDataInformationView,
        navigator: Navigator): Unit {
      instance.navigator = navigator
    }

    @JvmStatic
    public fun injectErrorReporter(instance: CashTransactionMetaDataInformationView,
        errorReporter: ErrorReporter): Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: CashTransactionMetaDataInformationView,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectCashPortal(instance: CashTransactionMetaDataInformationView,
        cashPortal: CashPortal): Unit {
      instance.cashPortal = cashPortal
    }
  }
}
