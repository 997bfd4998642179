/*
 * Static setters that write each injected field of a ManualEntryDetailScreen directly, so those
 * fields cannot be private; each call writes one field and checks nothing.
 */
package com.tortarix.linking.ui.manualentry;

/**
 * Sets the injected fields of a ManualEntryDetailScreen; each inject method writes one field.
 */
public final class ManualEntryDetailScreen_MembersInjector {
  /**
   * Only the static methods are used; the private constructor prevents instances.
   */
  private ManualEntryDetailScreen_MembersInjector() {}

  public static void injectRepository(ManualEntryDetailScreen instance, com.tortarix.repository.Repository repository) {
    instance.repository = repository;
  }

  public static void injectApi(ManualEntryDetailScreen instance, com.tortarix.api.v1.DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(ManualEntryDetailScreen instance, com.tortarix.toaster.Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The value is stored as given, including null.
   */
  public static void injectInputManager(ManualEntryDetailScreen instance, android.view.inputmethod.InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void injectToolbarHelper(ManualEntryDetailScreen instance, com.tortarix.mainactivity.ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
