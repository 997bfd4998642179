package com.tortarix.launchtime.impl;

public final class R {
  private R() {}
}
