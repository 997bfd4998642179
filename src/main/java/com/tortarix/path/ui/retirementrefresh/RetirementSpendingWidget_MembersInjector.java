/*
 * Fills the blend, moneyFormatter and themer fields of a RetirementSpendingWidget. The three
 * providers are stored at creation and read only when injectMembers runs, each once per call. Each
 * value is passed to a static setter that assigns the field directly.
 */
package com.tortarix.path.ui.retirementrefresh;

import com.tortarix.blend.Blend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of RetirementSpendingWidget.
 */
public final class RetirementSpendingWidget_MembersInjector implements MembersInjector<RetirementSpendingWidget> {
  private final Provider<Blend> blendProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<Themer> themerProvider;

  public RetirementSpendingWidget_MembersInjector(Provider<Blend> blendProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    this.blendProvider = blendProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<RetirementSpendingWidget> create(Provider<Blend> blendProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider) {
    return new RetirementSpendingWidget_MembersInjector(blendProvider, moneyFormatterProvider, themerProvider);
  }

  /**
   * The order is blend, moneyFormatter, themer; a get() that throws leaves the later fields as
   * they were.
   */
  @Override
  public void injectMembers(RetirementSpendingWidget instance) {
    injectBlend(instance, blendProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Public and static so that a single field can be set without a provider; the value is stored
   * with no null check.
   */
  public static void injectBlend(RetirementSpendingWidget instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectMoneyFormatter(RetirementSpendingWidget instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(RetirementSpendingWidget instance, Themer themer) {
    instance.themer = themer;
  }
}
