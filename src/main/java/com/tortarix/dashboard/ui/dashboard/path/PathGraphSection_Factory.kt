/*
 * Builds PathGraphSection objects from eight injected dependencies plus two values known only at
 * the call site: a PathRepository and a flag for whether the section is on the dashboard. An
 * instance holds only the javax.inject Providers. Each get call reads one value from every
 * provider at that moment and hands all ten arguments to newInstance, which passes them to the
 * PathGraphSection constructor in the same fixed order. The static create wraps the constructor,
 * and newInstance lets callers supply ready objects without any providers.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.PathPortal
import com.tortarix.repository.RepositoryManager
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.PathRepository

import javax.inject.Provider

/**
 * The providers are stored unread, so nothing is resolved until get runs. Construction cannot fail
 * because a dependency is not yet available.
 */
class PathGraphSection_Factory(private val navigator: Provider<Navigator>,
                               private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
                               private val pathPortal: Provider<PathPortal>,
                               private val markupText: Provider<MarkupText>,
                               private val moneyFormatter: Provider<MoneyFormatter>,
                               private val userStatusRepository: Provider<RepositoryManager>,
                               private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
                               private val blend: Provider<JavaBlend>) {

    /**
     * Each call asks every provider again. Whether two calls share dependency objects therefore
     * depends on how each provider is scoped. The two call-site arguments are passed through
     * unchanged.
     */
    fun get(pathRepository: PathRepository, isOnDashboard: Boolean): PathGraphSection {
        // The argument order must match newInstance exactly. Navigator, OpsMetricsPublisher,
        // PathPortal, MarkupText, MoneyFormatter, RepositoryManager,
        // ProductMetricsPublisherFactory and JavaBlend come first, then pathRepository and
        // isOnDashboard. Reordering two providers of different types would not compile, but the
        // two call-site values must stay last.
        return newInstance(navigator.get(),
                           opsMetricsPublisher.get(),
                           pathPortal.get(),
                           markupText.get(),
                           moneyFormatter.get(),
                           userStatusRepository.get(),
                           productMetricsPublisherFactory.get(),
                           blend.get(),
                           pathRepository,
                           isOnDashboard)
    }

    companion object {
        @JvmStatic
        fun create(navigator: Provider<Navigator>,
                   opsMetricsPublisher: Provider<OpsMetricsPublisher>,
                   pathPortal: Provider<PathPortal>,
                   markupText: Provider<MarkupText>,
                   moneyFormatter: Provider<MoneyFormatter>,
                   userStatusRepository: Provider<RepositoryManager>,
                   productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
                   blend: Provider<JavaBlend>) = PathGraphSection_Factory(
            navigator,
            opsMetricsPublisher,
            pathPortal,
            markupText,
            moneyFormatter,
            userStatusRepository,
            productMetricsPublisherFactory,
            blend)

        /**
         * Takes resolved objects rather than providers, so a PathGraphSection can be built without
         * a provider graph. The argument order mirrors the PathGraphSection constructor one to
         * one.
         */
        @JvmStatic
        fun newInstance(navigator: Navigator,
                        opsMetricsPublisher: OpsMetricsPublisher,
                        pathPortal: PathPortal,
                        markupText: MarkupText,
                        moneyFormatter: MoneyFormatter,
                        userStatusRepository: RepositoryManager,
                        productMetricsPublisherFactory: ProductMetricsPublisherFactory,
                        blend: JavaBlend,
                        pathRepository: PathRepository,
                        isOnDashboard: Boolean) = PathGraphSection(navigator,
                                                                   opsMetricsPublisher,
                                                                   pathPortal,
                                                                   markupText,
                                                                   moneyFormatter,
                                                                   userStatusRepository,
                                                                   productMetricsPublisherFactory,
                                                                   blend,
                                                                   pathRepository,
                                                                   isOnDashboard)
    }
}
