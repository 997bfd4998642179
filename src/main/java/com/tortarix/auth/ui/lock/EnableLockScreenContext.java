/*
 * Holds a starting screen and a previous PIN. It has no setters and a private constructor, so
 * values are set only through the nested Builder. with starts an empty builder. from starts a
 * builder seeded from an existing context, so a copy can differ in one field.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.magellan.navigation.NavigableCompat;

public final class EnableLockScreenContext {

  private NavigableCompat startingScreen;
  private String previousPin;

  private EnableLockScreenContext() {
  }

  public NavigableCompat getStartingScreen() {
    return startingScreen;
  }

  public String getPreviousPin() {
    return previousPin;
  }

  public static Builder with() {
    return new Builder();
  }

  public static Builder from(EnableLockScreenContext from) {
    return new Builder(from);
  }

  public static class Builder {
    private NavigableCompat startingScreen;
    private String previousPin;

    public Builder() {
    }

    /**
     * Copies both fields from the given context. A null argument throws here.
     */
    public Builder(EnableLockScreenContext from) {
      startingScreen = from.startingScreen;
      previousPin = from.previousPin;
    }

    public Builder startingScreen(NavigableCompat screen) {
      this.startingScreen = screen;
      return this;
    }

    public Builder previousPin(String pin) {
      this.previousPin = pin;
      return this;
    }

    /**
     * Copies the builder's current values into a fresh context, so later builder calls leave
     * contexts already built unchanged. A field that was never set is null.
     */
    public EnableLockScreenContext build() {
      EnableLockScreenContext context = new EnableLockScreenContext();
      context.startingScreen = startingScreen;
      context.previousPin = previousPin;
      return context;
    }
  }
}
