// Stand-in for JsonMarshaller's Marshaller (com.twolattes.json, not served by any registry here):
// turns values of T into JSON trees and back.
package com.twolattes.json;

public interface Marshaller<T> {
  Json.Value marshall(T value);

  T unmarshall(Json.Value value);
}
