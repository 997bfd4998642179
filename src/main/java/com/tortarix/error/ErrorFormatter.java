/*
 * Builds user-facing error text; all three overloads end in the string-based one.
 */
package com.tortarix.error;

import android.content.Context;

import com.tortarix.laboratory.BuildVariants;

import dagger.Reusable;

import javax.inject.Inject;

@Reusable
public class ErrorFormatter {

  private BuildVariants buildVariants;
  private Context context;

  @Inject
  public ErrorFormatter(BuildVariants buildVariants, Context context) {
    this.buildVariants = buildVariants;
    this.context = context;
  }

  /**
   * Resolves the string resource through the injected context before delegating; a null throwable
   * throws NullPointerException on getMessage.
   */
  public String appendMessageIfInternal(Throwable throwable, int stringRes) {
    return appendMessageIfInternal(throwable.getMessage(), context.getString(stringRes));
  }

  public String appendMessageIfInternal(Throwable throwable, String container) {
    return appendMessageIfInternal(throwable.getMessage(), container);
  }

  /**
   * Example: container "Request failed" with message "timeout" gives "Request failed (timeout)" on
   * an internal build, while a null or empty message, or any other build, returns the container
   * unchanged.
   */
  public String appendMessageIfInternal(String message, String container) {
    if (buildVariants.isInternal() && message != null && !message.isEmpty()) {
      return container + " (" + message + ")";
    } else {
      return container;
    }
  }
}
