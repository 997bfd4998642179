/*
 * Implements the section factory by forwarding each create call, with its flag, to a delegate
 * factory that supplies the other constructor dependencies.
 */
package com.tortarix.v1

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class DebitUpgradeBottomSheetSectionFactory_Impl : DebitUpgradeBottomSheetSectionFactory {
    private final val delegateFactory: DebitUpgradeBottomSheetSection_Factory
    
    public constructor(delegateFactory: DebitUpgradeBottomSheetSection_Factory) : super() {
        this.delegateFactory = delegateFactory
    }
    
    /**
     * The default of true comes from the interface, so calls through the interface type that omit
     * the flag pass true.
     */
    public override fun create(automaticallyApplyCallouts: Boolean): DebitUpgradeBottomSheetSection =
            delegateFactory.get(automaticallyApplyCallouts)
    
    public companion object {
        // Wraps one implementation in a Provider that returns that same instance on every get.
        @JvmStatic
        public fun create(delegateFactory: DebitUpgradeBottomSheetSection_Factory):
                Provider<DebitUpgradeBottomSheetSectionFactory> = InstanceFactory.create(
                    DebitUpgradeBottomSheetSectionFactory_Impl(delegateFactory)
                )
    }
}
