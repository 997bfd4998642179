/*
 * Supplies CertificatePinningErrorObserver objects for Dagger from three resolved dependencies and
 * one unresolved navigator provider. On each call, get resolves the notifier, the crash reporter
 * and the screen factory, but it passes the Navigator provider itself straight through to the
 * observer. No Navigator is therefore obtained when the observer is built. The static create
 * builds the factory, and newInstance builds the observer.
 */
package com.tortarix.entry;

import com.tortarix.crash.CrashReporter;
import com.tortarix.error.notifier.NetworkErrorNotifier;
import com.tortarix.magellan.Navigator;
import com.tortarix.ui.UpdateRequiredScreenFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificatePinningErrorObserver_Factory implements Factory<CertificatePinningErrorObserver> {

    private final Provider<NetworkErrorNotifier> networkErrorNotifierProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    /**
     * This stays a Provider all the way into the observer and is never resolved inside this class.
     */
    private final Provider<Navigator> rootNavigatorProvider;
    private final Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider;

    public CertificatePinningErrorObserver_Factory(Provider<NetworkErrorNotifier> networkErrorNotifierProvider,
                                                   Provider<CrashReporter> crashReporterProvider, Provider<Navigator> rootNavigatorProvider,
                                                   Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider) {
        this.networkErrorNotifierProvider = networkErrorNotifierProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.rootNavigatorProvider = rootNavigatorProvider;
        this.updateRequiredScreenFactoryProvider = updateRequiredScreenFactoryProvider;
    }

    @Override
    public CertificatePinningErrorObserver get() {
        // The third argument is the provider itself, not rootNavigatorProvider.get().
        // newInstance's signature requires this, so switching to a resolved Navigator would also
        // mean changing the observer's constructor.
        return newInstance(networkErrorNotifierProvider.get(), crashReporterProvider.get(), rootNavigatorProvider,
            updateRequiredScreenFactoryProvider.get());
    }

    public static CertificatePinningErrorObserver_Factory create(Provider<NetworkErrorNotifier> networkErrorNotifier,
                                                                 Provider<CrashReporter> crashReporterProvider,
                                                                 Provider<Navigator> rootNavigatorProvider,
                                                                 Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider) {
        return new CertificatePinningErrorObserver_Factory(networkErrorNotifier, crashReporterProvider, rootNavigatorProvider,
            updateRequiredScreenFactoryProvider);
    }

    /**
     * The second and fourth parameters have names ending in Provider, yet they receive resolved
     * objects. Only rootNavigatorProvider is actually a Provider here.
     */
    public static CertificatePinningErrorObserver newInstance(NetworkErrorNotifier networkErrorNotifier,
                                                              CrashReporter crashReporterProvider,
                                                              Provider<Navigator> rootNavigatorProvider,
                                                              UpdateRequiredScreenFactory updateRequiredScreenFactoryProvider) {
        return new CertificatePinningErrorObserver(networkErrorNotifier, crashReporterProvider, rootNavigatorProvider,
            updateRequiredScreenFactoryProvider);
    }

}
