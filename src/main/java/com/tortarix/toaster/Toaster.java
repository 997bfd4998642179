/*
 * Declares toast calls: one taking a ToasterConfig, short error and info variants taking a string
 * id (optionally formatted) or text, and showComingSoonToast.
 */
package com.tortarix.toaster;

public interface Toaster {
  void showToast(ToasterConfig toasterConfig);
  void showShortErrorToast(int stringId, Object... formatArgs);
  void showShortInfoToast(int stringId, Object... formatArgs);
  void showShortErrorToast(String string);
  void showShortInfoToast(String string);
  void showShortErrorToast(int stringId);
  void showShortInfoToast(int stringId);
  void showComingSoonToast();
}
