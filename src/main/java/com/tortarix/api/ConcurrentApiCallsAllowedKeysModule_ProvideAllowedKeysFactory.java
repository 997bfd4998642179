/*
 * Supplies the list of allowed-key matchers from a ConcurrentApiCallsAllowedKeysModule. get()
 * passes the stored module to the static provideAllowedKeys, which calls the module and rejects a
 * null result. No list is cached, so every get() asks the module again.
 */
package com.tortarix.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import org.hamcrest.Matcher;

/**
 * Unlike the INSTANCE-based modules, this factory holds a module object, and provideAllowedKeys is
 * an instance method called on it.
 */
public final class ConcurrentApiCallsAllowedKeysModule_ProvideAllowedKeysFactory implements Factory<List<Matcher<String>>> {
  /**
   * The module is a plain object passed in once, not a Provider, so every get() calls the same
   * module instance.
   */
  private final ConcurrentApiCallsAllowedKeysModule module;

  public ConcurrentApiCallsAllowedKeysModule_ProvideAllowedKeysFactory(
      ConcurrentApiCallsAllowedKeysModule module) {
    this.module = module;
  }

  @Override
  public List<Matcher<String>> get() {
    return provideAllowedKeys(module);
  }

  public static ConcurrentApiCallsAllowedKeysModule_ProvideAllowedKeysFactory create(
      ConcurrentApiCallsAllowedKeysModule module) {
    return new ConcurrentApiCallsAllowedKeysModule_ProvideAllowedKeysFactory(module);
  }

  /**
   * A null list from the module throws NullPointerException. An empty list passes through.
   */
  public static List<Matcher<String>> provideAllowedKeys(ConcurrentApiCallsAllowedKeysModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllowedKeys());
  }
}
