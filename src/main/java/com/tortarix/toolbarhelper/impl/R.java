package com.tortarix.toolbarhelper.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {

    public static int toolbar_helper_rounded_corner_screen_background=0x7f08043a;

    private drawable() {}
  }
}
