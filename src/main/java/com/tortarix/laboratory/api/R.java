package com.tortarix.laboratory.api;

public final class R {
  private R() {}
}
