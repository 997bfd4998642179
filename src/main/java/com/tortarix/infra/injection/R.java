package com.tortarix.infra.injection;

public final class R {
  private R() {
  }
}
