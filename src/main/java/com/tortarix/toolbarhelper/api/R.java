package com.tortarix.toolbarhelper.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
