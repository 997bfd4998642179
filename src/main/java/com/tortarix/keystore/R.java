package com.tortarix.keystore;

public final class R {
  private R() {}
}
