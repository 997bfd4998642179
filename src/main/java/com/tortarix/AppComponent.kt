/*
 * Declares the application-wide dependency graph. It is annotated both for Anvil, which merges
 * modules and interfaces contributed to AppScope into a component, and for Dagger directly. The
 * Dagger module list repeats the merge list and adds the app-level modules along with the
 * subcomponent modules from the anvil.component package. The interface declares no methods of its
 * own; everything it exposes comes from BaseAppComponent and the ParentComponent interfaces it
 * extends. Bindings scoped to AppScope are created once per instance of this component.
 */
package com.tortarix

import anvil.component.com.tortarix.appcomponent.BmlParserComponentA
import anvil.component.com.tortarix.appcomponent.EntryComponentA
import anvil.component.com.tortarix.appcomponent.MfaSetupComponentA
import anvil.module.com.tortarix.AppComponentAnvilModule

import com.squareup.anvil.annotations.MergeComponent
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.accountquiz.AccountQuizPortalModule
import com.tortarix.activityaccess.ActivityAccessModule
import com.tortarix.admin.AdminModule
import com.tortarix.api.ApiModule
import com.tortarix.api.ConcurrentApiCallsAllowedKeysModule
import com.tortarix.api.OkHttpBuilderModule
import com.tortarix.api.PollingConfigurationModule
import com.tortarix.api.RepeatedApiCallsAllowedKeysModule
import com.tortarix.apiprovider.coroutine.SuspendApiModule
import com.tortarix.apiprovider.rx.DefaultApiModule
import com.tortarix.apiprovider.rx.SingleThreadedDefaultApiModule
import com.tortarix.authentication.DeviceIdModule
import com.tortarix.authentication.DeviceIdRepositoryModule
import com.tortarix.authentication.RobotDetectorModule
import com.tortarix.bml.rendering.BmlParserComponent
import com.tortarix.bmlgallery.BmlGalleryPortalModule
import com.tortarix.deeplink.DeepLinkModule
import com.tortarix.deeplink.ExperimentAwareDeepLinksModule
import com.tortarix.di.AppScope
import com.tortarix.dispatchers.DispatchersModule
import com.tortarix.entry.EntryComponent
import com.tortarix.entry.RootLifecycleModule
import com.tortarix.error.CrashModule
import com.tortarix.firebase.FirebaseDynamicLinksModule
import com.tortarix.firebase.FirebaseMessagingModule
import com.tortarix.google.GoogleApiAvailabilityLibraryModule
import com.tortarix.google.GoogleApiAvailabilityModule
import com.tortarix.http.CertificatePinnerProviderModule
import com.tortarix.http.HostProviderModule
import com.tortarix.http.OkHttpModule
import com.tortarix.integrationserver.api.IntegrationServerModule
import com.tortarix.investment.ui.account.TierUpgradeCheckerModule
import com.tortarix.laboratory.ExperimentsModule
import com.tortarix.laboratory.TrialWhitelistModule
import com.tortarix.metrics.MetricsModule
import com.tortarix.metrics.ProductEventAllowedKeysModule
import com.tortarix.metrics.RudderstackModule
import com.tortarix.mfareset.MfaResetPortalModule
import com.tortarix.mfareset.MfaResetServiceModule
import com.tortarix.mfasetup.MfaSetupComponent
import com.tortarix.mfasetup.MfaSetupPortalModule
import com.tortarix.navigation.NavigationPortalModule
import com.tortarix.notification.NotificationHelperModule
import com.tortarix.notification.NotificationModule
import com.tortarix.overlay.OverlayModule
import com.tortarix.path.PathEventAffordabilityModule
import com.tortarix.places.PlacesModule
import com.tortarix.pushnotificationsupsell.PushNotificationsUpsellPortalModule
import com.tortarix.random.JavaRandomModule
import com.tortarix.random.JavaSecureRandomModule
import com.tortarix.repository.LinkingModule
import com.tortarix.repository.RepositoryManagerModule
import com.tortarix.rx.SchedulersModule
import com.tortarix.serialization.ObjectMapperModule
import com.tortarix.singular.AdvertisingModule
import com.tortarix.singular.AppSetIdClientModule
import com.tortarix.singular.InstallReferrerModule
import com.tortarix.time.EasternTimeClockModule
import com.tortarix.time.RealClockModule
import com.tortarix.transfer.withdrawal.WithdrawalModule
import com.tortarix.ui.loading.GenericLoadingModule
import com.tortarix.ui.toolkit.highlight.ViewHighlighterModule

import dagger.Component

@MergeComponent(
    scope = AppScope::class,
    modules = [
        ToolbarHelperModule::class,
        SchedulersModule::class,
        OkHttpBuilderModule::class,
        ApiModule::class,
        RedirectModule::class,
        DispatchersModule::class,
        LinkingModule::class,
        AuthenticationModule::class,
        SecurityModule::class,
        BiometricModule::class,
        AdvertisingModule::class,
        DemoModule::class,
        CrashModule::class,
        LaboratoryModule::class,
        NavigationPortalModule::class,
        EnvironmentModule::class,
        PlacesModule::class,
        RudderstackModule::class,
        MetricsModule::class,
        NotificationModule::class,
        NotificationHelperModule::class,
        OverlayModule::class,
        ToolsModule::class,
        ToasterModule::class,
        InstallReferrerModule::class,
        AppSetIdClientModule::class,
        TestOrchestrationModule::class,
        PathEventAffordabilityModule::class,
        IntegrationServerModule::class,
        RobotDetectorModule::class,
        RepositoryManagerModule::class,
        RootLifecycleModule::class,
        DeviceIdRepositoryModule::class,
    ]
)
@SingleIn(scope = AppScope::class)
@Component(
    modules = [
        AppCoroutineScopeModule::class,
        AppModule::class,
        AndroidGroupModule::class,
        ApplicationModule::class,
        OttoModule::class,
        BlendModule::class,
        ListModule::class,
        BiometricModule::class,
        MfaCodeRetrieverModule::class,
        AdminModule::class,
        JavaRandomModule::class,
        JavaSecureRandomModule::class,
        AccountQuizPortalModule::class,
        MfaResetPortalModule::class,
        MfaResetServiceModule::class,
        DeviceIdModule::class,
        PushNotificationsUpsellPortalModule::class,
        CertificatePinnerProviderModule::class,
        HostProviderModule::class,
        OkHttpModule::class,
        ProductEventAllowedKeysModule::class,
        ExperimentsModule::class,
        TrialWhitelistModule::class,
        DeepLinkModule::class,
        ExperimentAwareDeepLinksModule::class,
        EasternTimeClockModule::class,
        RealClockModule::class,
        ConcurrentApiCallsAllowedKeysModule::class,
        PollingConfigurationModule::class,
        RepeatedApiCallsAllowedKeysModule::class,
        GoogleApiAvailabilityLibraryModule::class,
        GoogleApiAvailabilityModule::class,
        ActivityAccessModule::class,
        FirebaseDynamicLinksModule::class,
        FirebaseMessagingModule::class,
        ObjectMapperModule::class,
        BmlGalleryPortalModule::class,
        MfaSetupPortalModule::class,
        WithdrawalModule::class,
        GenericLoadingModule::class,
        DefaultApiModule::class,
        SingleThreadedDefaultApiModule::class,
        SuspendApiModule::class,
        AppComponentAnvilModule::class,
        ViewHighlighterModule::class,
        TierUpgradeCheckerModule::class,
        ToolbarHelperModule::class,
        SchedulersModule::class,
        OkHttpBuilderModule::class,
        ApiModule::class,
        RedirectModule::class,
        DispatchersModule::class,
        LinkingModule::class,
        AuthenticationModule::class,
        SecurityModule::class,
        AdvertisingModule::class,
        DemoModule::class,
        CrashModule::class,
        LaboratoryModule::class,
        NavigationPortalModule::class,
        EnvironmentModule::class,
        PlacesModule::class,
        RudderstackModule::class,
        MetricsModule::class,
        NotificationModule::class,
        NotificationHelperModule::class,
        OverlayModule::class,
        ToolsModule::class,
        ToasterModule::class,
        InstallReferrerModule::class,
        AppSetIdClientModule::class,
        TestOrchestrationModule::class,
        PathEventAffordabilityModule::class,
        IntegrationServerModule::class,
        RobotDetectorModule::class,
        RepositoryManagerModule::class,
        RootLifecycleModule::class,
        DeviceIdRepositoryModule::class,
        MfaSetupComponentA.SubcomponentModule::class,
        EntryComponentA.SubcomponentModule::class,
        BmlParserComponentA.SubcomponentModule::class,
    ]
)
/**
 * internal keeps the component type visible only inside its Kotlin module. Because it extends the
 * ParentComponent interfaces of EntryComponent, MfaSetupComponent, BmlParserComponent and their A
 * counterparts, every method those interfaces declare becomes a method of this component. Dagger
 * must satisfy each of those methods from the modules above, and the methods inherited from
 * BaseAppComponent are held to the same rule.
 */
internal interface AppComponent : BaseAppComponent, EntryComponent.ParentComponent,
    MfaSetupComponent.ParentComponent,
    BmlParserComponent.ParentComponent,
    MfaSetupComponentA.ParentComponent,
    EntryComponentA.ParentComponent,
    BmlParserComponentA.ParentComponent
