/*
 * Builds BondLadderSelectDepositAccountStep objects from three injected providers and three
 * call-time values. The providers are the money formatter and the onboarding and settings
 * analytics for this screen. The call-time values are the context, the eligible deposit account
 * list and the onResult callback. get() reads each provider once and delegates to newInstance,
 * which calls the constructor with the injected values first and the call-time values last.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.model.DepositPlanEligibleAccount;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.investment.bondladder.BondLadderSelectDepositAccountSettingsAnalytics;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BondLadderSelectDepositAccountStep_Factory {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BondLadderSelectDepositAccountOnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<BondLadderSelectDepositAccountSettingsAnalytics> settingsAnalyticsProvider;

  public BondLadderSelectDepositAccountStep_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BondLadderSelectDepositAccountOnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<BondLadderSelectDepositAccountSettingsAnalytics> settingsAnalyticsProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.settingsAnalyticsProvider = settingsAnalyticsProvider;
  }

  /**
   * Reads the providers in field order on every call, then passes context, the account list and
   * onResult through untouched. An exception from any provider propagates before a step is built.
   */
  public BondLadderSelectDepositAccountStep get(ReinvestmentEntryContext context,
      List<DepositPlanEligibleAccount> depositAccounts,
      Function1<? super BondLadderSelectDepositAccountResult, Unit> onResult) {
    return newInstance(moneyFormatterProvider.get(), onboardingAnalyticsProvider.get(), settingsAnalyticsProvider.get(), context, depositAccounts, onResult);
  }

  /**
   * Only stores the three providers. None is read until get().
   */
  public static BondLadderSelectDepositAccountStep_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BondLadderSelectDepositAccountOnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<BondLadderSelectDepositAccountSettingsAnalytics> settingsAnalyticsProvider) {
    return new BondLadderSelectDepositAccountStep_Factory(moneyFormatterProvider, onboardingAnalyticsProvider, settingsAnalyticsProvider);
  }

  /**
   * Static constructor path for callers that already hold all six values. The parameter order
   * matches the step constructor.
   */
  public static BondLadderSelectDepositAccountStep newInstance(MoneyFormatter moneyFormatter,
      BondLadderSelectDepositAccountOnboardingAnalytics onboardingAnalytics,
      BondLadderSelectDepositAccountSettingsAnalytics settingsAnalytics,
      ReinvestmentEntryContext context, List<DepositPlanEligibleAccount> depositAccounts,
      Function1<? super BondLadderSelectDepositAccountResult, Unit> onResult) {
    return new BondLadderSelectDepositAccountStep(moneyFormatter, onboardingAnalytics, settingsAnalytics, context, depositAccounts, onResult);
  }
}
