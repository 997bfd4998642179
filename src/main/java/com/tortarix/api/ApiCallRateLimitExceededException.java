/*
 * Checked IOException whose fixed message reports more than 50 API calls made within 1 second.
 */
package com.tortarix.api;

import java.io.IOException;

public class ApiCallRateLimitExceededException extends IOException {
  public ApiCallRateLimitExceededException() {
    super("More than 50 API calls made within 1 second");
  }
}
