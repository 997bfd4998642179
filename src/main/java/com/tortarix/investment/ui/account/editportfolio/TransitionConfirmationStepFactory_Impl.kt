package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.DiRpRemoval
import com.tortarix.model.PortfolioTransition
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Implements TransitionConfirmationStepFactory by forwarding each create call to
 * TransitionConfirmationStep_Factory, which combines the four caller-supplied values with its
 * injected dependencies.
 */
class TransitionConfirmationStepFactory_Impl(private val delegateFactory: TransitionConfirmationStep_Factory) : TransitionConfirmationStepFactory {
    override fun create(
        selectedTransitionType: PortfolioTransition,
        diRpRemoval: DiRpRemoval,
        canChangeTransitionType: Boolean,
        util: InvestmentAllocationSubmissionUtil
    ): TransitionConfirmationStep {
        // Arguments are forwarded in the constructor's order, so reordering either side would
        // mismatch them.
        return delegateFactory.get(selectedTransitionType, diRpRemoval, canChangeTransitionType, util)
    }

    companion object {
        /**
         * Wraps one new implementation in an InstanceFactory, so that Provider hands back that
         * same factory instance on every get.
         */
        @JvmStatic
        fun create(delegateFactory: TransitionConfirmationStep_Factory): Provider<TransitionConfirmationStepFactory> {
            return InstanceFactory.create<TransitionConfirmationStepFactory>(TransitionConfirmationStepFactory_Impl(delegateFactory))
        }
    }
}
