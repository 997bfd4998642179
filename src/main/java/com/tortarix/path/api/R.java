package com.tortarix.path.api;

public final class R {
  private R() {
  }
}
