package com.tortarix.metrics.impl;

public final class R {
  private R() {}
}
