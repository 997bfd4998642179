package com.tortarix.linking.api;

public final class R {
  private R() {}
}
