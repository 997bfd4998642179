/*
 * Sets three fields on an existing FastLinkWebView: a JavaBlend into animator, plus an
 * ErrorReporter and an OpsMetricsPublisher, each taken from its Provider whenever injectMembers
 * runs. The static setters write one field each and can be called alone when the caller already
 * holds the value.
 */
package com.tortarix.linking.ui.fastlink;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.error.ErrorReporter;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLinkWebView_MembersInjector implements MembersInjector<FastLinkWebView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public FastLinkWebView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.animatorProvider = animatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<FastLinkWebView> create(Provider<JavaBlend> animatorProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new FastLinkWebView_MembersInjector(animatorProvider, errorReporterProvider, opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(FastLinkWebView instance) {
    // animator is assigned first and the metrics publisher last, so a provider that throws leaves
    // every field after it unassigned.
    injectAnimator(instance, animatorProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectAnimator(FastLinkWebView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  /**
   * A direct write with no null check; the field has to be reachable from this package for this to
   * compile.
   */
  public static void injectErrorReporter(FastLinkWebView instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectOpsMetricsPublisher(FastLinkWebView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
