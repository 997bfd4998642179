package com.tortarix.jointaccess.api;

public final class R {
  private R() {}
}
