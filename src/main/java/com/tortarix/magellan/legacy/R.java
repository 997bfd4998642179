package com.tortarix.magellan.legacy;

public final class R {

  private R() { }

  public static final class id {
    public static int magellan_container = 0x7f0a0895;

    private id() { }
  }
}
