package com.tortarix;

import anvil.component.com.tortarix.appcomponent.BmlParserComponentA;
import anvil.module.com.tortarix.AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory;
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule;
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule;
import com.tortarix.basis.composeui.TextClickListenerImpl;
import com.tortarix.basis.composeui.TextClickListener_MembersInjector;
import com.tortarix.basis.ui.AffordabilityBadgeView;
import com.tortarix.basis.ui.AffordabilityBadgeView_MembersInjector;
import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.ToolkitBadgeView_MembersInjector;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.ToolkitButtonView_MembersInjector;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.containers.ToolkitCardView_MembersInjector;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView_MembersInjector;
import com.tortarix.basis.ui.image.AbstractToolkitImageView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView_MembersInjector;
import com.tortarix.basis.ui.input.InlineInputView;
import com.tortarix.basis.ui.input.InlineInputView_InjectableContainer_MembersInjector;
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView;
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView_MembersInjector;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView_MembersInjector;
import com.tortarix.basis.ui.list.ToolkitListHeaderView;
import com.tortarix.basis.ui.list.ToolkitListHeaderView_MembersInjector;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.list.ToolkitListItemView_MembersInjector;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.list.ToolkitListView_MembersInjector;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.text.ToolkitTextView_MembersInjector;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar_MembersInjector;
import com.tortarix.basis.ui.unofficial.AssetCompositionItemView;
import com.tortarix.basis.ui.unofficial.AssetCompositionItemView_MembersInjector;
import com.tortarix.basis.ui.unofficial.CircleProgressIcon;
import com.tortarix.basis.ui.unofficial.CircleProgressIcon_MembersInjector;
import com.tortarix.basis.ui.unofficial.StackedCircleView;
import com.tortarix.basis.ui.unofficial.StackedCircleView_MembersInjector;
import com.tortarix.basis.ui.unofficial.ToolkitProgressBarView;
import com.tortarix.basis.ui.unofficial.ToolkitProgressBarView_MembersInjector;
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView;
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView_MembersInjector;
import com.tortarix.bml.BmlParser;
import com.tortarix.bml.rendering.BmlAnnotatedStringParserImpl;
import com.tortarix.bml.rendering.BmlAnnotatedStringParserImpl_Factory;
import com.tortarix.bml.rendering.BmlAnnotationParserImpl;
import com.tortarix.bml.rendering.BmlAnnotationParserImpl_Factory;
import com.tortarix.bml.rendering.BmlHeadingParserImpl;
import com.tortarix.bml.rendering.BmlHeadingParserImpl_Factory;
import com.tortarix.bml.rendering.BmlParserImpl;
import com.tortarix.bml.rendering.BmlParserImpl_Factory;
import com.tortarix.bml.rendering.BmlTextParserImpl;
import com.tortarix.bml.rendering.BmlTextParserImpl_Factory;
import com.tortarix.bml.rendering.interaction.BmlClientInteractions;
import com.tortarix.bml.rendering.interaction.BmlInteractionHandlerImpl;
import com.tortarix.bml.rendering.interaction.BmlInteractionHandlerImpl_Factory;
import com.tortarix.composeui.magellan.BottomSheetHost;
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule;
import com.tortarix.firebase.FirebaseDynamicLinksLibraryModule;
import com.tortarix.firebase.FirebaseMessagingLibraryModule;
import com.tortarix.google.GoogleApiAvailabilityLibraryModule;
import com.tortarix.integrationserver.api.IntegrationServerModule;
import com.tortarix.metrics.EventCustomProperties;
import com.tortarix.metrics.ProductEventAllowedKeysModule;
import com.tortarix.metrics.ProductMetricsPublisher;
import com.tortarix.path.PathEventAffordabilityModule;
import com.tortarix.random.JavaSecureRandomModule;
import com.tortarix.theme.Themer;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent {

  public static final class Builder {
    private AppCoroutineScopeModule appCoroutineScopeModule;

    private AppModule appModule;

    private ApplicationModule applicationModule;

    private JavaSecureRandomModule javaSecureRandomModule;

    private ProductEventAllowedKeysModule productEventAllowedKeysModule;

    private ExperimentAwareDeepLinksModule experimentAwareDeepLinksModule;

    private ConcurrentApiCallsAllowedKeysModule concurrentApiCallsAllowedKeysModule;

    private RepeatedApiCallsAllowedKeysModule repeatedApiCallsAllowedKeysModule;

    private GoogleApiAvailabilityLibraryModule googleApiAvailabilityLibraryModule;

    private FirebaseDynamicLinksLibraryModule firebaseDynamicLinksLibraryModule;

    private FirebaseMessagingLibraryModule firebaseMessagingLibraryModule;

    private TestOrchestrationModule testOrchestrationModule;

    private PathEventAffordabilityModule pathEventAffordabilityModule;

    /**
     * The argument is only null-checked. It is not stored, and build never reads it.
     */
    @Deprecated
    public Builder integrationServerModule(IntegrationServerModule integrationServerModule) {
      Preconditions.checkNotNull(integrationServerModule);
      return this;
    }

    /**
     * Every module except ApplicationModule falls back to a fresh default instance when none was
     * supplied. Calling build twice on one builder gives two components that share the same module
     * instances.
     */
    public AppComponent build() {
      if (appCoroutineScopeModule == null) {
        this.appCoroutineScopeModule = new AppCoroutineScopeModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // ApplicationModule has no default. If it was not supplied, build throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (javaSecureRandomModule == null) {
        this.javaSecureRandomModule = new JavaSecureRandomModule();
      }
      if (productEventAllowedKeysModule == null) {
        this.productEventAllowedKeysModule = new ProductEventAllowedKeysModule();
      }
      if (experimentAwareDeepLinksModule == null) {
        this.experimentAwareDeepLinksModule = new ExperimentAwareDeepLinksModule();
      }
      if (concurrentApiCallsAllowedKeysModule == null) {
        this.concurrentApiCallsAllowedKeysModule = new ConcurrentApiCallsAllowedKeysModule();
      }
      if (repeatedApiCallsAllowedKeysModule == null) {
        this.repeatedApiCallsAllowedKeysModule = new RepeatedApiCallsAllowedKeysModule();
      }
      if (googleApiAvailabilityLibraryModule == null) {
        this.googleApiAvailabilityLibraryModule = new GoogleApiAvailabilityLibraryModule();
      }
      if (firebaseDynamicLinksLibraryModule == null) {
        this.firebaseDynamicLinksLibraryModule = new FirebaseDynamicLinksLibraryModule();
      }
      if (firebaseMessagingLibraryModule == null) {
        this.firebaseMessagingLibraryModule = new FirebaseMessagingLibraryModule();
      }
      if (testOrchestrationModule == null) {
        this.testOrchestrationModule = new TestOrchestrationModule();
      }
      if (pathEventAffordabilityModule == null) {
        this.pathEventAffordabilityModule = new PathEventAffordabilityModule();
      }
      return new AppComponentImpl(appCoroutineScopeModule, appModule, applicationModule, javaSecureRandomModule, productEventAllowedKeysModule, experimentAwareDeepLinksModule, concurrentApiCallsAllowedKeysModule, repeatedApiCallsAllowedKeysModule, googleApiAvailabilityLibraryModule, firebaseDynamicLinksLibraryModule, firebaseMessagingLibraryModule, testOrchestrationModule, pathEventAffordabilityModule);
    }
  }

  /**
   * Binds four per-call values into a new BML subgraph. Each must be non-null, or a
   * NullPointerException is thrown before anything is built.
   */
  private static final class BmlParserComponentAFactory implements BmlParserComponentA.SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BmlParserComponentAFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BmlParserComponentA createBmlParserComponent(ProductMetricsPublisher productMetricsPublisher, BottomSheetHost bottomSheetHost, EventCustomProperties eventCustomProperties, BmlClientInteractions bmlClientInteractions) {
      // Arguments are checked in declaration order, so the first null one is the one reported.
      Preconditions.checkNotNull(productMetricsPublisher);
      Preconditions.checkNotNull(bottomSheetHost);
      Preconditions.checkNotNull(eventCustomProperties);
      Preconditions.checkNotNull(bmlClientInteractions);
      return new BmlParserComponentAImpl(appComponentImpl, productMetricsPublisher, bottomSheetHost, eventCustomProperties, bmlClientInteractions);
    }
  }

  /**
   * One subgraph per call to createBmlParserComponent. The four call-time values and every parser
   * are scoped to this instance. The link launcher comes from the app-level graph, so all
   * instances share it.
   */
  private static final class BmlParserComponentAImpl implements BmlParserComponentA {
    private final BmlParserComponentAImpl bmlParserComponentAImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<BmlClientInteractions> bmlClientInteractionsProvider;

    private Provider<BottomSheetHost> bottomSheetHostProvider;

    private Provider<ProductMetricsPublisher> productMetricsPublisherProvider;

    private Provider<EventCustomProperties> eventCustomPropertiesProvider;

    private Provider<BmlAnnotatedStringParserImpl> bmlAnnotatedStringParserImplProvider;

    private Provider<BmlTextParserImpl> bmlTextParserImplProvider;

    private Provider<BmlHeadingParserImpl> bmlHeadingParserImplProvider;

    private Provider<BmlParserImpl> bmlParserImplProvider;

    private Provider<BmlAnnotationParserImpl> bmlAnnotationParserImplProvider;

    private Provider<BmlInteractionHandlerImpl> bmlInteractionHandlerImplProvider;

    private BmlParserComponentAImpl(AppComponentImpl appComponentImplParam, ProductMetricsPublisher productMetricsPublisherParam, BottomSheetHost bottomSheetHostParam, EventCustomProperties eventCustomPropertiesParam, BmlClientInteractions bmlClientInteractionsParam) {
      this.appComponentImpl = appComponentImplParam;
      // The providers are not final and are set only here. Nothing may read them before this call
      // returns.
      initialize(productMetricsPublisherParam, bottomSheetHostParam, eventCustomPropertiesParam, bmlClientInteractionsParam);

    }

    /**
     * Each provider must be assigned before it is passed to a factory, so the statements run
     * leaves first. The only forward reference is the parser, which goes through the delegate
     * declared above.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ProductMetricsPublisher productMetricsPublisherParam,
        final BottomSheetHost bottomSheetHostParam,
        final EventCustomProperties eventCustomPropertiesParam,
        final BmlClientInteractions bmlClientInteractionsParam) {
      // Each bound value is wrapped as a provider that always returns that same object.
      // createBmlParserComponent has already rejected null for all four.
      this.bmlClientInteractionsProvider = InstanceFactory.create(bmlClientInteractionsParam);
      this.bottomSheetHostProvider = InstanceFactory.create(bottomSheetHostParam);
      this.productMetricsPublisherProvider = InstanceFactory.create(productMetricsPublisherParam);
      this.eventCustomPropertiesProvider = InstanceFactory.create(eventCustomPropertiesParam);
      // The parser is referenced by the interaction handler before it exists, so it is delegated.
      this.bmlParserImplProvider = new DelegateFactory<>();
      // SingleCheck keeps one handler per subcomponent instance but takes no lock, so two threads
      // racing on the first get may each build one. The parser below uses DoubleCheck instead. The
      // handler receives the parser as a provider, not as an instance, which is what lets the
      // cycle between them close.
      this.bmlInteractionHandlerImplProvider = SingleCheck.provider(BmlInteractionHandlerImpl_Factory.create((Provider) appComponentImpl.linkLauncherImplProvider, bmlClientInteractionsProvider, bottomSheetHostProvider, productMetricsPublisherProvider, eventCustomPropertiesProvider, (Provider) bmlParserImplProvider));
      this.bmlAnnotationParserImplProvider = SingleCheck.provider(BmlAnnotationParserImpl_Factory.create(bmlInteractionHandlerImplProvider));
      this.bmlAnnotatedStringParserImplProvider = SingleCheck.provider(BmlAnnotatedStringParserImpl_Factory.create(bmlAnnotationParserImplProvider));
      this.bmlTextParserImplProvider = SingleCheck.provider(BmlTextParserImpl_Factory.create(bmlAnnotatedStringParserImplProvider));
      // The heading parser and the text parser share the one annotated-string parser held by this
      // subcomponent instance.
      this.bmlHeadingParserImplProvider = SingleCheck.provider(BmlHeadingParserImpl_Factory.create((Provider) bmlAnnotatedStringParserImplProvider));
      // The parser placeholder gets its real provider only here, after every parser it depends on
      // exists. Until this runs, calling get on bmlParserImplProvider fails. So the interaction
      // handler must not resolve its parser while initialize is still running. DoubleCheck gives
      // one parser per subcomponent instance, even under concurrent first access.
      DelegateFactory.setDelegate(bmlParserImplProvider, DoubleCheck.provider(BmlParserImpl_Factory.create((Provider) bmlAnnotatedStringParserImplProvider, (Provider) bmlTextParserImplProvider, (Provider) bmlHeadingParserImplProvider)));
    }

    @Override
    public BmlParser getBmlParser() {
      return bmlParserImplProvider.get();
    }
  }

  /**
   * Keeps the app component so the basis subcomponents it creates can reach app-level bindings.
   */
  private static final class BasisComponentFactory implements BasisComponent.Factory {
    private final AppComponentImpl appComponentImpl;

  }

  /**
   * Sets dependencies on toolkit views that are passed in. It holds no state of its own beyond the
   * app component. Each inject call writes the fields of the given object and replaces any values
   * it already had.
   */
  private static final class BasisComponentImpl implements BasisComponent {
    private final AppComponentImpl appComponentImpl;

    private final BasisComponentImpl basisComponentImpl = this;

    private BasisComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;

    }

    @Override
    public void inject(ToolkitTextView into) {
      injectToolkitTextView(into);
    }

    @Override
    public void inject(ToolkitButtonView into) {
      injectToolkitButtonView(into);
    }

    @Override
    public void inject(ToolkitCardView into) {
      injectToolkitCardView(into);
    }

    @Override
    public void inject(ToolkitNoticeView into) {
      injectToolkitNoticeView(into);
    }

    @Override
    public void inject(ToolkitSingleColorImageView into) {
      injectToolkitSingleColorImageView(into);
    }

    /**
     * This type has no injected members, so the call does nothing.
     */
    @Override
    public void inject(ToolkitMulticolorImageView into) {
    }

    @Override
    public void inject(ToolkitBadgeView into) {
      injectToolkitBadgeView(into);
    }

    @Override
    public void inject(ToolkitSeekBarView into) {
      injectToolkitSeekBarView(into);
    }

    @Override
    public void inject(ToolkitProgressBarView into) {
      injectToolkitProgressBarView(into);
    }

    @Override
    public void inject(AssetCompositionItemView into) {
      injectAssetCompositionItemView(into);
    }

    @Override
    public void inject(CircleProgressIcon into) {
      injectCircleProgressIcon(into);
    }

    @Override
    public void inject(ToolkitListHeaderView into) {
      injectToolkitListHeaderView(into);
    }

    @Override
    public void inject(ToolkitListItemView into) {
      injectToolkitListItemView(into);
    }

    @Override
    public void inject(StackedCircleView into) {
      injectStackedCircleView(into);
    }

    @Override
    public void inject(ToolkitListView into) {
      injectToolkitListView(into);
    }

    @Override
    public void inject(InlineInputView.InjectableContainer into) {
      injectInjectableContainer(into);
    }

    @Override
    public void inject(ToolkitTextFieldView into) {
      injectToolkitTextFieldView(into);
    }

    @Override
    public void inject(ToolkitSpinnerFieldView into) {
      injectToolkitSpinnerFieldView(into);
    }

    /**
     * This type has no injected members, so the call does nothing.
     */
    @Override
    public void inject(ToolkitBottomButtonsView into) {
    }

    @Override
    public void inject(ToolkitPageNavigationBar into) {
      injectToolkitPageNavigationBar(into);
    }

    /**
     * This type has no injected members, so the call does nothing. The overload is chosen from the
     * static type, so a subclass passed as AbstractToolkitImageView is not injected as its own
     * type here.
     */
    @Override
    public void inject(AbstractToolkitImageView into) {
    }

    @Override
    public void inject(AffordabilityBadgeView into) {
      injectAffordabilityBadgeView(into);
    }

    @Override
    public void inject(TextClickListenerImpl into) {
      injectTextClickListenerImpl(into);
    }

    /**
     * These helpers return the instance they were given. The inject overloads ignore that value.
     */
    private ToolkitTextView injectToolkitTextView(ToolkitTextView instance) {
      // Each view gets its own Themer. No Themer is shared between views or between injections.
      ToolkitTextView_MembersInjector.injectThemer(instance, new Themer());
      ToolkitTextView_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private ToolkitButtonView injectToolkitButtonView(ToolkitButtonView instance) {
      ToolkitButtonView_MembersInjector.injectBlend(instance, appComponentImpl.javaBlendProvider.get());
      return instance;
    }

    private ToolkitCardView injectToolkitCardView(ToolkitCardView instance) {
      ToolkitCardView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private ToolkitNoticeView injectToolkitNoticeView(ToolkitNoticeView instance) {
      ToolkitNoticeView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private ToolkitSingleColorImageView injectToolkitSingleColorImageView(
        ToolkitSingleColorImageView instance) {
      ToolkitSingleColorImageView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private ToolkitBadgeView injectToolkitBadgeView(ToolkitBadgeView instance) {
      ToolkitBadgeView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private ToolkitSeekBarView injectToolkitSeekBarView(ToolkitSeekBarView instance) {
      // Resolved through an app component method every time a seek bar is injected.
      ToolkitSeekBarView_MembersInjector.injectVibrator(instance, appComponentImpl.vibrator());
      return instance;
    }

    private ToolkitProgressBarView injectToolkitProgressBarView(ToolkitProgressBarView instance) {
      // Here the blend comes straight from the module method on every injection, not from
      // javaBlendProvider as in the button and list views.
      ToolkitProgressBarView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      ToolkitProgressBarView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private AssetCompositionItemView injectAssetCompositionItemView(AssetCompositionItemView instance) {
      AssetCompositionItemView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      return instance;
    }

    private CircleProgressIcon injectCircleProgressIcon(CircleProgressIcon instance) {
      CircleProgressIcon_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private ToolkitListHeaderView injectToolkitListHeaderView(ToolkitListHeaderView instance) {
      // The five members are set one after another. If any provider throws, the view is left
      // partly injected.
      ToolkitListHeaderView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ToolkitListHeaderView_MembersInjector.injectBlend(instance, appComponentImpl.javaBlendProvider.get());
      ToolkitListHeaderView_MembersInjector.injectThemer(instance, new Themer());
      ToolkitListHeaderView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      ToolkitListHeaderView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private ToolkitListItemView injectToolkitListItemView(ToolkitListItemView instance) {
      // The same five members as the list header view, taken from the same providers.
      ToolkitListItemView_MembersInjector.injectLaboratory(instance, appComponentImpl.provideLaboratoryProvider.get());
      ToolkitListItemView_MembersInjector.injectBlend(instance, appComponentImpl.javaBlendProvider.get());
      ToolkitListItemView_MembersInjector.injectThemer(instance, new Themer());
      ToolkitListItemView_MembersInjector.injectMoneyFormatter(instance, appComponentImpl.moneyFormatterImplProvider.get());
      ToolkitListItemView_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private StackedCircleView injectStackedCircleView(StackedCircleView instance) {
      // Taken from the module factory on each injection, so stacked circles do not share one
      // wrapper through a provider.
      StackedCircleView_MembersInjector.injectGlideWrapper(instance, AppComponentAnvilModule_Companion_ProvideRequestBuilderWrapperFactory.provideRequestBuilderWrapper());
      return instance;
    }

    private ToolkitListView injectToolkitListView(ToolkitListView instance) {
      ToolkitListView_MembersInjector.injectCustomItemAnimator(instance, ListModule_ProvideItemAnimatorFactory.provideItemAnimator());
      ToolkitListView_MembersInjector.injectThemer(instance, new Themer());
      // Like the progress bar, this view takes its blend from the module method on each call, not
      // from javaBlendProvider.
      ToolkitListView_MembersInjector.injectBlend(instance, BlendModule_ProvideBlendFactory.provideBlend());
      return instance;
    }

    private InlineInputView.InjectableContainer injectInjectableContainer(
        InlineInputView.InjectableContainer instance) {
      // Resolved through an app component method every time a container is injected.
      InlineInputView_InjectableContainer_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      // The animator slot is filled from the same javaBlendProvider binding that the button and
      // list views use as their blend.
      InlineInputView_InjectableContainer_MembersInjector.injectAnimator(instance, appComponentImpl.javaBlendProvider.get());
      // Read from the module method on each injection, not from a provider held by the app
      // component.
      InlineInputView_InjectableContainer_MembersInjector.injectApplicationEnvironment(instance, EnvironmentModule_ProvideApplicationEnvironmentFactory.provideApplicationEnvironment());
      InlineInputView_InjectableContainer_MembersInjector.injectOpsMetricsPublisher(instance, appComponentImpl.provideOpsMetricsPublisherProvider.get());
      InlineInputView_InjectableContainer_MembersInjector.injectClock(instance, appComponentImpl.realClockProvider.get());
      return instance;
    }

    private ToolkitTextFieldView injectToolkitTextFieldView(ToolkitTextFieldView instance) {
      ToolkitTextFieldView_MembersInjector.injectThemer(instance, new Themer());
      ToolkitTextFieldView_MembersInjector.injectInputMethodManager(instance, appComponentImpl.inputMethodManager());
      return instance;
    }

    private ToolkitSpinnerFieldView injectToolkitSpinnerFieldView(ToolkitSpinnerFieldView instance) {
      ToolkitSpinnerFieldView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private ToolkitPageNavigationBar injectToolkitPageNavigationBar(
        ToolkitPageNavigationBar instance) {
      ToolkitPageNavigationBar_MembersInjector.injectThemer(instance, new Themer());
      // Resolved from the app component when the bar is injected. The bar keeps whatever this
      // provider returns at that moment.
      ToolkitPageNavigationBar_MembersInjector.injectActivityAccess(instance, appComponentImpl.activityAccessImplProvider.get());
      ToolkitPageNavigationBar_MembersInjector.injectMarkupText(instance, appComponentImpl.markupTextProvider.get());
      return instance;
    }

    private AffordabilityBadgeView injectAffordabilityBadgeView(AffordabilityBadgeView instance) {
      AffordabilityBadgeView_MembersInjector.injectThemer(instance, new Themer());
      return instance;
    }

    private TextClickListenerImpl injectTextClickListenerImpl(TextClickListenerImpl instance) {
      // Uses the same link launcher provider that the BML interaction handler receives, so both
      // use the same binding.
      TextClickListener_MembersInjector.injectLinkLauncher(instance, appComponentImpl.linkLauncherImplProvider.get());
      TextClickListener_MembersInjector.injectPhoneCaller(instance, appComponentImpl.phoneCallerImplProvider.get());
      return instance;
    }
  }
}
