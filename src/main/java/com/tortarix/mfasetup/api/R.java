package com.tortarix.mfasetup.api;

public final class R {

  private R() {
    // Private constructor prevents instantiation
  }

}
