package com.tortarix.clock.api;

public final class R {

  private R() {
  }

}
