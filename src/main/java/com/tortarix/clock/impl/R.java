package com.tortarix.clock.impl;

public final class R {

  private R() {
  }

}
