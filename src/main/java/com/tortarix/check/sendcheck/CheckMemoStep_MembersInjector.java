/*
 * Static setter for CheckMemoStep's injected toolbarHelper field. The private constructor keeps
 * the class from being instantiated.
 */
package com.tortarix.check.sendcheck;

import com.tortarix.mainactivity.ToolbarHelper;

public final class CheckMemoStep_MembersInjector {
  private CheckMemoStep_MembersInjector() {}

  public static void injectToolbarHelper(CheckMemoStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
