package com.tortarix.loan.api;

public final class R {
  private R() {}
}
