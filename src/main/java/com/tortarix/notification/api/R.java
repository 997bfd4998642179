package com.tortarix.notification.api;

public final class R {
  private R() {
  }
}
