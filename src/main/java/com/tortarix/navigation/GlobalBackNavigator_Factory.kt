/*
 * Dagger factory for GlobalBackNavigator: get reads the ActivityAccess provider and builds a fresh
 * instance through newInstance.
 */
package com.tortarix.navigation

import com.tortarix.activityaccess.ActivityAccess
import dagger.internal.Factory
import javax.inject.Provider

class GlobalBackNavigator_Factory(private val activityAccess: Provider<ActivityAccess>) : Factory<GlobalBackNavigator> {
    override fun get(): GlobalBackNavigator {
        // The provider is read on every call to get rather than at construction, so each built
        // instance gets the ActivityAccess available at that moment.
        return newInstance(activityAccess.get())
    }

    companion object {
        @JvmStatic
        fun create(activityAccess: Provider<ActivityAccess>): GlobalBackNavigator_Factory = GlobalBackNavigator_Factory(activityAccess)

        @JvmStatic
        fun newInstance(activityAccess: ActivityAccess): GlobalBackNavigator = GlobalBackNavigator(activityAccess)
    }
}
