/*
 * Sets five fields, a Themer, an ops metrics publisher, an error reporter, a JavaBlend and a
 * Laboratory, on an existing DebitCardManagementView. injectMembers reads each provider once per
 * call, in that order, and passes each value to a static setter that assigns the view's field
 * directly, so those fields must be visible within this package. Nothing here reads the fields
 * back.
 */
package com.tortarix.cash.ui.cash.manage.debitcard;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitCardManagementView_MembersInjector implements MembersInjector<DebitCardManagementView> {
  private final Provider<Themer> themerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<JavaBlend> blendProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Only stores the providers; each is resolved later, once per injectMembers call.
   */
  public DebitCardManagementView_MembersInjector(Provider<Themer> themerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<JavaBlend> blendProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.themerProvider = themerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.blendProvider = blendProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<DebitCardManagementView> create(Provider<Themer> themerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<JavaBlend> blendProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new DebitCardManagementView_MembersInjector(themerProvider, opsMetricsPublisherProvider, errorReporterProvider, blendProvider, laboratoryProvider);
  }

  /**
   * The themer is set first; if a provider throws, every field after it in this list is not
   * updated for this call.
   */
  @Override
  public void injectMembers(DebitCardManagementView instance) {
    injectThemer(instance, themerProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectBlend(instance, blendProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectThemer(DebitCardManagementView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectOpsMetricsPublisher(DebitCardManagementView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectErrorReporter(DebitCardManagementView instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  /**
   * Like the other setters, this assigns without checking, so a null argument becomes a null blend
   * field.
   */
  public static void injectBlend(DebitCardManagementView instance, JavaBlend blend) {
    instance.blend = blend;
  }

  /**
   * Overwrites any earlier value, so calling this after injectMembers replaces the Laboratory the
   * view already received.
   */
  public static void injectLaboratory(DebitCardManagementView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
