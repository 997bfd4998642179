package com.tortarix.dashboard.api;

public final class R {
  private R() {
  }
}
