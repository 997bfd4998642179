// Stand-in for JsonMarshaller's @Entity (com.twolattes.json, not served by any registry here): marks a
// class whose @Value fields TwoLattes marshallers write to and read from a JSON object.
package com.twolattes.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Entity {
}
