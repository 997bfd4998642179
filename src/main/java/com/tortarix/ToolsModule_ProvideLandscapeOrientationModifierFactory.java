/*
 * Supplies an OrientationModifier by calling the static
 * ToolsModule.provideLandscapeOrientationModifier with no arguments; having no state, the factory
 * is shared through a lazily created single instance.
 */
package com.tortarix;

import com.tortarix.orientation.OrientationModifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvideLandscapeOrientationModifierFactory implements Factory<OrientationModifier> {
  @Override
  public OrientationModifier get() {
    return provideLandscapeOrientationModifier();
  }

  public static ToolsModule_ProvideLandscapeOrientationModifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrientationModifier provideLandscapeOrientationModifier() {
    // Differs from the companion variant only in calling ToolsModule directly instead of
    // ToolsModule.Companion.
    return Preconditions.checkNotNullFromProvides(ToolsModule.provideLandscapeOrientationModifier());
  }

  private static final class InstanceHolder {
    private static final ToolsModule_ProvideLandscapeOrientationModifierFactory INSTANCE = new ToolsModule_ProvideLandscapeOrientationModifierFactory();
  }
}
