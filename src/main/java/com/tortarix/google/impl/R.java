package com.tortarix.google.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
