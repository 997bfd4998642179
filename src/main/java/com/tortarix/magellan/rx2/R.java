package com.tortarix.magellan.rx2;

public final class R {

  private R() { }
}
