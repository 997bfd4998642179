/*
 * Sets nine dependencies on the dashboard view's public fields, which is the field-injection step
 * Dagger runs on objects it does not construct. The injector keeps one Provider per field.
 * injectMembers takes a value from each provider and passes it to a static setter in the companion
 * object, so a caller that already holds a value can set a single field without a Provider. Each
 * setter is one assignment, and no setter reads another field, so the order of the calls sets no
 * dependency between them. create builds the injector from the providers.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.animation.blend.JavaBlend
import com.tortarix.blend.Blend
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.utils.CustomPortfolioFeatureGateUtil
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Every field is a Provider, not a value, so each injectMembers call runs get() again. Whether
 * that returns a new object or a shared one depends on the provider's binding.
 */
class InvestmentAccountDashboardView_MembersInjector(private val animator: Provider<Blend>,
        private val moneyFormatter: Provider<MoneyFormatter>, private val themer: Provider<Themer>,
        private val blend: Provider<JavaBlend>,
        private val customPortfolioFeatureGateUtil: Provider<CustomPortfolioFeatureGateUtil>,
        private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        private val errorReporter: Provider<ErrorReporter>,
        private val laboratory: Provider<Laboratory>,
        private val clock: Provider<Clock>) : MembersInjector<InvestmentAccountDashboardView> {
    /**
     * Calls get() on the nine providers in declaration order and assigns each result. If a
     * provider throws, the fields before it are already set and the fields after it stay
     * unassigned.
     */
    override fun injectMembers(instance: InvestmentAccountDashboardView): Unit  {
            injectAnimator(instance, animator.get())
        injectMoneyFormatter(instance, moneyFormatter.get())
        injectThemer(instance, themer.get())
        injectBlend(instance, blend.get())
        injectCustomPortfolioFeatureGateUtil(instance, customPortfolioFeatureGateUtil.get())
        injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
        injectErrorReporter(instance, errorReporter.get())
        injectLaboratory(instance, laboratory.get())
        injectClock(instance, clock.get())
    }

    public companion object {
        /**
         * The arguments are passed to the constructor in the same order. The animator provider
         * supplies a Blend and the blend provider supplies a JavaBlend, which are separate types.
         */
        @JvmStatic
        public fun create(animator: Provider<Blend>, moneyFormatter: Provider<MoneyFormatter>,
                themer: Provider<Themer>, blend: Provider<JavaBlend>,
                customPortfolioFeatureGateUtil: Provider<CustomPortfolioFeatureGateUtil>,
                opsMetricsPublisher: Provider<OpsMetricsPublisher>,
                errorReporter: Provider<ErrorReporter>, laboratory: Provider<Laboratory>,
                clock: Provider<Clock>): MembersInjector<InvestmentAccountDashboardView> =
            InvestmentAccountDashboardView_MembersInjector(animator, moneyFormatter, themer, blend,
            customPortfolioFeatureGateUtil, opsMetricsPublisher, errorReporter, laboratory, clock)

        /**
         * The parameters have non-null Kotlin types, so a null passed from Java fails Kotlin's
         * parameter check before the field is assigned. The same holds for every setter below.
         */
        @JvmStatic
        public fun injectAnimator(instance: InvestmentAccountDashboardView, animator: Blend): Unit  {
            instance.animator = animator
        }

        @JvmStatic
        public fun injectMoneyFormatter(instance: InvestmentAccountDashboardView,
                moneyFormatter: MoneyFormatter): Unit  {
            instance.moneyFormatter = moneyFormatter
        }

        @JvmStatic
        public fun injectThemer(instance: InvestmentAccountDashboardView, themer: Themer): Unit  {
            instance.themer = themer
        }

        /**
         * Stores the JavaBlend in the blend field, separate from the Blend that injectAnimator
         * stores in animator.
         */
        @JvmStatic
        public fun injectBlend(instance: InvestmentAccountDashboardView, blend: JavaBlend): Unit  {
            instance.blend = blend
        }

        @JvmStatic
        public fun injectCustomPortfolioFeatureGateUtil(instance: InvestmentAccountDashboardView,
                customPortfolioFeatureGateUtil: CustomPortfolioFeatureGateUtil): Unit  {
            instance.customPortfolioFeatureGateUtil = customPortfolioFeatureGateUtil
        }

        @JvmStatic
        public fun injectOpsMetricsPublisher(instance: InvestmentAccountDashboardView,
                opsMetricsPublisher: OpsMetricsPublisher): Unit  {
            instance.opsMetricsPublisher = opsMetricsPublisher
        }

        @JvmStatic
        public fun injectErrorReporter(instance: InvestmentAccountDashboardView,
                errorReporter: ErrorReporter): Unit  {
            instance.errorReporter = errorReporter
        }

        @JvmStatic
        public fun injectLaboratory(instance: InvestmentAccountDashboardView,
                laboratory: Laboratory): Unit  {
            instance.laboratory = laboratory
        }

        /**
         * This is the last setter that injectMembers calls, so clock is the final field assigned.
         */
        @JvmStatic
        public fun injectClock(instance: InvestmentAccountDashboardView, clock: Clock): Unit  {
            instance.clock = clock
        }
    }
}
