package com.tortarix;
import com.tortarix.basis.ui.input.stores.ZipCodeInputStoreFactory;
import com.tortarix.basis.ui.input.stores.ZipCodeInputStoreFactory_Factory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory_Factory;
import com.tortarix.basis.ui.input.validators.NonPOBoxValidator;
import com.tortarix.basis.ui.input.validators.NonPOBoxValidator_Factory;
import com.tortarix.text.CentsFormatter_Factory;
import com.tortarix.text.PhoneNumberFormatter_Factory;
import com.tortarix.text.ZipCodeFormatter_Factory;
import com.tortarix.theme.Themer;
import com.tortarix.ui.AccountItemView;
import com.tortarix.ui.MessageWellView;
import com.tortarix.ui.account.AccountValueSummaryView;
import com.tortarix.ui.account.AssetBreakdownAssetItem;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.ui.chart.AccountChartView;
import com.tortarix.ui.chart.AnnotationContainerView;
import com.tortarix.ui.chart.AnnotationView;
import com.tortarix.ui.chart.BaseLineChartView;
import com.tortarix.ui.chart.PathChartView;
import com.tortarix.ui.toolkit.highlight.ToolkitHighlighterView;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;
import com.tortarix.ui.toolkit.unofficial.ToolkitExpandableTextView;
import com.tortarix.ui.transfer.AccountChoiceView;
import com.tortarix.userprofile.UserProfileComponent;
import com.tortarix.userprofile.ui.CreditStep;
import com.tortarix.userprofile.ui.CreditStep_MembersInjector;
import com.tortarix.userprofile.ui.LoginHistoryHolder;
import com.tortarix.userprofile.ui.LoginHistoryHolder_MembersInjector;
import com.tortarix.userprofile.ui.NotificationSettingsScreen;
import com.tortarix.userprofile.ui.NotificationSettingsScreen_MembersInjector;
import com.tortarix.userprofile.ui.NotificationSettingsView;
import com.tortarix.userprofile.ui.NotificationSettingsView_MembersInjector;
import com.tortarix.userprofile.ui.OtherSecuritySettingsScreen;
import com.tortarix.userprofile.ui.OtherSecuritySettingsScreen_MembersInjector;
import com.tortarix.userprofile.ui.OtherSecuritySettingsView;
import com.tortarix.userprofile.ui.OtherSecuritySettingsView_MembersInjector;
import com.tortarix.userprofile.ui.SettingsSelectionView;
import com.tortarix.userprofile.ui.SettingsView;
import com.tortarix.userprofile.ui.SettingsView_MembersInjector;
import com.tortarix.userprofile.ui.TestBlockerPageStep;
import com.tortarix.userprofile.ui.TestBlockerPageStep_MembersInjector;
import com.tortarix.userprofile.ui.about.AboutStep;
import com.tortarix.userprofile.ui.about.AboutStep_MembersInjector;
import com.tortarix.userprofile.ui.about.AboutView;
import com.tortarix.userprofile.ui.about.AboutView_MembersInjector;
import com.tortarix.userprofile.ui.blog.BlogPostsAdapter;
import com.tortarix.userprofile.ui.blog.BlogPostsAdapter_MembersInjector;
import com.tortarix.userprofile.ui.blog.BlogsStep;
import com.tortarix.userprofile.ui.blog.BlogsStep_MembersInjector;
import com.tortarix.userprofile.ui.blog.BlogsView;
import com.tortarix.userprofile.ui.blog.BlogsView_MembersInjector;
import com.tortarix.views.BulletedItemView;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.CustomRadioGroupItem;
import com.tortarix.views.ExpandableContainerView;
import com.tortarix.views.ExpandableItem;
import com.tortarix.views.LabelValueRowView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyTextView;
import com.tortarix.views.StreetImageView;
import com.tortarix.views.TriButtonSelector;
import com.tortarix.views.UpdatedDateView;
import com.tortarix.views.TortarixSwitch;
import com.tortarix.views.input.AutocompleteInputView;
import com.tortarix.views.input.CentsLegacyInputHandler;
import com.tortarix.views.input.CentsLegacyInputHandler_Factory;
import com.tortarix.views.input.DateInputView;
import com.tortarix.views.input.DateLegacyInputHandler;
import com.tortarix.views.input.DateLegacyInputHandler_Factory;
import com.tortarix.views.input.NumberLegacyInputHandler;
import com.tortarix.views.input.PhoneNumberLegacyInputHandler;
import com.tortarix.views.input.PhoneNumberLegacyInputHandler_Factory;
import com.tortarix.views.input.StateSelectionInputView;
import com.tortarix.views.input.StringLegacyInputHandler;
import com.tortarix.views.input.StringLegacyInputHandler_Factory;
import com.tortarix.views.input.ZipCodeLegacyInputHandler;
import com.tortarix.views.input.ZipCodeLegacyInputHandler_Factory;
import com.tortarix.views.input.validators.DateLegacyValidator;
import com.tortarix.views.input.validators.DateLegacyValidator_Factory;
import com.tortarix.views.input.validators.EmailLegacyValidator;
import com.tortarix.views.input.validators.EmailLegacyValidator_Factory;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator;
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator_Factory;
import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator;
import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator_Factory;
import com.tortarix.views.input.validators.PhoneNumberLegacyValidator;
import com.tortarix.views.input.validators.PhoneNumberLegacyValidator_Factory;
import com.tortarix.views.input.validators.StateAbbreviationLegacyValidator;
import com.tortarix.views.input.validators.StateAbbreviationLegacyValidator_Factory;
import com.tortarix.views.input.validators.ZipCodeValidatorFactory;
import com.tortarix.views.input.validators.ZipCodeValidatorFactory_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Entry point for the application's Dagger graph. The private constructor blocks instances, so the
 * graph is always reached through builder(), which returns a fresh Builder on each call.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call returns a new UserProfileComponentImpl. Every such component shares the
   * same appComponentImpl, so all of them draw on the same app-level providers.
   */
  private static final class UserProfileComponentFactory implements UserProfileComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserProfileComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserProfileComponent create() {
      return new UserProfileComponentImpl(appComponentImpl);
    }
  }

  /**
   * Injects shared UI toolkit views and widgets. Each public inject(...) hands its argument to a
   * matching private injector and ignores the return value, so fields are set on the object that
   * was passed in. The object must already exist, typically a view built from layout.
   */
  private static final class UiToolkitComponentImpl implements UiToolkitComponent {
    private final UiToolkitComponentImpl uiToolkitComponentImpl = this;

    private Provider<CentsLegacyInputHandler> centsLegacyInputHandlerProvider;

    private Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

    private Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

    private Provider<DateLegacyInputHandler> dateLegacyInputHandlerProvider;

    private Provider<DateLegacyValidator> dateLegacyValidatorProvider;

    private Provider<EmailLegacyValidator> emailLegacyValidatorProvider;

    private Provider<NonBlankStringLegacyValidator> nonBlankStringLegacyValidatorProvider;

    private Provider<NonPOBoxValidator> nonPOBoxValidatorProvider;

    private Provider<NonZeroCentsLegacyValidator> nonZeroCentsLegacyValidatorProvider;

    private Provider<PhoneNumberLegacyInputHandler> phoneNumberLegacyInputHandlerProvider;

    private Provider<PhoneNumberLegacyValidator> phoneNumberLegacyValidatorProvider;

    private Provider<StateAbbreviationLegacyValidator> stateAbbreviationLegacyValidatorProvider;

    private Provider<StringLegacyInputHandler> stringLegacyInputHandlerProvider;

    private Provider<ZipCodeInputStoreFactory> zipCodeInputStoreFactoryProvider;

    private Provider<ZipCodeLegacyInputHandler> zipCodeLegacyInputHandlerProvider;

    private Provider<ZipCodeValidatorFactory> zipCodeValidatorFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private UiToolkitComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // This must run after appComponentImpl is assigned, because most of the factories below read
      // appComponentImpl.provideApplicationProvider. If the order is swapped, initialize() throws
      // a NullPointerException. All provider fields are set here, before any inject(...) call can
      // reach them.
      initialize();

    }

    /**
     * Unlike the SingleCheck fields, each call builds a new handler. The money formatter comes
     * from the app component's provider, so whether that formatter is shared depends on how that
     * provider is scoped.
     */
    private NumberLegacyInputHandler numberLegacyInputHandler() {
      return new NumberLegacyInputHandler(appComponentImpl.moneyFormatterImplProvider.get());
    }

    /**
     * Every provider below is wrapped in SingleCheck, so each one builds its value on the first
     * get() and returns that same object for the life of this component. SingleCheck uses simple
     * lazy initialization without a lock, so two threads making the first call together may each
     * build an instance.
     */
    private void initialize() {
      this.dateLegacyInputHandlerProvider = SingleCheck.provider(DateLegacyInputHandler_Factory.create());
      this.dateLegacyValidatorProvider = SingleCheck.provider(DateLegacyValidator_Factory.create());
      this.stringLegacyInputHandlerProvider = SingleCheck.provider(StringLegacyInputHandler_Factory.create());
      this.stateAbbreviationLegacyValidatorProvider = SingleCheck.provider(StateAbbreviationLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // Only the outer handler is memoized. CentsFormatter_Factory is handed over as a plain
      // factory, so the formatter is built when the handler is first requested, which makes it one
      // formatter per component in practice.
      this.centsLegacyInputHandlerProvider = SingleCheck.provider(CentsLegacyInputHandler_Factory.create(CentsFormatter_Factory.create()));
      this.nonZeroCentsLegacyValidatorProvider = SingleCheck.provider(NonZeroCentsLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // Same pattern as the cents handler: the formatter factory is not wrapped, and the single
      // memoized handler holds the one formatter built for it.
      this.phoneNumberLegacyInputHandlerProvider = SingleCheck.provider(PhoneNumberLegacyInputHandler_Factory.create(PhoneNumberFormatter_Factory.create()));
      this.phoneNumberLegacyValidatorProvider = SingleCheck.provider(PhoneNumberLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.emailLegacyValidatorProvider = SingleCheck.provider(EmailLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.zipCodeLegacyInputHandlerProvider = SingleCheck.provider(ZipCodeLegacyInputHandler_Factory.create());
      this.zipCodeValidatorFactoryProvider = SingleCheck.provider(ZipCodeValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.nonBlankStringLegacyValidatorProvider = SingleCheck.provider(NonBlankStringLegacyValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      // This store factory is the only one here that needs the environment from EnvironmentModule
      // and a zip formatter as well as the application. Neither of those inner factories is
      // memoized on its own. Each is resolved when the store factory is first built.
      this.zipCodeInputStoreFactoryProvider = SingleCheck.provider(ZipCodeInputStoreFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider, EnvironmentModule_ProvideApplicationEnvironmentFactory.create(), ZipCodeFormatter_Factory.create()));
      this.nonPOBoxValidatorProvider = SingleCheck.provider(NonPOBoxValidator_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.containsAsciiCharactersOnlyValidatorFactoryProvider = SingleCheck.provider(ContainsAsciiCharactersOnlyValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
      this.charLimitStringValidatorFactoryProvider = SingleCheck.provider(CharLimitStringValidatorFactory_Factory.create((Provider) appComponentImpl.provideApplicationProvider));
    }

    @Override
    public void inject(ReturnIndicator object) {
      injectReturnIndicator(object);
    }

    @Override
    public void inject(AccountChoiceView object) {
      injectAccountChoiceView(object);
    }

    @Override
    public void inject(AccountChartView object) {
      injectAccountChartView(object);
    }

    @Override
    public void inject(AccountValueSummaryView object) {
      injectAccountValueSummaryView(object);
    }

    @Override
    public void inject(PathChartView object) {
      injectPathChartView(object);
    }

    @Override
    public void inject(AssetBreakdownAssetItem object) {
      injectAssetBreakdownAssetItem(object);
    }

    @Override
    public void inject(AnnotationContainerView object) {
      injectAnnotationContainerView(object);
    }

    @Override
    public void inject(AnnotationView object) {
      injectAnnotationView(object);
    }

    @Override
    public void inject(BaseLineChartView object) {
      injectBaseLineChartView(object);
    }

    @Override
    public void inject(ConfirmSliderView object) {
      injectConfirmSliderView(object);
    }

    @Override
    public void inject(AccountItemView object) {
      injectAccountItemView(object);
    }

    @Override
    public void inject(StreetImageView object) {
      injectStreetImageView(object);
    }

    @Override
    public void inject(LabelValueRowView object) {
      injectLabelValueRowView(object);
    }

    @Override
    public void inject(CustomRadioGroupItem object) {
      injectCustomRadioGroupItem(object);
    }

    @Override
    public void inject(BulletedItemView object) {
      injectBulletedItemView(object);
    }

    @Override
    public void inject(MoneyTextView object) {
      injectMoneyTextView(object);
    }

    @Override
    public void inject(MessageWellView object) {
      injectMessageWellView(object);
    }

    @Override
    public void inject(UpdatedDateView object) {
      injectUpdatedDateView(object);
    }

    @Override
    public void inject(LoadingLayout object) {
      injectLoadingLayout(object);
    }

    @Override
    public void inject(ToolkitExpandableTextView object) {
      injectToolkitExpandableTextView(object);
    }

    @Override
    public void inject(ToolkitSectionHeaderView object) {
      injectToolkitSectionHeaderView(object);
    }

    @Override
    public void inject(ToolkitLoadingButtonView object) {
      injectToolkitLoadingButtonView(object);
    }

    @Override
    public void inject(TortarixSwitch object) {
      injectTortarixSwitch(object);
    }

    @Override
    public void inject(ToolkitHighlighterView object) {
      injectToolkitHighlighterView(object);
    }

    @Override
    public void inject(TriButtonSelector object) {
      injectTriButtonSelector(object);
    }

    @Override
    public void inject(ExpandableContainerView object) {
      injectExpandableContainerView(object);
    }

    @Override
    public void inject(ExpandableItem object) {
      injectExpandableItem(object);
    }

    @Override
    public void inject(DateInputView object) {
      injectDateInputView(object);
    }

    @Override
    public void inject(AutocompleteInputView object) {
      injectAutocompleteInputView(object);
    }

    @Override
    public void inject(StateSelectionInputView object) {
      injectStateSelectionInputView(object);
    }
  }

  /**
   * Holds no providers of its own. Every dependency is read from appComponentImpl at the moment
   * inject(...) runs, so injected screens get whatever those app-level providers hand out at that
   * time.
   */
  private static final class UserProfileComponentImpl implements UserProfileComponent {
    private final UserProfileComponentImpl userProfileComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UserProfileComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SettingsView object) {
      injectSettingsView(object);
    }

    /**
     * This is deliberately a no-op. The component supplies nothing to this view, so calling it
     * leaves the view's fields as they were.
     */
    @Override
    public void inject(SettingsSelectionView object) {
    }

    @Override
    public void inject(OtherSecuritySettingsView object) {
      injectOtherSecuritySettingsView(object);
    }

    @Override
    public void inject(OtherSecuritySettingsScreen object) {
      injectOtherSecuritySettingsScreen(object);
    }

    @Override
    public void inject(CreditStep object) {
      injectCreditStep(object);
    }

    @Override
    public void inject(TestBlockerPageStep object) {
      injectTestBlockerPageStep(object);
    }

    @Override
    public void inject(BlogPostsAdapter object) {
      injectBlogPostsAdapter(object);
    }

    @Override
    public void inject(BlogsStep object) {
      injectBlogsStep(object);
    }

    @Override
    public void inject(BlogsView object) {
      injectBlogsView(object);
    }

    @Override
    public void inject(NotificationSettingsView object) {
      injectNotificationSettingsView(object);
    }

    @Override
    public void inject(NotificationSettingsScreen object) {
      injectNotificationSettingsScreen(object);
    }

    @Override
    public void inject(LoginHistoryHolder object) {
      injectLoginHistoryHolder(object);
    }

    @Override
    public void inject(AboutView object) {
      injectAboutView(object);
    }

    @Override
    public void inject(AboutStep object) {
      injectAboutStep(object);
    }

    /**
     * Each get() below happens in the order written. A provider that creates its value lazily
     * builds it on first use, so this order decides which dependency is constructed first.
     */
    private SettingsView injectSettingsView(SettingsView instance) {
      SettingsView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      SettingsView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      SettingsView_MembersInjector.injectDemoShaker(instance, appComponentImpl.provideDemoShakerProvider.get());
      return instance;
    }

    private OtherSecuritySettingsView injectOtherSecuritySettingsView(OtherSecuritySettingsView instance) {
      OtherSecuritySettingsView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private OtherSecuritySettingsScreen injectOtherSecuritySettingsScreen(OtherSecuritySettingsScreen instance) {
      // The API comes from a method call on the app component, not from a provider field. It is
      // fetched again on every injection, not read from a cached field here.
      OtherSecuritySettingsScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      OtherSecuritySettingsScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      OtherSecuritySettingsScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      OtherSecuritySettingsScreen_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      OtherSecuritySettingsScreen_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      OtherSecuritySettingsScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private CreditStep injectCreditStep(CreditStep instance) {
      CreditStep_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // Each injection builds its own Themer with new, so no two injected objects share a Themer
      // instance. The same holds for BlogsStep, NotificationSettingsView and AboutView below.
      CreditStep_MembersInjector.injectThemer(instance, new Themer());
      CreditStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      CreditStep_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      return instance;
    }

    private TestBlockerPageStep injectTestBlockerPageStep(TestBlockerPageStep instance) {
      TestBlockerPageStep_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      return instance;
    }

    private BlogPostsAdapter injectBlogPostsAdapter(BlogPostsAdapter instance) {
      BlogPostsAdapter_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // The adapter and BlogsView below both use provideOpsMetricsPublisherProvider. BlogsStep
      // instead gets a product metrics publisher factory.
      BlogPostsAdapter_MembersInjector.injectMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      return instance;
    }

    private BlogsStep injectBlogsStep(BlogsStep instance) {
      BlogsStep_MembersInjector.injectRepository(instance, appComponentImpl.repositoryProvider.get());
      BlogsStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      BlogsStep_MembersInjector.injectThemer(instance, new Themer());
      BlogsStep_MembersInjector.injectProductMetricsPublisherFactory(instance, appComponentImpl.productMetricsPublisherFactoryImplProvider.get());
      return instance;
    }

    private BlogsView injectBlogsView(BlogsView instance) {
      BlogsView_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      BlogsView_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      // The events grouper also comes from a method on the app component, not from a provider
      // field, so it is requested again on every injection.
      BlogsView_MembersInjector.injectEventsGrouper(instance, appComponentImpl.eventsGrouper());
      return instance;
    }

    private NotificationSettingsView injectNotificationSettingsView(NotificationSettingsView instance) {
      NotificationSettingsView_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      NotificationSettingsView_MembersInjector.injectThemer(instance, new Themer());
      NotificationSettingsView_MembersInjector.injectNotificationHelper(instance, appComponentImpl.provideNotificationHelperProvider.get());
      return instance;
    }

    private NotificationSettingsScreen injectNotificationSettingsScreen(NotificationSettingsScreen instance) {
      // Both settings screens take the API through the same defaultApi() call and the toaster and
      // toolbar helper through the same app-level providers. Keep their wiring in step when either
      // one changes.
      NotificationSettingsScreen_MembersInjector.injectApi(instance, appComponentImpl.defaultApi());
      NotificationSettingsScreen_MembersInjector.injectToaster(instance, appComponentImpl.provideToasterProvider.get());
      NotificationSettingsScreen_MembersInjector.injectNetworkErrorToaster(instance, appComponentImpl.provideNetworkErrorToasterProvider.get());
      NotificationSettingsScreen_MembersInjector.injectNotificationHelper(instance, appComponentImpl.provideNotificationHelperProvider.get());
      // The permission obtainer is requested only for this screen. The paired
      // NotificationSettingsView gets the notification helper but not the permission obtainer.
      NotificationSettingsScreen_MembersInjector.injectPermissionObtainer(instance, appComponentImpl.permissionObtainerProvider.get());
      NotificationSettingsScreen_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }

    private LoginHistoryHolder injectLoginHistoryHolder(LoginHistoryHolder instance) {
      // The clock is taken from realClockProvider when the holder is injected, so each holder
      // keeps whichever clock instance that provider returned at that time.
      LoginHistoryHolder_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private AboutView injectAboutView(AboutView instance) {
      AboutView_MembersInjector.injectThemer(instance, new Themer());
      AboutView_MembersInjector.injectLinklauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      return instance;
    }

    private AboutStep injectAboutStep(AboutStep instance) {
      AboutStep_MembersInjector.injectToolbarHelper(instance, appComponentImpl.provideToolbarHelperProvider.get());
      return instance;
    }
  }
}
