/*
 * Sets the viewHighlighter field of a ToolkitHighlighterView to a value taken from a Provider. The
 * static injectViewHighlighter lets a caller assign a highlighter it already holds, without going
 * through the provider.
 */
package com.tortarix.ui.toolkit.highlight;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolkitHighlighterView_MembersInjector implements MembersInjector<ToolkitHighlighterView> {
  private final Provider<ViewHighlighter> viewHighlighterProvider;

  public ToolkitHighlighterView_MembersInjector(
      Provider<ViewHighlighter> viewHighlighterProvider) {
    this.viewHighlighterProvider = viewHighlighterProvider;
  }

  public static MembersInjector<ToolkitHighlighterView> create(
      Provider<ViewHighlighter> viewHighlighterProvider) {
    return new ToolkitHighlighterView_MembersInjector(viewHighlighterProvider);
  }

  @Override
  public void injectMembers(ToolkitHighlighterView instance) {
    // get() is called on every injection, so views share one highlighter only if the provider
    // returns the same instance each time.
    injectViewHighlighter(instance, viewHighlighterProvider.get());
  }

  public static void injectViewHighlighter(ToolkitHighlighterView instance,
      ViewHighlighter viewHighlighter) {
    instance.viewHighlighter = viewHighlighter;
  }
}
