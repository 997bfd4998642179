/*
 * Builds BuildVariants objects for Dagger: each get or newInstance call makes a fresh object,
 * while create reuses one shared factory.
 */
package com.tortarix.laboratory;

import dagger.internal.Factory;

public final class BuildVariants_Factory implements Factory<BuildVariants> {
  @Override
  public BuildVariants get() {
    return newInstance();
  }

  public static BuildVariants_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildVariants newInstance() {
    return new BuildVariants();
  }

  /**
   * The holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final BuildVariants_Factory INSTANCE = new BuildVariants_Factory();
  }
}
