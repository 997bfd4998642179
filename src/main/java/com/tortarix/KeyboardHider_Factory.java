/*
 * Factory for KeyboardHider: the constructor or create stores an InputMethodManager provider, and
 * each get() resolves it and passes the manager to newInstance, which is the only place the
 * KeyboardHider constructor is called.
 */
package com.tortarix;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance. Each get() builds a new KeyboardHider.
 */
public final class KeyboardHider_Factory implements Factory<KeyboardHider> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public KeyboardHider_Factory(Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public KeyboardHider get() {
    return newInstance(inputMethodManagerProvider.get());
  }

  public static KeyboardHider_Factory create(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new KeyboardHider_Factory(inputMethodManagerProvider);
  }

  /**
   * Needs no provider, so a caller that already holds an InputMethodManager can build the hider
   * directly.
   */
  public static KeyboardHider newInstance(InputMethodManager inputMethodManager) {
    return new KeyboardHider(inputMethodManager);
  }
}
