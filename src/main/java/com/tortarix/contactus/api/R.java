package com.tortarix.contactus.api;

public final class R {
  private R() {}
}
