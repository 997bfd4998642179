/*
 * Supplies app-scoped bindings: default shared preferences, the root journey viewed as a
 * LegacyJourney, its navigator, the navigation override handler taken from the force-upgrade
 * config, and a hardware evaluator. It also pulls in money formatting bindings through
 * MoneyFormatterModule. Bindings marked SingleIn(AppScope) yield one instance per app graph, so
 * the navigator always comes from that single journey.
 */
package com.tortarix

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.authentication.BiometricCapabilitiesHelper
import com.tortarix.authentication.HardwareEvaluator
import com.tortarix.di.AppScope
import com.tortarix.entry.RootJourney
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigationOverrideProvider
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatterModule
import com.tortarix.ui.PageForceUpgradeConfig

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Module(includes = [MoneyFormatterModule::class])
@ContributesTo(AppScope::class)
class AppModule {

    @Provides
    @SingleIn(AppScope::class)
    fun providePrefs(
        context: Context,
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    companion object {

        // The Provider delays creating RootJourney until this binding is first requested. The cast
        // throws ClassCastException if the bound RootJourney is not a LegacyJourney.
        @Provides
        @SingleIn(AppScope::class)
        @JvmStatic
        fun provideRootJourney(
            rootJourneyProvider: Provider<RootJourney>,
        ): LegacyJourney<*> = rootJourneyProvider.get() as LegacyJourney<*>

        // Unscoped, but every call reads the navigator of the one scoped journey.
        @Provides
        @JvmStatic
        fun provideRootNavigator(
            rootJourney: LegacyJourney<*>,
        ): Navigator {
            return rootJourney.navigator
        }

        @Provides
        @SingleIn(AppScope::class)
        @JvmStatic
        fun provideNavigationOverrideProvider(pageForceUpgradeConfig: PageForceUpgradeConfig): NavigationOverrideProvider {
            return pageForceUpgradeConfig.giveNavigationRequestHandler()
        }

        // Reusable lets Dagger hand out a cached instance without promising a single one, so
        // HardwareEvaluator must not depend on being unique.
        @Provides
        @Reusable
        @JvmStatic
        fun provideHardwareEvaluator(
            metricsPublisher: OpsMetricsPublisher,
            context: Context,
            biometricCapabilities: BiometricCapabilitiesHelper,
        ): HardwareEvaluator {
            return HardwareEvaluator(metricsPublisher, context, biometricCapabilities)
        }
    }
}
