/*
 * Maps each gender value to a string resource id for display, and lists the values a user may
 * pick. The display converter turns the id into text through a context, and the selectable list
 * drops the ENUM_DEFAULT_VALUE fallback.
 */
package com.tortarix.model.utils;

import com.tortarix.model.Gender;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class GenderUtil {

  public static final DisplayConverter<Gender> GENDER_DISPLAY_CONVERTER = (context, status) -> context.getString(getDisplayNameResourceId(status));
  private static final EnumMap<Gender, Integer> GENDER_DISPLAY_NAME_RESOURCE_ID = new EnumMap<>(Gender.class);

  static {
    GENDER_DISPLAY_NAME_RESOURCE_ID.put(Gender.MALE, R.string.models_gender_male);
    GENDER_DISPLAY_NAME_RESOURCE_ID.put(Gender.FEMALE, R.string.models_gender_female);
    GENDER_DISPLAY_NAME_RESOURCE_ID.put(Gender.OTHER, R.string.models_gender_other);
    // The fallback value shows the unknown-gender label.
    GENDER_DISPLAY_NAME_RESOURCE_ID.put(Gender.ENUM_DEFAULT_VALUE, R.string.models_gender_unknown);
  }

  private GenderUtil() {
  }

  /**
   * Unboxes to int, so a gender with no entry, or null, throws NullPointerException.
   */
  public static int getDisplayNameResourceId(Gender gender) {
    return GENDER_DISPLAY_NAME_RESOURCE_ID.get(gender);
  }

  /**
   * Keeps declaration order and returns a fresh list on each call.
   */
  public static List<Gender> getSelectableGender() {
    List<Gender> genders = new ArrayList<>();
    for (Gender gender : Gender.values()) {
      if (!gender.equals(Gender.ENUM_DEFAULT_VALUE)) {
        genders.add(gender);
      }
    }
    return genders;
  }

}
