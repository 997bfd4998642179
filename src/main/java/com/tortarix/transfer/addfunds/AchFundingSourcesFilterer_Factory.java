/*
 * Supplies AchFundingSourcesFilterer objects, which need no dependencies. create returns one
 * shared factory held in a nested class, while get builds a new filterer on every call.
 */
package com.tortarix.transfer.addfunds;

import dagger.internal.Factory;

public final class AchFundingSourcesFilterer_Factory implements Factory<AchFundingSourcesFilterer> {
  @Override
  public AchFundingSourcesFilterer get() {
    return newInstance();
  }

  public static AchFundingSourcesFilterer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchFundingSourcesFilterer newInstance() {
    return new AchFundingSourcesFilterer();
  }

  private static final class InstanceHolder {
    private static final AchFundingSourcesFilterer_Factory INSTANCE = new AchFundingSourcesFilterer_Factory();
  }
}
