/*
 * Creates RequiresMfaBlockerScreen objects from four provider-supplied dependencies
 * (ToolbarHelper, Themer, ContactUsPortal and OpsMetricsPublisher) plus an AuthenticationCallback
 * and a dismissFlow callback given on each call. The constructor or create fixes the providers.
 * get resolves them and passes all six values to newInstance, the only caller of the screen's
 * constructor. RequiresMfaBlockerScreenFactory_Impl reaches this class through get.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthenticationCallback;
import com.tortarix.navigation.ContactUsPortal;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequiresMfaBlockerScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ContactUsPortal> contactUsPortalProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Providers are only stored here; nothing is resolved until get is called.
   */
  public RequiresMfaBlockerScreen_Factory(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.contactUsPortalProvider = contactUsPortalProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public RequiresMfaBlockerScreen get(AuthenticationCallback authenticationCallback,
      Function0<Unit> dismissFlow) {
    // Each call resolves all four providers again, in field order, and places the two runtime
    // arguments last, matching the screen's constructor.
    return newInstance(toolbarHelperProvider.get(), themerProvider.get(), contactUsPortalProvider.get(), opsMetricsPublisherProvider.get(), authenticationCallback, dismissFlow);
  }

  public static RequiresMfaBlockerScreen_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new RequiresMfaBlockerScreen_Factory(toolbarHelperProvider, themerProvider, contactUsPortalProvider, opsMetricsPublisherProvider);
  }

  /**
   * Can be called directly when the four dependencies are already in hand. Arguments are
   * positional, so their order must follow the constructor.
   */
  public static RequiresMfaBlockerScreen newInstance(ToolbarHelper toolbarHelper, Themer themer,
      ContactUsPortal contactUsPortal, OpsMetricsPublisher opsMetricsPublisher,
      AuthenticationCallback authenticationCallback, Function0<Unit> dismissFlow) {
    return new RequiresMfaBlockerScreen(toolbarHelper, themer, contactUsPortal, opsMetricsPublisher, authenticationCallback, dismissFlow);
  }
}
