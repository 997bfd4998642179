/*
 * Creates TrackAccountEntryRouter objects by constructor injection, following Dagger's Factory
 * contract. Six Providers are held from construction: a Context, a link launcher, MarkupText, the
 * application environment, build variants and a RootJourneyPortal. get() draws one value from each
 * in that order and passes them to newInstance, which calls the router's constructor with the same
 * arguments. create is the static form of the constructor.
 */
package com.tortarix.linking.ui.link;

import android.content.Context;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.links.LinkLauncher;
import com.tortarix.navigation.RootJourneyPortal;
import com.tortarix.text.MarkupText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAccountEntryRouter_Factory implements Factory<TrackAccountEntryRouter> {
  /**
   * The Context is resolved through its Provider on each get(), so whichever Context is bound at
   * that moment is the one passed in.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  /**
   * Named rootJourneyProvider although its type is Provider<RootJourneyPortal>. Its value becomes
   * the router's last constructor argument.
   */
  private final Provider<RootJourneyPortal> rootJourneyProvider;

  public TrackAccountEntryRouter_Factory(Provider<Context> contextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<MarkupText> markupTextProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<RootJourneyPortal> rootJourneyProvider) {
    this.contextProvider = contextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.markupTextProvider = markupTextProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.rootJourneyProvider = rootJourneyProvider;
  }

  @Override
  public TrackAccountEntryRouter get() {
    // The Providers are called left to right. If one throws, no router is built, and the values
    // already fetched are not used.
    return newInstance(contextProvider.get(), linkLauncherProvider.get(), markupTextProvider.get(), applicationEnvironmentProvider.get(), buildVariantsProvider.get(), rootJourneyProvider.get());
  }

  public static TrackAccountEntryRouter_Factory create(Provider<Context> contextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<MarkupText> markupTextProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<RootJourneyPortal> rootJourneyProvider) {
    return new TrackAccountEntryRouter_Factory(contextProvider, linkLauncherProvider, markupTextProvider, applicationEnvironmentProvider, buildVariantsProvider, rootJourneyProvider);
  }

  /**
   * Argument order must match the router's constructor exactly. Each call creates a new router,
   * with no reuse.
   */
  public static TrackAccountEntryRouter newInstance(Context context, LinkLauncher linkLauncher,
      MarkupText markupText, ApplicationEnvironment applicationEnvironment,
      BuildVariants buildVariants, RootJourneyPortal rootJourney) {
    return new TrackAccountEntryRouter(context, linkLauncher, markupText, applicationEnvironment, buildVariants, rootJourney);
  }
}
