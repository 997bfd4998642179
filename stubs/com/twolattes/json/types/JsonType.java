// Stand-in for JsonMarshaller's JsonType (com.twolattes.json.types, not served by any registry here):
// a custom conversion between a Java type E and its JSON form J.
package com.twolattes.json.types;

import com.twolattes.json.Json;

public interface JsonType<E, J extends Json.Value> {
  J marshall(E entity);

  E unmarshall(J object);
}
