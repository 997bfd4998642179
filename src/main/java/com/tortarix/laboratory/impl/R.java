package com.tortarix.laboratory.impl;

public final class R {
  private R() {}
}
