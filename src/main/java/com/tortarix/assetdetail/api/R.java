package com.tortarix.assetdetail.api;

public final class R {
  private R() {}
}
