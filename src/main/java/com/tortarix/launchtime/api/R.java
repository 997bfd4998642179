package com.tortarix.launchtime.api;

public final class R {
  private R() {}
}
