package com.tortarix.transfer.api;

public final class R {
  private R() {
  }
}
