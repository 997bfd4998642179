/*
 * Maps each filing status to a string resource id for display, and lists the statuses a user may
 * pick, leaving out the ENUM_DEFAULT_VALUE fallback.
 */
package com.tortarix.model.utils;

import com.tortarix.model.FilingStatus;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class FilingStatusUtil {

  /**
   * Resolves the looked-up resource id to text through the supplied context.
   */
  public static final DisplayConverter<FilingStatus> FILING_STATUS_DISPLAY_CONVERTER = (context, status) -> context.getString(getDisplayNameResourceId(status));
  private static final EnumMap<FilingStatus, Integer> FILING_STATUS_DISPLAY_NAME_RESOURCE_ID = new EnumMap<>(FilingStatus.class);

  static {
    FILING_STATUS_DISPLAY_NAME_RESOURCE_ID
        .put(FilingStatus.SINGLE, R.string.models_filing_status_single);
    FILING_STATUS_DISPLAY_NAME_RESOURCE_ID
        .put(FilingStatus.HEAD_HOUSEHOLD, R.string.models_filing_status_head_household);
    FILING_STATUS_DISPLAY_NAME_RESOURCE_ID
        .put(FilingStatus.MARRIED_SEPARATE, R.string.models_filing_status_married_separate);
    FILING_STATUS_DISPLAY_NAME_RESOURCE_ID
        .put(FilingStatus.MARRIED_JOINT, R.string.models_filing_status_married_joint);
    // The fallback value gets the unknown-filing label.
    FILING_STATUS_DISPLAY_NAME_RESOURCE_ID
        .put(FilingStatus.ENUM_DEFAULT_VALUE, R.string.models_filing_unknown);
  }

  private FilingStatusUtil() {
  }

  /**
   * Unboxes to int, so a status with no entry, or null, throws NullPointerException.
   */
  public static int getDisplayNameResourceId(FilingStatus status) {
    return FILING_STATUS_DISPLAY_NAME_RESOURCE_ID.get(status);
  }

  /**
   * Walks values() in declaration order and returns a new list on each call.
   */
  public static List<FilingStatus> getSelectableFilingStatus() {
    List<FilingStatus> filingStatus = new ArrayList<>();
    for (FilingStatus status : FilingStatus.values()) {
      if (!status.equals(FilingStatus.ENUM_DEFAULT_VALUE)) {
        filingStatus.add(status);
      }
    }
    return filingStatus;
  }

}
