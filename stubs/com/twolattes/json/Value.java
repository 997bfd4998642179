// Stand-in for JsonMarshaller's @Value (com.twolattes.json, not served by any registry here): a field
// of an @Entity that is marshalled. name is the JSON key (the field's name when empty); an optional
// field is left out when null; type names a JsonType that converts the field's value.
package com.twolattes.json;

import com.twolattes.json.types.JsonType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Value {
  String name() default "";

  boolean optional() default false;

  @SuppressWarnings("rawtypes")
  Class<? extends JsonType> type() default JsonType.class;
}
