package com.tortarix.overlay;

public final class R {
  private R() {
  }
}
