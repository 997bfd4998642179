/*
 * Obtains a UserInfoManager from the provideUserInfoManager method of the
 * MockUserInfoManagerModule instance supplied at construction. Unlike the provider-based factories
 * here, it depends on a concrete module object. Each get() calls that module method again, and
 * checkNotNullFromProvides rejects a null result with a NullPointerException.
 */
package com.tortarix.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MockUserInfoManagerModule_ProvideUserInfoManagerFactory implements Factory<UserInfoManager> {
  private final MockUserInfoManagerModule module;

  public MockUserInfoManagerModule_ProvideUserInfoManagerFactory(MockUserInfoManagerModule module) {
    this.module = module;
  }

  @Override
  public UserInfoManager get() {
    return provideUserInfoManager(module);
  }

  public static MockUserInfoManagerModule_ProvideUserInfoManagerFactory create(
      MockUserInfoManagerModule module) {
    return new MockUserInfoManagerModule_ProvideUserInfoManagerFactory(module);
  }

  public static UserInfoManager provideUserInfoManager(MockUserInfoManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoManager());
  }
}
