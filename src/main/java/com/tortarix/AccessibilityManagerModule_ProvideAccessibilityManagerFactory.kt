/*
 * Supplies the AccessibilityManager binding to Dagger. Each get() call pulls an Application from
 * the injected provider and passes it to the static provideAccessibilityManager, which delegates
 * to AccessibilityManagerModule.
 */
package com.tortarix

import android.app.Application
import android.view.accessibility.AccessibilityManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AccessibilityManagerModule_ProvideAccessibilityManagerFactory(private val application: Provider<Application>) : Factory<AccessibilityManager> {
    override fun get(): AccessibilityManager {
        return provideAccessibilityManager(application.get())
    }

    companion object {
        @JvmStatic fun create(application: Provider<Application>):
                AccessibilityManagerModule_ProvideAccessibilityManagerFactory  =
            AccessibilityManagerModule_ProvideAccessibilityManagerFactory(application)

        /**
         * If the module method returns null, checkNotNull throws a NullPointerException with this
         * message, so callers never receive null.
         */
        @JvmStatic fun provideAccessibilityManager(application: Application): AccessibilityManager =
            Preconditions.checkNotNull(AccessibilityManagerModule.provideAccessibilityManager(application), "Cannot return null from a non-@Nullable @Provides method")
    }
}
