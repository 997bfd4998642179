package com.tortarix.clock.fake;

public final class R {

  private R() {
  }

}
