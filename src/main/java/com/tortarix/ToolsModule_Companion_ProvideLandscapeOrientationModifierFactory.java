/*
 * Supplies an OrientationModifier from ToolsModule.Companion.provideLandscapeOrientationModifier,
 * which takes no dependencies, so the factory is stateless and create always returns one shared
 * instance.
 */
package com.tortarix;

import com.tortarix.orientation.OrientationModifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_Companion_ProvideLandscapeOrientationModifierFactory implements Factory<OrientationModifier> {
  @Override
  public OrientationModifier get() {
    return provideLandscapeOrientationModifier();
  }

  public static ToolsModule_Companion_ProvideLandscapeOrientationModifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrientationModifier provideLandscapeOrientationModifier() {
    return Preconditions.checkNotNullFromProvides(ToolsModule.Companion.provideLandscapeOrientationModifier());
  }

  /**
   * The JVM initializes this holder, and so the shared factory, only on the first create() call,
   * and class initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ToolsModule_Companion_ProvideLandscapeOrientationModifierFactory INSTANCE = new ToolsModule_Companion_ProvideLandscapeOrientationModifierFactory();
  }
}
