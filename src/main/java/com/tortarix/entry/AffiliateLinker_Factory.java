/*
 * Builds AffiliateLinker instances for Dagger. The three providers are stored at construction, and
 * each call to get takes one value from every provider and passes them to the AffiliateLinker
 * constructor through newInstance.
 */
package com.tortarix.entry;

import android.content.SharedPreferences;

import com.tortarix.activityaccess.ActivityAccess;
import com.tortarix.firebase.FirebaseDynamicLinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AffiliateLinker_Factory implements Factory<AffiliateLinker> {

    private final Provider<ActivityAccess> activityAccessProvider;
    private final Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AffiliateLinker_Factory(Provider<ActivityAccess> activityAccessProvider, Provider<FirebaseDynamicLinks> firebaseDynamicLinks,
                                   Provider<SharedPreferences> sharedPreferences) {
        this.activityAccessProvider = activityAccessProvider;
        this.firebaseDynamicLinksProvider = firebaseDynamicLinks;
        this.sharedPreferencesProvider = sharedPreferences;
    }

    @Override
    public AffiliateLinker get() {
        // The providers are queried in constructor-parameter order. Whether each get returns a
        // fresh or a shared object depends on how that binding is scoped, not on this class.
        return newInstance(activityAccessProvider.get(), firebaseDynamicLinksProvider.get(), sharedPreferencesProvider.get());
    }

    public static AffiliateLinker_Factory create(Provider<ActivityAccess> activityAccessProvider,
                                                 Provider<FirebaseDynamicLinks> firebaseDynamicLinks, Provider<SharedPreferences> sharedPreferences) {
        return new AffiliateLinker_Factory(activityAccessProvider, firebaseDynamicLinks, sharedPreferences);
    }

    /**
     * Being static, this lets a caller that already holds the three dependencies build an
     * AffiliateLinker without wrapping them in providers.
     */
    public static AffiliateLinker newInstance(ActivityAccess activityAccess, FirebaseDynamicLinks firebaseDynamicLinks, SharedPreferences sharedPreferences) {
        return new AffiliateLinker(activityAccess, firebaseDynamicLinks, sharedPreferences);
    }

}
