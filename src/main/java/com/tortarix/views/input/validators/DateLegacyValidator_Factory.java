/*
 * Supplies DateLegacyValidator objects, which need no dependencies. A single shared factory is
 * therefore held lazily in InstanceHolder, while each get call still constructs a new validator.
 */
package com.tortarix.views.input.validators;

import dagger.internal.Factory;

public final class DateLegacyValidator_Factory implements Factory<DateLegacyValidator> {
  @Override
  public DateLegacyValidator get() {
    return newInstance();
  }

  public static DateLegacyValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateLegacyValidator newInstance() {
    return new DateLegacyValidator();
  }

  private static final class InstanceHolder {
    private static final DateLegacyValidator_Factory INSTANCE = new DateLegacyValidator_Factory();
  }
}
