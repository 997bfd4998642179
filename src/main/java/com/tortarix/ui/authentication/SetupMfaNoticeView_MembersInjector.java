/*
 * Fills the four fields of a SetupMfaNoticeView: the MfaSetupPortal, a Navigator, the ops metrics
 * publisher and the markup text. injectMembers asks each stored provider for one value in that
 * order and passes it to the matching static setter, which writes the field. The setters can also
 * be called on their own to set a single field.
 */
package com.tortarix.ui.authentication;

import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.MfaSetupPortal;
import com.tortarix.text.MarkupText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupMfaNoticeView_MembersInjector implements MembersInjector<SetupMfaNoticeView> {
  /**
   * Providers are held so that values are fetched at each injectMembers call rather than once when
   * the injector is built.
   */
  private final Provider<MfaSetupPortal> mfaSetupPortalProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<MarkupText> markupTextProvider;

  /**
   * Stores the four providers as given; a null one only fails, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  public SetupMfaNoticeView_MembersInjector(Provider<MfaSetupPortal> mfaSetupPortalProvider,
      Provider<Navigator> navigatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    this.mfaSetupPortalProvider = mfaSetupPortalProvider;
    this.navigatorProvider = navigatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.markupTextProvider = markupTextProvider;
  }

  public static MembersInjector<SetupMfaNoticeView> create(
      Provider<MfaSetupPortal> mfaSetupPortalProvider, Provider<Navigator> navigatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MarkupText> markupTextProvider) {
    return new SetupMfaNoticeView_MembersInjector(mfaSetupPortalProvider, navigatorProvider, opsMetricsPublisherProvider, markupTextProvider);
  }

  @Override
  public void injectMembers(SetupMfaNoticeView instance) {
    // A throw from any get stops the pass, leaving earlier fields set and later ones untouched;
    // for example, a failing navigatorProvider leaves only mfaSetupPortal assigned.
    injectMfaSetupPortal(instance, mfaSetupPortalProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
  }

  public static void injectMfaSetupPortal(SetupMfaNoticeView instance,
      MfaSetupPortal mfaSetupPortal) {
    instance.mfaSetupPortal = mfaSetupPortal;
  }

  /**
   * The field takes a Navigator, not the NavigatorWrapper that ReEnterPasswordScreen receives.
   */
  public static void injectNavigator(SetupMfaNoticeView instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectOpsMetricsPublisher(SetupMfaNoticeView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectMarkupText(SetupMfaNoticeView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }
}
