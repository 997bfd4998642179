/*
 * Supplies ReferrerCrashTag to Dagger from three activity-related dependencies: ActivityAccess,
 * OnNewIntentCollector and ActivityCollector. get() resolves each provider in that order and hands
 * the results to newInstance, which calls the constructor. create and the public constructor only
 * store the providers, so nothing is resolved until get() runs.
 */
package com.tortarix;

import com.tortarix.activityaccess.ActivityAccess;
import com.tortarix.activityaccess.ActivityCollector;
import com.tortarix.activityaccess.OnNewIntentCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferrerCrashTag_Factory implements Factory<ReferrerCrashTag> {
  private final Provider<ActivityAccess> activityAccessProvider;

  private final Provider<OnNewIntentCollector> onNewIntentCollectorProvider;

  private final Provider<ActivityCollector> activityCollectorProvider;

  public ReferrerCrashTag_Factory(Provider<ActivityAccess> activityAccessProvider,
      Provider<OnNewIntentCollector> onNewIntentCollectorProvider,
      Provider<ActivityCollector> activityCollectorProvider) {
    this.activityAccessProvider = activityAccessProvider;
    this.onNewIntentCollectorProvider = onNewIntentCollectorProvider;
    this.activityCollectorProvider = activityCollectorProvider;
  }

  @Override
  public ReferrerCrashTag get() {
    // All three providers are resolved again on each call, and newInstance always constructs, so
    // every call returns a new ReferrerCrashTag.
    return newInstance(activityAccessProvider.get(), onNewIntentCollectorProvider.get(), activityCollectorProvider.get());
  }

  public static ReferrerCrashTag_Factory create(
      Provider<ActivityAccess> activityAccessProvider,
      Provider<OnNewIntentCollector> onNewIntentCollectorProvider,
      Provider<ActivityCollector> activityCollectorProvider) {
    return new ReferrerCrashTag_Factory(activityAccessProvider, onNewIntentCollectorProvider, activityCollectorProvider);
  }

  /**
   * Takes resolved values, for callers that already hold them and want no provider lookup.
   */
  public static ReferrerCrashTag newInstance(ActivityAccess activityAccess,
      OnNewIntentCollector onNewIntentCollector, ActivityCollector activityCollector) {
    return new ReferrerCrashTag(activityAccess, onNewIntentCollector, activityCollector);
  }
}
