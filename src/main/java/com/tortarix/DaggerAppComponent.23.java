package com.tortarix;
import anvil.component.com.tortarix.appcomponent.MfaSetupComponentA;
import anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedInComponentA;
import anvil.component.com.tortarix.appcomponent.entrycomponenta.LoggedOutComponentA;
import com.tortarix.basis.ui.input.stores.PhoneNumberInputStoreFactory;
import com.tortarix.basis.ui.input.stores.PhoneNumberInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory_Factory;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStepFactory_Impl;
import com.tortarix.deeplink.RedirectableDeepLinkResolverStep_Factory;
import com.tortarix.entry.LoggedInDestinationLoadingStepFactory;
import com.tortarix.entry.LoggedInDestinationLoadingStep_Factory;
import com.tortarix.entry.LoggedInJourneyFactory;
import com.tortarix.entry.LoggedInJourney_Factory;
import com.tortarix.entry.LoggedInNavigationOttoAdapter;
import com.tortarix.entry.LoggedOutJourneyFactory;
import com.tortarix.entry.LoggedOutJourneyFactory_Impl;
import com.tortarix.entry.LoggedOutJourney_Factory;
import com.tortarix.entry.LoggedOutNavigationOttoAdapter;
import com.tortarix.entry.LoggedOutNavigationOttoAdapter_Factory;
import com.tortarix.mfasetup.MfaSetupContextModule;
import com.tortarix.mfasetup.MfaSetupContextModule_ProvideMfaSetupContextFactory;
import com.tortarix.mfasetup.ui.MfaSetupJourneyFactory;
import com.tortarix.mfasetup.ui.MfaSetupJourneyFactory_Impl;
import com.tortarix.mfasetup.ui.MfaSetupJourney_Factory;
import com.tortarix.mfasetup.ui.MfaSetupServiceImpl;
import com.tortarix.mfasetup.ui.MfaSetupServiceImpl_Factory;
import com.tortarix.mfasetup.ui.MfaSetupStatusStepFactory;
import com.tortarix.mfasetup.ui.MfaSetupStatusStepFactory_Impl;
import com.tortarix.mfasetup.ui.MfaSetupStatusStep_Factory;
import com.tortarix.mfasetup.ui.MfaSetupSuccessStepFactory;
import com.tortarix.mfasetup.ui.MfaSetupSuccessStepFactory_Impl;
import com.tortarix.mfasetup.ui.MfaSetupSuccessStep_Factory;
import com.tortarix.mfasetup.ui.MfaStatusJourneyFactory;
import com.tortarix.mfasetup.ui.MfaStatusJourneyFactory_Impl;
import com.tortarix.mfasetup.ui.MfaStatusJourney_Factory;
import com.tortarix.mfasetup.ui.SelectMfaMethodStepFactory;
import com.tortarix.mfasetup.ui.SelectMfaMethodStepFactory_Impl;
import com.tortarix.mfasetup.ui.SelectMfaMethodStep_Factory;
import com.tortarix.mfasetup.ui.authenticator.MfaSetupAuthenticatorStepFactory;
import com.tortarix.mfasetup.ui.authenticator.MfaSetupAuthenticatorStepFactory_Impl;
import com.tortarix.mfasetup.ui.authenticator.MfaSetupAuthenticatorStep_Factory;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsJourneyFactory;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsJourneyFactory_Impl;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsJourney_Factory;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsMetrics;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsMetrics_Factory;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsStepFactory;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsStepFactory_Impl;
import com.tortarix.mfasetup.ui.sms.MfaSetupSmsStep_Factory;
import com.tortarix.mfasetup.ui.sms.MfaSetupVerifySmsStepFactory;
import com.tortarix.mfasetup.ui.sms.MfaSetupVerifySmsStepFactory_Impl;
import com.tortarix.mfasetup.ui.sms.MfaSetupVerifySmsStep_Factory;
import com.tortarix.navigation.LoggedInNavigation;
import com.tortarix.navigation.LoggedOutNavigation;
import com.tortarix.navigation.MfaSetupContext;
import com.tortarix.notification.NotificationMessagingService;
import com.tortarix.notification.NotificationMessagingService_MembersInjector;
import com.tortarix.text.PhoneNumberFormatter_Factory;
import com.tortarix.theme.Themer_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the component implementations. Each nested class keeps a reference to the shared
 * AppComponentImpl, because that is where every app-wide provider it reads lives.
 */
public final class DaggerAppComponent {

  /**
   * Every create() call builds a separate NotificationComponentImpl. All of them share the one
   * AppComponentImpl passed in here.
   */
  private static final class NotificationComponentFactory implements NotificationComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NotificationComponent create() {
      return new NotificationComponentImpl(appComponentImpl);
    }
  }

  /**
   * Holds no providers of its own. Each injection reads its dependencies straight from the app
   * component.
   */
  private static final class NotificationComponentImpl implements NotificationComponent {
    private final AppComponentImpl appComponentImpl;

    private NotificationComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationMessagingService service) {
      injectNotificationMessagingService(service);
    }

    /**
     * Both fields are filled by calling get() at injection time, not when this component is built.
     * Each inject() call therefore receives whatever the app-level providers hand out at that
     * moment. The same instance is returned, so the method can be used in a chain.
     */
    private NotificationMessagingService injectNotificationMessagingService(
        NotificationMessagingService instance) {
      NotificationMessagingService_MembersInjector.injectNotificationHelper(instance, appComponentImpl.provideNotificationHelperProvider.get());
      NotificationMessagingService_MembersInjector.injectAuthenticator(instance, appComponentImpl.authenticatorImplProvider.get());
      return instance;
    }
  }

  private static final class MfaSetupComponentAFactory implements MfaSetupComponentA.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private MfaSetupComponentAFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The null check fails before any component is built. A null module throws here instead of
     * inside initialize(), where the context provider would be created from it.
     */
    @Override
    public MfaSetupComponentA createMfaSetupComponent(MfaSetupContextModule mfaSetupContextModule) {
      Preconditions.checkNotNull(mfaSetupContextModule);
      return new MfaSetupComponentAImpl(appComponentImpl, mfaSetupContextModule);
    }
  }

  /**
   * Scope for one multi-factor setup flow. Providers wrapped in SingleCheck keep one instance per
   * component, so all steps of a flow share it. A flow built from a new component gets fresh
   * instances.
   */
  private static final class MfaSetupComponentAImpl implements MfaSetupComponentA {
    private final MfaSetupComponentAImpl mfaSetupComponentAImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<MfaSetupContext> provideMfaSetupContextProvider;

    private Provider<MfaSetupServiceImpl> mfaSetupServiceImplProvider;

    private Provider<MfaSetupSmsMetrics> mfaSetupSmsMetricsProvider;

    private Provider<PhoneNumberInputStoreFactory> phoneNumberInputStoreFactoryProvider;

    private MfaSetupSmsStep_Factory mfaSetupSmsStepProvider;

    private Provider<MfaSetupSmsStepFactory> mfaSetupSmsStepFactoryProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private MfaSetupVerifySmsStep_Factory mfaSetupVerifySmsStepProvider;

    private Provider<MfaSetupVerifySmsStepFactory> mfaSetupVerifySmsStepFactoryProvider;

    private MfaSetupSmsJourney_Factory mfaSetupSmsJourneyProvider;

    private Provider<MfaSetupSmsJourneyFactory> mfaSetupSmsJourneyFactoryProvider;

    private SelectMfaMethodStep_Factory selectMfaMethodStepProvider;

    private Provider<SelectMfaMethodStepFactory> selectMfaMethodStepFactoryProvider;

    private MfaSetupAuthenticatorStep_Factory mfaSetupAuthenticatorStepProvider;

    private Provider<MfaSetupAuthenticatorStepFactory> mfaSetupAuthenticatorStepFactoryProvider;

    private MfaSetupSuccessStep_Factory mfaSetupSuccessStepProvider;

    private Provider<MfaSetupSuccessStepFactory> mfaSetupSuccessStepFactoryProvider;

    private MfaSetupJourney_Factory mfaSetupJourneyProvider;

    private Provider<MfaSetupJourneyFactory> mfaSetupJourneyFactoryProvider;

    private MfaSetupStatusStep_Factory mfaSetupStatusStepProvider;

    private Provider<MfaSetupStatusStepFactory> mfaSetupStatusStepFactoryProvider;

    private MfaStatusJourney_Factory mfaStatusJourneyProvider;

    private Provider<MfaStatusJourneyFactory> mfaStatusJourneyFactoryProvider;

    /**
     * appComponentImpl must be assigned before initialize() runs, because almost every provider
     * built there reads fields from it.
     */
    private MfaSetupComponentAImpl(AppComponentImpl appComponentImpl, MfaSetupContextModule mfaSetupContextModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(mfaSetupContextModuleParam);

    }

    /**
     * Order matters. Each create(...) call captures the current value of the fields it is given. A
     * provider used before its own assignment would be captured as null. For example,
     * provideMfaSetupContextProvider must be set first, because the metrics at 178 and the SMS
     * journey at 185 take it. The SMS and verify step factories must exist before the SMS journey,
     * and that journey must exist before the setup journey at 193.
     */
    private void initialize(final MfaSetupContextModule mfaSetupContextModuleParam) {
      this.provideMfaSetupContextProvider = MfaSetupContextModule_ProvideMfaSetupContextFactory.create(mfaSetupContextModuleParam);
      // SingleCheck does no locking. It caches the first value it produces, and the SMS, verify,
      // authenticator, status and setup-journey steps all get that same service object.
      this.mfaSetupServiceImplProvider = SingleCheck.provider(MfaSetupServiceImpl_Factory.create(appComponentImpl.provideSuspendApiProvider, appComponentImpl.provideDeviceIdProvider));
      // The raw Provider casts pass a provider of an implementation type where a provider of
      // another declared type is expected. Java generics are invariant, so no typed assignment
      // would compile. Any mismatch would only show up as a ClassCastException at get().
      this.mfaSetupSmsMetricsProvider = SingleCheck.provider(MfaSetupSmsMetrics_Factory.create((Provider) appComponentImpl.provideApplicationProvider, provideMfaSetupContextProvider, appComponentImpl.provideOpsMetricsPublisherProvider, (Provider) appComponentImpl.productMetricsPublisherFactoryImplProvider));
      this.phoneNumberInputStoreFactoryProvider = SingleCheck.provider(PhoneNumberInputStoreFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider, EnvironmentModule_ProvideApplicationEnvironmentFactory.create()));
      // Step providers are not wrapped in SingleCheck, so this component does not cache the steps
      // they produce. Only the dependencies handed to them that are wrapped in SingleCheck are
      // kept per component.
      this.mfaSetupSmsStepProvider = MfaSetupSmsStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, (Provider) mfaSetupServiceImplProvider, mfaSetupSmsMetricsProvider, appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create(), appComponentImpl.provideToasterProvider, appComponentImpl.provideNetworkErrorToasterProvider, (Provider) appComponentImpl.linkLauncherImplProvider, (Provider) appComponentImpl.authPortalImplProvider, provideMfaSetupContextProvider, phoneNumberInputStoreFactoryProvider);
      // The step provider is wrapped in a factory object that callers receive through getters like
      // the ones below.
      this.mfaSetupSmsStepFactoryProvider = MfaSetupSmsStepFactory_Impl.create(mfaSetupSmsStepProvider);
      // Created once per component and shared by the verify and authenticator steps at 183 and
      // 189.
      this.charLimitStringValidatorFactoryProvider = SingleCheck.provider(CharLimitStringValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.mfaSetupVerifySmsStepProvider = MfaSetupVerifySmsStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, (Provider) appComponentImpl.mfaCodeRetrieverImplProvider, appComponentImpl.provideToasterProvider, appComponentImpl.provideNetworkErrorToasterProvider, (Provider) mfaSetupServiceImplProvider, (Provider) appComponentImpl.writeAuthenticatorImplProvider, mfaSetupSmsMetricsProvider, appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create(), PhoneNumberFormatter_Factory.create(), (Provider) appComponentImpl.authPortalImplProvider, appComponentImpl.stringInputStoreFactoryProvider, appComponentImpl.nonBlankStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider);
      this.mfaSetupVerifySmsStepFactoryProvider = MfaSetupVerifySmsStepFactory_Impl.create(mfaSetupVerifySmsStepProvider);
      this.mfaSetupSmsJourneyProvider = MfaSetupSmsJourney_Factory.create(provideMfaSetupContextProvider, mfaSetupSmsStepFactoryProvider, (Provider) mfaSetupVerifySmsStepFactoryProvider);
      this.mfaSetupSmsJourneyFactoryProvider = MfaSetupSmsJourneyFactory_Impl.create(mfaSetupSmsJourneyProvider);
      this.selectMfaMethodStepProvider = SelectMfaMethodStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create());
      this.selectMfaMethodStepFactoryProvider = SelectMfaMethodStepFactory_Impl.create(selectMfaMethodStepProvider);
      this.mfaSetupAuthenticatorStepProvider = MfaSetupAuthenticatorStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, (Provider) mfaSetupServiceImplProvider, appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create(), appComponentImpl.provideClipboardManagerProvider, appComponentImpl.provideToasterProvider, appComponentImpl.provideNetworkErrorToasterProvider, (Provider) appComponentImpl.linkLauncherImplProvider, (Provider) appComponentImpl.userInfoManagerImplProvider, (Provider) appComponentImpl.writeAuthenticatorImplProvider, appComponentImpl.stringInputStoreFactoryProvider, appComponentImpl.nonBlankStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider);
      this.mfaSetupAuthenticatorStepFactoryProvider = MfaSetupAuthenticatorStepFactory_Impl.create(mfaSetupAuthenticatorStepProvider);
      this.mfaSetupSuccessStepProvider = MfaSetupSuccessStep_Factory.create(appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create());
      this.mfaSetupSuccessStepFactoryProvider = MfaSetupSuccessStepFactory_Impl.create(mfaSetupSuccessStepProvider);
      // Takes the method-selection, SMS-journey, authenticator and success factories, so all four
      // must be assigned above this line.
      this.mfaSetupJourneyProvider = MfaSetupJourney_Factory.create((Provider) mfaSetupServiceImplProvider, selectMfaMethodStepFactoryProvider, mfaSetupSmsJourneyFactoryProvider, mfaSetupAuthenticatorStepFactoryProvider, (Provider) mfaSetupSuccessStepFactoryProvider, (Provider) appComponentImpl.genericLoadingPortalImplProvider, (Provider) appComponentImpl.authPortalImplProvider);
      this.mfaSetupJourneyFactoryProvider = MfaSetupJourneyFactory_Impl.create(mfaSetupJourneyProvider);
      this.mfaSetupStatusStepProvider = MfaSetupStatusStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, (Provider) mfaSetupServiceImplProvider, appComponentImpl.provideToolbarHelperProvider, Themer_Factory.create(), appComponentImpl.provideNetworkErrorToasterProvider, (Provider) appComponentImpl.authPortalImplProvider);
      this.mfaSetupStatusStepFactoryProvider = MfaSetupStatusStepFactory_Impl.create(mfaSetupStatusStepProvider);
      // The status journey depends on the setup journey factory from 194, so the status chain has
      // to come after the setup chain.
      this.mfaStatusJourneyProvider = MfaStatusJourney_Factory.create(mfaSetupStatusStepFactoryProvider, mfaSetupJourneyFactoryProvider, (Provider) appComponentImpl.userInfoManagerImplProvider);
      this.mfaStatusJourneyFactoryProvider = MfaStatusJourneyFactory_Impl.create(mfaStatusJourneyProvider);
    }

    /**
     * Hands out the SMS journey factory built in initialize(). The component's shared service and
     * metrics stay behind it.
     */
    @Override
    public MfaSetupSmsJourneyFactory getMfaSetupSmsJourneyFactory() {
      return mfaSetupSmsJourneyFactoryProvider.get();
    }

    @Override
    public MfaSetupJourneyFactory getMfaSetupJourneyFactory() {
      return mfaSetupJourneyFactoryProvider.get();
    }

    @Override
    public MfaStatusJourneyFactory getMfaStatusJourneyFactory() {
      return mfaStatusJourneyFactoryProvider.get();
    }
  }

  private static final class LoggedInComponentAImpl implements LoggedInComponentA {
    private final LoggedInComponentAImpl loggedInComponentAImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final EntryComponentAImpl entryComponentAImpl;

    private Provider<LoggedInNavigation> loggedInNavigationProvider;

    private Provider<LoggedInNavigationOttoAdapter> loggedInNavigationOttoAdapterProvider;

    private LoggedInJourney_Factory loggedInJourneyProvider;

    private Provider<LoggedInJourneyFactory> loggedInJourneyFactoryProvider;

    private RedirectableDeepLinkResolverStep_Factory redirectableDeepLinkResolverStepProvider;

    private Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider;

    private LoggedInDestinationLoadingStep_Factory loggedInDestinationLoadingStepProvider;

    private Provider<LoggedInDestinationLoadingStepFactory> loggedInDestinationLoadingStepFactoryProvider;

    /**
     * The parent references are stored before initialize() runs, so they are already set when the
     * navigation value is wired in.
     */
    private LoggedInComponentAImpl(AppComponentImpl appComponentImpl, EntryComponentAImpl entryComponentAImpl,
        LoggedInNavigation navigationParam) {
      this.appComponentImpl = appComponentImpl;
      this.entryComponentAImpl = entryComponentAImpl;
      initialize(navigationParam);

    }
  }

  /**
   * Like the MFA factory, it captures both parent components. Every created logged-out component
   * reads shared providers through them.
   */
  private static final class LoggedOutComponentAFactory implements LoggedOutComponentA.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private final EntryComponentAImpl entryComponentAImpl;

    private LoggedOutComponentAFactory(AppComponentImpl appComponentImpl, EntryComponentAImpl entryComponentAImpl) {
      this.appComponentImpl = appComponentImpl;
      this.entryComponentAImpl = entryComponentAImpl;
    }

    @Override
    public LoggedOutComponentA createLoggedOutComponent(LoggedOutNavigation navigation) {
      Preconditions.checkNotNull(navigation);
      return new LoggedOutComponentAImpl(appComponentImpl, entryComponentAImpl, navigation);
    }
  }

  private static final class LoggedOutComponentAImpl implements LoggedOutComponentA {
    private final LoggedOutComponentAImpl loggedOutComponentAImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final EntryComponentAImpl entryComponentAImpl;

    private Provider<LoggedOutNavigation> loggedOutNavigationProvider;

    private RedirectableDeepLinkResolverStep_Factory redirectableDeepLinkResolverStepProvider;

    private Provider<RedirectableDeepLinkResolverStepFactory> redirectableDeepLinkResolverStepFactoryProvider;

    private Provider<LoggedOutNavigationOttoAdapter> loggedOutNavigationOttoAdapterProvider;

    private LoggedOutJourney_Factory loggedOutJourneyProvider;

    private Provider<LoggedOutJourneyFactory> loggedOutJourneyFactoryProvider;

    /**
     * Both parent references are assigned before initialize(), which reads providers from
     * appComponentImpl on every line after the first.
     */
    private LoggedOutComponentAImpl(AppComponentImpl appComponentImpl, EntryComponentAImpl entryComponentAImpl,
        LoggedOutNavigation navigationParam) {
      this.appComponentImpl = appComponentImpl;
      this.entryComponentAImpl = entryComponentAImpl;
      initialize(navigationParam);

    }

    /**
     * Same ordering rule as the MFA component. Navigation is wrapped first, because both the Otto
     * adapter and the journey capture loggedOutNavigationProvider. The deep-link step factory must
     * also exist before the journey is created.
     */
    private void initialize(final LoggedOutNavigation navigationParam) {
      // InstanceFactory always returns this exact navigation object and rejects null. Everything
      // in this component therefore sees the navigation passed to the factory.
      this.loggedOutNavigationProvider = InstanceFactory.create(navigationParam);
      this.redirectableDeepLinkResolverStepProvider = RedirectableDeepLinkResolverStep_Factory.create(appComponentImpl.provideAppCoroutineScopeProvider, appComponentImpl.provideToasterProvider, appComponentImpl.provideToolbarHelperProvider, appComponentImpl.bindTestOrchestrationProvider, (Provider) appComponentImpl.redirectableDeepLinkResolverImplProvider, appComponentImpl.provideOpsMetricsPublisherProvider);
      this.redirectableDeepLinkResolverStepFactoryProvider = RedirectableDeepLinkResolverStepFactory_Impl.create(this.redirectableDeepLinkResolverStepProvider);
      // Not wrapped in SingleCheck, so this component keeps no single adapter instance of its own.
      this.loggedOutNavigationOttoAdapterProvider = LoggedOutNavigationOttoAdapter_Factory.create(appComponentImpl.provideBusProvider, appComponentImpl.provideLaboratoryProvider, this.loggedOutNavigationProvider);
      this.loggedOutJourneyProvider = LoggedOutJourney_Factory.create((Provider) appComponentImpl.authPortalImplProvider, (Provider) appComponentImpl.signUpPortalImplProvider, loggedOutNavigationProvider, appComponentImpl.authenticationHelperProvider, (Provider) appComponentImpl.sentryCrashReporterProvider, (Provider) appComponentImpl.linkLauncherImplProvider, redirectableDeepLinkResolverStepFactoryProvider, (Provider) appComponentImpl.experimentAwareDeepLinkParserProvider, loggedOutNavigationOttoAdapterProvider, (Provider) appComponentImpl.loggedOutDeepLinkerProvider, (Provider) appComponentImpl.pendingDeepLinkManagerImplProvider);
      this.loggedOutJourneyFactoryProvider = LoggedOutJourneyFactory_Impl.create(loggedOutJourneyProvider);
    }

    /**
     * Exposes the journey factory. Journeys created through it share the navigation and app
     * providers captured in initialize().
     */
    @Override
    public LoggedOutJourneyFactory getLoggedOutJourneyFactory() {
      return loggedOutJourneyFactoryProvider.get();
    }
  }
}
