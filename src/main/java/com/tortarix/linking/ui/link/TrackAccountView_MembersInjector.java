/*
 * Injects six dependencies into a TrackAccountView by assigning its fields directly: the Blend
 * animator, MarkupText, LinkLauncher, the system InputMethodManager, Laboratory and the metrics
 * publisher. The constructor and create only store providers, and nothing is fetched at that
 * point. Each injectMembers call asks every provider for a value once and hands it to the matching
 * static setter.
 */
package com.tortarix.linking.ui.link;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.blend.Blend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountView_MembersInjector implements MembersInjector<TrackAccountView> {
  /**
   * Named for the view's animator field rather than for its Blend type.
   */
  private final Provider<Blend> animatorProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Uses the singular metricPublisher spelling to match the view's field, unlike the
   * metricsPublisher field on the success screen.
   */
  private final Provider<OpsMetricsPublisher> metricPublisherProvider;

  public TrackAccountView_MembersInjector(
      Provider<Blend> animatorProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider) {
    this.animatorProvider = animatorProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.metricPublisherProvider = metricPublisherProvider;
  }

  /**
   * Static factory that does the same as the constructor, but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<TrackAccountView> create(
      Provider<Blend> animatorProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider) {
    return new TrackAccountView_MembersInjector(
        animatorProvider,
        markupTextProvider,
        linkLauncherProvider,
        inputMethodManagerProvider,
        laboratoryProvider,
        metricPublisherProvider);
  }

  @Override
  public void injectMembers(TrackAccountView instance) {
    // Fields are set in this fixed order. If a provider throws, the fields before it are already
    // assigned and the ones after it are left untouched.
    injectAnimator(instance, animatorProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectMetricPublisher(instance, metricPublisherProvider.get());
  }

  /**
   * This setter and each one below assign a single field with no checks, so passing null clears
   * that field on the view.
   */
  public static void injectAnimator(TrackAccountView instance, Blend animator) {
    instance.animator = animator;
  }

  public static void injectMarkupText(TrackAccountView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLinkLauncher(TrackAccountView instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectInputMethodManager(
      TrackAccountView instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectLaboratory(TrackAccountView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectMetricPublisher(
      TrackAccountView instance, OpsMetricsPublisher metricPublisher) {
    instance.metricPublisher = metricPublisher;
  }
}
