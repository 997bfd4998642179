/*
 * Supplies the list of hamcrest String matchers for allowed keys by calling provideAllowedKeys on
 * the module instance the factory holds. Each get() calls the module again and rejects a null
 * result through checkNotNullFromProvides. create() makes a new factory bound to the given module
 * on every call.
 */
package com.tortarix.metrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import org.hamcrest.Matcher;

public final class ProductEventAllowedKeysModule_ProvideAllowedKeysFactory
    implements Factory<List<Matcher<String>>> {
  private final ProductEventAllowedKeysModule module;

  public ProductEventAllowedKeysModule_ProvideAllowedKeysFactory(
      ProductEventAllowedKeysModule module) {
    this.module = module;
  }

  @Override
  public List<Matcher<String>> get() {
    return provideAllowedKeys(module);
  }

  public static ProductEventAllowedKeysModule_ProvideAllowedKeysFactory create(
      ProductEventAllowedKeysModule module) {
    return new ProductEventAllowedKeysModule_ProvideAllowedKeysFactory(module);
  }

  public static List<Matcher<String>> provideAllowedKeys(ProductEventAllowedKeysModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllowedKeys());
  }
}
