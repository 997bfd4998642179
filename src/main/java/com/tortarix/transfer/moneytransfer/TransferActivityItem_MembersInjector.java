/*
 * Assigns three collaborators to an existing TransferActivityItem under Dagger's MembersInjector
 * contract: a MoneyFormatter, a Themer and a Blend. The Blend is stored under the name animator.
 * injectMembers reads each provider once per call and passes the value to a public static setter
 * that writes exactly one field.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.blend.Blend;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivityItem_MembersInjector implements MembersInjector<TransferActivityItem> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  /**
   * This provider supplies a Blend, but both it and the target field use the name animator, so the
   * injected Blend is reached as animator on the item.
   */
  private final Provider<Blend> animatorProvider;

  public TransferActivityItem_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Themer> themerProvider, Provider<Blend> animatorProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<TransferActivityItem> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Blend> animatorProvider) {
    return new TransferActivityItem_MembersInjector(moneyFormatterProvider, themerProvider, animatorProvider);
  }

  /**
   * Sets the fields in the order moneyFormatter, themer, animator. If a provider's get throws, the
   * fields already set keep their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(TransferActivityItem instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectMoneyFormatter(TransferActivityItem instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(TransferActivityItem instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectAnimator(TransferActivityItem instance, Blend animator) {
    instance.animator = animator;
  }
}
