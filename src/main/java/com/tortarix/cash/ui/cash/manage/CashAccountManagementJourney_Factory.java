/*
 * Builds a CashAccountManagementJourney from two kinds of input. Nine dependencies (four portals
 * and five step factories) are held as Providers from construction on. Four per-journey values
 * (orchestration id, start parameter, account subtype and exit callback) come from the caller on
 * each request. The static create only stores the providers. get resolves them and merges in the
 * caller's values. newInstance is the one place that calls the journey constructor. Adding or
 * removing a dependency means changing the constructor, create, get and newInstance together,
 * keeping the same argument order in all four.
 */
package com.tortarix.cash.ui.cash.manage;

import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureStepFactory;
import com.tortarix.cash.ui.cash.manage.accountclosure.CashAccountClosureSuccessStepFactory;
import com.tortarix.cash.ui.cash.manage.accountnumber.AccountAndRoutingNumberStepFactory;
import com.tortarix.cash.ui.cash.manage.directdeposit.DirectDepositInfoStepFactory;
import com.tortarix.model.AccountSubtype;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.ContactUsPortal;
import com.tortarix.navigation.ExitCondition;
import com.tortarix.navigation.JointAccessPortal;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.ui.disclosure.StaticDisclosureStepFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CashAccountManagementJourney_Factory {
  /**
   * Fields hold Providers, not instances; nothing is fetched until get runs, so constructing this
   * holder never touches the dependencies.
   */
  private final Provider<TransferPortal> transferPortalProvider;

  private final Provider<ContactUsPortal> contactUsPortalProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<JointAccessPortal> jointAccessPortalProvider;

  private final Provider<CashAccountClosureStepFactory> cashAccountClosureStepFactoryProvider;

  private final Provider<CashAccountClosureSuccessStepFactory> cashAccountClosureSuccessStepFactoryProvider;

  private final Provider<StaticDisclosureStepFactory> staticDisclosureStepFactoryProvider;

  private final Provider<DirectDepositInfoStepFactory> directDepositInfoStepFactoryProvider;

  private final Provider<AccountAndRoutingNumberStepFactory> accountAndRoutingNumberStepFactoryProvider;

  /**
   * Stores each provider as given, with no null checks, so a null provider only fails later, when
   * get calls it.
   */
  public CashAccountManagementJourney_Factory(
      Provider<TransferPortal> transferPortalProvider,
      Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<AuthPortal> authPortalProvider,
      Provider<JointAccessPortal> jointAccessPortalProvider,
      Provider<CashAccountClosureStepFactory> cashAccountClosureStepFactoryProvider,
      Provider<CashAccountClosureSuccessStepFactory> cashAccountClosureSuccessStepFactoryProvider,
      Provider<StaticDisclosureStepFactory> staticDisclosureStepFactoryProvider,
      Provider<DirectDepositInfoStepFactory> directDepositInfoStepFactoryProvider,
      Provider<AccountAndRoutingNumberStepFactory> accountAndRoutingNumberStepFactoryProvider) {
    this.transferPortalProvider = transferPortalProvider;
    this.contactUsPortalProvider = contactUsPortalProvider;
    this.authPortalProvider = authPortalProvider;
    this.jointAccessPortalProvider = jointAccessPortalProvider;
    this.cashAccountClosureStepFactoryProvider = cashAccountClosureStepFactoryProvider;
    this.cashAccountClosureSuccessStepFactoryProvider = cashAccountClosureSuccessStepFactoryProvider;
    this.staticDisclosureStepFactoryProvider = staticDisclosureStepFactoryProvider;
    this.directDepositInfoStepFactoryProvider = directDepositInfoStepFactoryProvider;
    this.accountAndRoutingNumberStepFactoryProvider = accountAndRoutingNumberStepFactoryProvider;
  }

  /**
   * Each call asks all nine providers again, in field order, and then appends the four caller
   * values. Whether two journeys share a portal or step factory therefore depends on how each
   * provider is bound, not on anything here. If any provider throws, no journey is built.
   */
  public CashAccountManagementJourney get(String orchestrationId, CashPortal.StartParam startParam,
      AccountSubtype accountSubtype, Function1<? super ExitCondition, Unit> onExit) {
    return newInstance(transferPortalProvider.get(), contactUsPortalProvider.get(), authPortalProvider.get(), jointAccessPortalProvider.get(), cashAccountClosureStepFactoryProvider.get(), cashAccountClosureSuccessStepFactoryProvider.get(), staticDisclosureStepFactoryProvider.get(), directDepositInfoStepFactoryProvider.get(), accountAndRoutingNumberStepFactoryProvider.get(), orchestrationId, startParam, accountSubtype, onExit);
  }

  /**
   * Same effect as the constructor: it stores the providers and resolves none of them.
   */
  public static CashAccountManagementJourney_Factory create(
      Provider<TransferPortal> transferPortalProvider,
      Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<AuthPortal> authPortalProvider,
      Provider<JointAccessPortal> jointAccessPortalProvider,
      Provider<CashAccountClosureStepFactory> cashAccountClosureStepFactoryProvider,
      Provider<CashAccountClosureSuccessStepFactory> cashAccountClosureSuccessStepFactoryProvider,
      Provider<StaticDisclosureStepFactory> staticDisclosureStepFactoryProvider,
      Provider<DirectDepositInfoStepFactory> directDepositInfoStepFactoryProvider,
      Provider<AccountAndRoutingNumberStepFactory> accountAndRoutingNumberStepFactoryProvider) {
    return new CashAccountManagementJourney_Factory(transferPortalProvider, contactUsPortalProvider, authPortalProvider, jointAccessPortalProvider, cashAccountClosureStepFactoryProvider, cashAccountClosureSuccessStepFactoryProvider, staticDisclosureStepFactoryProvider, directDepositInfoStepFactoryProvider, accountAndRoutingNumberStepFactoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a journey can be built without any Provider
   * at all. The nine dependencies come first and the four per-journey values last, matching the
   * constructor's parameter order.
   */
  public static CashAccountManagementJourney newInstance(TransferPortal transferPortal,
      ContactUsPortal contactUsPortal, AuthPortal authPortal, JointAccessPortal jointAccessPortal,
      CashAccountClosureStepFactory cashAccountClosureStepFactory,
      CashAccountClosureSuccessStepFactory cashAccountClosureSuccessStepFactory,
      StaticDisclosureStepFactory staticDisclosureStepFactory,
      DirectDepositInfoStepFactory directDepositInfoStepFactory,
      AccountAndRoutingNumberStepFactory accountAndRoutingNumberStepFactory,
      String orchestrationId, CashPortal.StartParam startParam, AccountSubtype accountSubtype,
      Function1<? super ExitCondition, Unit> onExit) {
    return new CashAccountManagementJourney(transferPortal, contactUsPortal, authPortal, jointAccessPortal, cashAccountClosureStepFactory, cashAccountClosureSuccessStepFactory, staticDisclosureStepFactory, directDepositInfoStepFactory, accountAndRoutingNumberStepFactory, orchestrationId, startParam, accountSubtype, onExit);
  }
}
