/*
 * Supplies the ViewHighlighter built by ViewHighlighterModule.INSTANCE, through one shared factory
 * object held in a nested holder class.
 */
package com.tortarix.ui.toolkit.highlight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHighlighterModule_ProvideViewHighlighterFactory implements Factory<ViewHighlighter> {
  @Override
  public ViewHighlighter get() {
    return provideViewHighlighter();
  }

  public static ViewHighlighterModule_ProvideViewHighlighterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewHighlighter provideViewHighlighter() {
    // checkNotNullFromProvides throws if the module's method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(ViewHighlighterModule.INSTANCE.provideViewHighlighter());
  }

  /**
   * The JVM initializes INSTANCE once, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ViewHighlighterModule_ProvideViewHighlighterFactory INSTANCE = new ViewHighlighterModule_ProvideViewHighlighterFactory();
  }
}
