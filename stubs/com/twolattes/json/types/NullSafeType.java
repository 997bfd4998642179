// Stand-in for JsonMarshaller's NullSafeType (com.twolattes.json.types, not served by any registry
// here): a JsonType that maps null to JSON null and back, so subclasses only convert real values.
package com.twolattes.json.types;

import com.twolattes.json.Json;

public abstract class NullSafeType<E, J extends Json.Value> implements JsonType<E, J> {
  @Override
  @SuppressWarnings("unchecked")
  public final J marshall(E entity) {
    return entity == null ? (J) Json.NULL : nullSafeMarshall(entity);
  }

  @Override
  public final E unmarshall(J object) {
    return object == null || object instanceof Json.Null ? null : nullSafeUnmarshall(object);
  }

  protected abstract J nullSafeMarshall(E entity);

  protected abstract E nullSafeUnmarshall(J object);
}
