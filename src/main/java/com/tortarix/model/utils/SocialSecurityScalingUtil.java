/*
 * Maps each SocialSecurityScaling constant to an Android string resource id for its display name.
 * The EnumMap is filled once in the static initializer and only read afterwards.
 */
package com.tortarix.model.utils;

import com.tortarix.model.SocialSecurityScaling;
import com.tortarix.models.R;

import java.util.EnumMap;

public final class SocialSecurityScalingUtil {

  /**
   * Needs an entry for every SocialSecurityScaling constant; getDisplayNameResourceId unboxes the
   * Integer.
   */
  private static final EnumMap<SocialSecurityScaling, Integer> DISPLAY_NAME_RESOURCE_ID = new EnumMap<>(SocialSecurityScaling.class);

  static {
    DISPLAY_NAME_RESOURCE_ID.put(SocialSecurityScaling.FULL_BENEFITS, R.string.models_social_security_full_benefits);
    DISPLAY_NAME_RESOURCE_ID.put(SocialSecurityScaling.HALF_BENEFITS, R.string.models_social_security_half_benefits);
    DISPLAY_NAME_RESOURCE_ID.put(SocialSecurityScaling.NO_BENEFITS, R.string.models_social_security_no_benefits);
    DISPLAY_NAME_RESOURCE_ID.put(SocialSecurityScaling.ENUM_DEFAULT_VALUE, R.string.models_social_security_default_benefits);
  }

  private SocialSecurityScalingUtil() {
  }

  public static int getDisplayNameResourceId(SocialSecurityScaling scaling) {
    // EnumMap.get accepts a null scaling and returns null, so that case fails at the same unboxing
    // as a missing entry, with a NullPointerException.
    return DISPLAY_NAME_RESOURCE_ID.get(scaling);
  }
}
