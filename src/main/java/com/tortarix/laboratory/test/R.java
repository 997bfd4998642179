package com.tortarix.laboratory.test;

public final class R {
  private R() {}
}
