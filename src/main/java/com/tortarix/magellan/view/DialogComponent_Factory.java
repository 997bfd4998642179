/*
 * Dagger factory for DialogComponent. create returns the single factory held lazily by
 * InstanceHolder, whereas get and newInstance build a new DialogComponent on each call.
 */
package com.tortarix.magellan.view;

import dagger.internal.Factory;

public final class DialogComponent_Factory implements Factory<DialogComponent> {
  @Override
  public DialogComponent get() {
    return newInstance();
  }

  public static DialogComponent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogComponent newInstance() {
    return new DialogComponent();
  }

  private static final class InstanceHolder {
    private static final DialogComponent_Factory INSTANCE = new DialogComponent_Factory();
  }
}
