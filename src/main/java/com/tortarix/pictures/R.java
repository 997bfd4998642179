package com.tortarix.pictures;

public final class R {
  private R() {
  }
}
