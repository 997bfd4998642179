/*
 * Dagger factory for ExpandableContainerManager. create returns one shared factory held lazily in
 * InstanceHolder, but every get call builds a new manager, because the manager needs no
 * dependencies.
 */
package com.tortarix.views;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandableContainerManager_Factory implements Factory<ExpandableContainerManager> {
  @Override
  public ExpandableContainerManager get() {
    return newInstance();
  }

  public static ExpandableContainerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpandableContainerManager newInstance() {
    return new ExpandableContainerManager();
  }

  private static final class InstanceHolder {
    private static final ExpandableContainerManager_Factory INSTANCE = new ExpandableContainerManager_Factory();
  }
}
