package com.tortarix.fakedata;

public final class R {
  private R() {
  }
}
