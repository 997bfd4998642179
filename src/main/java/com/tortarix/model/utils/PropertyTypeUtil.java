package com.tortarix.model.utils;

import com.tortarix.model.PropertyType;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Gives each property type a display string resource and lists the types a user can choose. OTHER
 * and ENUM_DEFAULT_VALUE share the models_other resource, so the default reads the same as OTHER.
 * The selectable list drops the default, so that label appears only once.
 */
public final class PropertyTypeUtil {
  public static final DisplayConverter<PropertyType> PROPERTY_TYPES_DISPLAY_CONVERTER =
      (context, propertyType) -> context.getString(getDisplayNameResourceId(propertyType));

  private static final EnumMap<PropertyType, Integer> PROPERTY_TYPE_DISPLAY_NAME_RESOURCE_ID =
      new EnumMap<>(PropertyType.class);

  static {
    PROPERTY_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PropertyType.PRINCIPAL_RESIDENCE,
        R.string.models_real_estate_property_type_principal);
    PROPERTY_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PropertyType.SECOND_HOME, R.string.models_real_estate_property_type_second);
    PROPERTY_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PropertyType.INVESTMENT_PROPERTY,
        R.string.models_real_estate_property_type_investment);
    PROPERTY_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PropertyType.OTHER, R.string.models_other);
    PROPERTY_TYPE_DISPLAY_NAME_RESOURCE_ID.put(PropertyType.ENUM_DEFAULT_VALUE, R.string.models_other);
  }

  private PropertyTypeUtil() {
  }

  /**
   * The Integer is unboxed, so a type with no entry, or null, throws NullPointerException.
   */
  public static int getDisplayNameResourceId(final PropertyType propertyType) {
    return PROPERTY_TYPE_DISPLAY_NAME_RESOURCE_ID.get(propertyType);
  }

  /**
   * Keeps the declaration order of values() and builds a new list on every call.
   */
  public static List<PropertyType> getSelectablePropertyType() {
    List<PropertyType> propertyTypeList = new ArrayList<>();
    for (PropertyType propertyType : PropertyType.values()) {
      if (!propertyType.equals(PropertyType.ENUM_DEFAULT_VALUE)) {
        propertyTypeList.add(propertyType);
      }
    }
    return propertyTypeList;
  }
}
