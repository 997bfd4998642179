package com.tortarix.google.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
