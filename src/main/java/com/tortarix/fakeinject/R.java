package com.tortarix.fakeinject;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
