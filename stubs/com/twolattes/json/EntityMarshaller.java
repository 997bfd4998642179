// Stand-in for JsonMarshaller's EntityMarshaller (com.twolattes.json, not served by any registry
// here): a Marshaller of an @Entity class, whose JSON form is always an object.
package com.twolattes.json;

public interface EntityMarshaller<T> extends Marshaller<T> {
  @Override
  Json.Object marshall(T entity);
}
