package com.tortarix.api;

public final class R {
  private R() { }

  public static final class string {
    public static int api_unable_to_dismiss_callout = 0x7f12009f;

    public static int api_unable_to_fetch_advice = 0x7f1200a0;

    public static int api_update_failed = 0x7f1200a1;

    private string() { }
  }
}
