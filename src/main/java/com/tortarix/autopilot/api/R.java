package com.tortarix.autopilot.api;

public final class R {

  private R() {
  }

}
