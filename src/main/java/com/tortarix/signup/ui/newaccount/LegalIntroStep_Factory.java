/*
 * Builds LegalIntroStep objects from injected services plus four values the caller gives at
 * creation time. The factory keeps six providers. get resolves them when it is called and passes
 * them, followed by the journey, context, flow id and flow version, to newInstance, which calls
 * the LegalIntroStep constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.ui.newaccount.NewAccountContext;

import javax.inject.Provider;

public final class LegalIntroStep_Factory {
  /**
   * Providers are stored unresolved, so each get call fetches the services again from them.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public LegalIntroStep_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * The six services come first and the four call-time arguments last, all in the order
   * newInstance expects. The call-time arguments are passed on without any check.
   */
  public LegalIntroStep get(NewAccountAbstractPersonJourney journey, NewAccountContext context,
      String flowId, PersonFlowVersion personFlowVersion) {
    return newInstance(opsMetricsPublisherProvider.get(), navigatorWrapperProvider.get(), suspendApiProvider.get(), signUpPortalProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey, context, flowId, personFlowVersion);
  }

  /**
   * Static entry point that does the same as the constructor. It stores the providers without
   * calling them.
   */
  public static LegalIntroStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<SuspendApi> suspendApiProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LegalIntroStep_Factory(opsMetricsPublisherProvider, navigatorWrapperProvider, suspendApiProvider, signUpPortalProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Builds a step from services that are already resolved. Its parameter order matches the
   * LegalIntroStep constructor one to one, so the two must change together.
   */
  public static LegalIntroStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      NavigatorWrapper navigatorWrapper, SuspendApi suspendApi, SignUpPortal signUpPortal,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      NewAccountAbstractPersonJourney journey, NewAccountContext context, String flowId,
      PersonFlowVersion personFlowVersion) {
    return new LegalIntroStep(opsMetricsPublisher, navigatorWrapper, suspendApi, signUpPortal, productMetricsPublisherFactory, toolbarHelper, journey, context, flowId, personFlowVersion);
  }
}
