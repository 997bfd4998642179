package com.tortarix.stockinvesting.api;

public final class R {
  private R() {}
}
