package com.tortarix.securityproviderinstaller.impl;

public final class R {
  private R() {
  }
}
