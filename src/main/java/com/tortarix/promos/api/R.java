package com.tortarix.promos.api;

public final class R {
  private R() {
  }
}
