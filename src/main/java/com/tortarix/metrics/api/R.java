package com.tortarix.metrics.api;

public final class R {
  private R() {}
}
