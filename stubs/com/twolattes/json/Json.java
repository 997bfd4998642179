// Stand-in for JsonMarshaller's Json (com.twolattes.json, not served by any registry here): a small
// JSON value tree that prints itself as JSON text and reads JSON text through Jackson.
package com.twolattes.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
  private static final ObjectMapper MAPPER = new ObjectMapper();

  public static final Null NULL = new Null();
  public static final Boolean TRUE = new Boolean(true);
  public static final Boolean FALSE = new Boolean(false);

  private Json() {}

  /** Any JSON value; toString gives its JSON text. */
  public interface Value {
    void write(StringBuilder out);
  }

  public static String string(java.lang.String value) {
    return new String(value);
  }

  public static Number number(BigDecimal value) {
    return new Number(value);
  }

  public static Number number(long value) {
    return new Number(BigDecimal.valueOf(value));
  }

  public static Number number(double value) {
    return new Number(BigDecimal.valueOf(value));
  }

  public static Boolean booleanValue(boolean value) {
    return value ? TRUE : FALSE;
  }

  public static Object object() {
    return new Object();
  }

  public static Array array() {
    return new Array();
  }

  /** Reads JSON text into a value tree. */
  public static Value fromString(java.lang.String text) {
    try {
      return fromNode(MAPPER.readTree(text));
    } catch (IOException e) {
      throw new IllegalArgumentException("Not JSON: " + text, e);
    }
  }

  private static Value fromNode(JsonNode node) {
    if (node == null || node.isNull() || node.isMissingNode()) {
      return NULL;
    } else if (node.isObject()) {
      Object object = new Object();
      for (Iterator<Map.Entry<java.lang.String, JsonNode>> it = node.fields(); it.hasNext(); ) {
        Map.Entry<java.lang.String, JsonNode> field = it.next();
        object.put(string(field.getKey()), fromNode(field.getValue()));
      }
      return object;
    } else if (node.isArray()) {
      Array array = new Array();
      for (JsonNode element : node) {
        array.add(fromNode(element));
      }
      return array;
    } else if (node.isNumber()) {
      return new Number(node.decimalValue());
    } else if (node.isBoolean()) {
      return booleanValue(node.booleanValue());
    } else {
      return string(node.asText());
    }
  }

  private abstract static class Base implements Value {
    @Override
    public java.lang.String toString() {
      StringBuilder out = new StringBuilder();
      write(out);
      return out.toString();
    }
  }

  public static final class String extends Base implements Comparable<String> {
    private final java.lang.String value;

    private String(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException("Json.string(null): use Json.NULL");
      }
      this.value = value;
    }

    public java.lang.String getString() {
      return value;
    }

    @Override
    public void write(StringBuilder out) {
      out.append('"');
      for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        switch (c) {
          case '"': out.append("\\\""); break;
          case '\\': out.append("\\\\"); break;
          case '\n': out.append("\\n"); break;
          case '\r': out.append("\\r"); break;
          case '\t': out.append("\\t"); break;
          case '\b': out.append("\\b"); break;
          case '\f': out.append("\\f"); break;
          default:
            if (c < 0x20) {
              out.append(java.lang.String.format("\\u%04x", (int) c));
            } else {
              out.append(c);
            }
        }
      }
      out.append('"');
    }

    @Override
    public int compareTo(String other) {
      return value.compareTo(other.value);
    }

    @Override
    public boolean equals(java.lang.Object other) {
      return other instanceof String && ((String) other).value.equals(value);
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }
  }

  public static final class Number extends Base {
    private final BigDecimal value;

    private Number(BigDecimal value) {
      this.value = value;
    }

    public BigDecimal getNumber() {
      return value;
    }

    @Override
    public void write(StringBuilder out) {
      out.append(value.toPlainString());
    }

    @Override
    public boolean equals(java.lang.Object other) {
      return other instanceof Number && ((Number) other).value.compareTo(value) == 0;
    }

    @Override
    public int hashCode() {
      return value.stripTrailingZeros().hashCode();
    }
  }

  public static final class Boolean extends Base {
    private final boolean value;

    private Boolean(boolean value) {
      this.value = value;
    }

    public boolean getBoolean() {
      return value;
    }

    @Override
    public void write(StringBuilder out) {
      out.append(value);
    }
  }

  public static final class Null extends Base {
    private Null() {}

    @Override
    public void write(StringBuilder out) {
      out.append("null");
    }
  }

  /** A JSON object; keys keep the order in which they were first put. */
  public static final class Object extends Base {
    private final Map<String, Value> members = new LinkedHashMap<>();

    private Object() {}

    public Value put(String key, Value value) {
      return members.put(key, value == null ? NULL : value);
    }

    public Value get(String key) {
      return members.get(key);
    }

    public boolean containsKey(String key) {
      return members.containsKey(key);
    }

    public java.util.Set<String> keySet() {
      return members.keySet();
    }

    public int size() {
      return members.size();
    }

    @Override
    public void write(StringBuilder out) {
      out.append('{');
      boolean first = true;
      for (Map.Entry<String, Value> member : members.entrySet()) {
        if (!first) {
          out.append(',');
        }
        first = false;
        member.getKey().write(out);
        out.append(':');
        member.getValue().write(out);
      }
      out.append('}');
    }
  }

  public static final class Array extends Base {
    private final List<Value> elements = new ArrayList<>();

    private Array() {}

    public void add(Value value) {
      elements.add(value == null ? NULL : value);
    }

    public Value get(int index) {
      return elements.get(index);
    }

    public int size() {
      return elements.size();
    }

    @Override
    public void write(StringBuilder out) {
      out.append('[');
      for (int i = 0; i < elements.size(); i++) {
        if (i > 0) {
          out.append(',');
        }
        elements.get(i).write(out);
      }
      out.append(']');
    }
  }
}
