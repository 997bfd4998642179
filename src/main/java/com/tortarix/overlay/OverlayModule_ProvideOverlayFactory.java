/*
 * Supplies Overlay by calling the module each time get runs, failing on a null result; create
 * hands out one shared factory held in a lazily initialised holder class.
 */
package com.tortarix.overlay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverlayModule_ProvideOverlayFactory implements Factory<Overlay> {
  @Override
  public Overlay get() {
    return provideOverlay();
  }

  public static OverlayModule_ProvideOverlayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Overlay provideOverlay() {
    return Preconditions.checkNotNullFromProvides(OverlayModule.provideOverlay());
  }

  private static final class InstanceHolder {
    private static final OverlayModule_ProvideOverlayFactory INSTANCE = new OverlayModule_ProvideOverlayFactory();
  }
}
