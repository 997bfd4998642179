package com.tortarix.coworkerreferral.api;

public final class R {
  private R() {}
}
