/*
 * Fills the opsMetricsPublisher and markupText fields of an already constructed
 * CheckNotEligibleView through Dagger's MembersInjector contract. injectMembers fetches one value
 * from each provider and hands it to a static setter.
 */
package com.tortarix.transfer;

import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckNotEligibleView_MembersInjector implements MembersInjector<CheckNotEligibleView> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  public CheckNotEligibleView_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<CheckNotEligibleView> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    return new CheckNotEligibleView_MembersInjector(opsMetricsPublisherProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(CheckNotEligibleView instance) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  /**
   * The static setters let a caller inject one field on its own. Because they write the field
   * directly from this class, the field cannot be private in CheckNotEligibleView.
   */
  public static void injectOpsMetricsPublisher(CheckNotEligibleView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMarkupText(CheckNotEligibleView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
