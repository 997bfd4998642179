package com.tortarix.check.api;

public final class R {
  private R() {}
}
