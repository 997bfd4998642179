package com.tortarix.cash.api;

public final class R {

  private R() {}
}
