// Stand-in for JsonMarshaller's TwoLattes (com.twolattes.json, not served by any registry here):
// builds marshallers for @Entity classes by reflection. Each @Value field is written under its name,
// converted by the JsonType its annotation names, else by a type registered with withType, else as a
// string, number, boolean, enum name or nested @Entity.
package com.twolattes.json;

import com.twolattes.json.types.JsonType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TwoLattes {
  private TwoLattes() {}

  public static final class Builder {
    private final Map<Class<?>, Class<?>> types = new LinkedHashMap<>();

    /** Registers a JsonType class for the Java type it converts (read from its type arguments). */
    public Builder withType(Class<?> jsonTypeClass) {
      if (!JsonType.class.isAssignableFrom(jsonTypeClass)) {
        throw new IllegalArgumentException(jsonTypeClass + " is not a JsonType");
      }
      types.put(convertedType(jsonTypeClass), jsonTypeClass);
      return this;
    }

    public <T> Marshaller<T> createMarshaller(Class<T> clazz) {
      return createEntityMarshaller(clazz);
    }

    public <T> EntityMarshaller<T> createEntityMarshaller(Class<T> clazz) {
      return new ReflectiveEntityMarshaller<>(clazz, new LinkedHashMap<>(types));
    }
  }

  /** The first type argument of JsonType as the given class fills it in, through its superclasses. */
  static Class<?> convertedType(Class<?> jsonTypeClass) {
    Map<TypeVariable<?>, Type> bound = new HashMap<>();
    Type current = jsonTypeClass;
    while (current != null) {
      Class<?> raw = current instanceof Class ? (Class<?>) current
          : (Class<?>) ((ParameterizedType) current).getRawType();
      if (current instanceof ParameterizedType) {
        Type[] args = ((ParameterizedType) current).getActualTypeArguments();
        TypeVariable<?>[] vars = raw.getTypeParameters();
        for (int i = 0; i < vars.length; i++) {
          bound.put(vars[i], args[i] instanceof TypeVariable && bound.containsKey(args[i])
              ? bound.get(args[i]) : args[i]);
        }
      }
      for (Type itf : raw.getGenericInterfaces()) {
        if (itf instanceof ParameterizedType && ((ParameterizedType) itf).getRawType() == JsonType.class) {
          Type arg = ((ParameterizedType) itf).getActualTypeArguments()[0];
          while (arg instanceof TypeVariable && bound.containsKey(arg)) {
            arg = bound.get(arg);
          }
          if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
          }
          if (arg instanceof Class) {
            return (Class<?>) arg;
          }
          throw new IllegalArgumentException("Cannot tell which type " + jsonTypeClass + " converts");
        }
      }
      current = raw.getGenericSuperclass();
    }
    throw new IllegalArgumentException(jsonTypeClass + " does not implement JsonType");
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ReflectiveEntityMarshaller<T> implements EntityMarshaller<T> {
    private final Class<T> clazz;
    private final Map<Class<?>, Class<?>> types;
    private final List<Field> fields = new ArrayList<>();
    private final Map<Field, JsonType> converters = new HashMap<>();

    ReflectiveEntityMarshaller(Class<T> clazz, Map<Class<?>, Class<?>> types) {
      if (!clazz.isAnnotationPresent(Entity.class)) {
        throw new IllegalArgumentException(clazz + " is not an @Entity");
      }
      this.clazz = clazz;
      this.types = types;
      List<Class<?>> hierarchy = new ArrayList<>();
      for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
        hierarchy.add(0, c);
      }
      for (Class<?> c : hierarchy) {
        for (Field field : c.getDeclaredFields()) {
          Value value = field.getAnnotation(Value.class);
          if (value == null || Modifier.isStatic(field.getModifiers())) {
            continue;
          }
          field.setAccessible(true);
          fields.add(field);
          Class<?> typeClass = value.type() != JsonType.class ? value.type() : types.get(box(field.getType()));
          if (typeClass != null) {
            converters.put(field, (JsonType) newInstance(typeClass));
          }
        }
      }
    }

    @Override
    public Json.Object marshall(T entity) {
      Json.Object object = Json.object();
      for (Field field : fields) {
        Value annotation = field.getAnnotation(Value.class);
        java.lang.Object fieldValue;
        try {
          fieldValue = field.get(entity);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
        if (fieldValue == null && annotation.optional()) {
          continue;
        }
        object.put(Json.string(key(field)), toJson(field, fieldValue));
      }
      return object;
    }

    @Override
    public T unmarshall(Json.Value value) {
      if (!(value instanceof Json.Object)) {
        throw new IllegalArgumentException("Expected a JSON object for " + clazz + ": " + value);
      }
      Json.Object object = (Json.Object) value;
      T entity = newInstance(clazz);
      for (Field field : fields) {
        Json.Value member = object.get(Json.string(key(field)));
        if (member == null) {
          if (field.getAnnotation(Value.class).optional()) {
            continue;
          }
          throw new IllegalArgumentException("Missing value " + key(field) + " for " + clazz);
        }
        try {
          field.set(entity, fromJson(field, member));
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
      return entity;
    }

    private static String key(Field field) {
      String name = field.getAnnotation(Value.class).name();
      return name.isEmpty() ? field.getName() : name;
    }

    private Json.Value toJson(Field field, java.lang.Object value) {
      JsonType converter = converters.get(field);
      if (converter != null) {
        return converter.marshall(value);
      }
      if (value == null) {
        return Json.NULL;
      } else if (value instanceof String) {
        return Json.string((String) value);
      } else if (value instanceof Character) {
        return Json.string(value.toString());
      } else if (value instanceof Boolean) {
        return Json.booleanValue((Boolean) value);
      } else if (value instanceof BigDecimal) {
        return Json.number((BigDecimal) value);
      } else if (value instanceof BigInteger) {
        return Json.number(new BigDecimal((BigInteger) value));
      } else if (value instanceof Double || value instanceof Float) {
        return Json.number(((Number) value).doubleValue());
      } else if (value instanceof Number) {
        return Json.number(((Number) value).longValue());
      } else if (value instanceof Enum) {
        return Json.string(((Enum<?>) value).name());
      } else if (value.getClass().isAnnotationPresent(Entity.class)) {
        return new ReflectiveEntityMarshaller(value.getClass(), types).marshall(value);
      }
      throw new IllegalArgumentException("No JSON form for " + field + " of type " + value.getClass());
    }

    private java.lang.Object fromJson(Field field, Json.Value json) {
      JsonType converter = converters.get(field);
      if (converter != null) {
        return converter.unmarshall(json);
      }
      Class<?> type = box(field.getType());
      if (json instanceof Json.Null) {
        if (field.getType().isPrimitive()) {
          throw new IllegalArgumentException("null for primitive " + field);
        }
        return null;
      } else if (type == String.class) {
        return ((Json.String) json).getString();
      } else if (type == Character.class) {
        return ((Json.String) json).getString().charAt(0);
      } else if (type == Boolean.class) {
        return ((Json.Boolean) json).getBoolean();
      } else if (type.isEnum()) {
        return Enum.valueOf((Class<Enum>) type, ((Json.String) json).getString());
      } else if (type.isAnnotationPresent(Entity.class)) {
        return new ReflectiveEntityMarshaller(type, types).unmarshall(json);
      }
      BigDecimal number = ((Json.Number) json).getNumber();
      if (type == Integer.class) {
        return number.intValueExact();
      } else if (type == Long.class) {
        return number.longValueExact();
      } else if (type == Short.class) {
        return number.shortValueExact();
      } else if (type == Byte.class) {
        return number.byteValueExact();
      } else if (type == Double.class) {
        return number.doubleValue();
      } else if (type == Float.class) {
        return number.floatValue();
      } else if (type == BigDecimal.class) {
        return number;
      } else if (type == BigInteger.class) {
        return number.toBigIntegerExact();
      }
      throw new IllegalArgumentException("Cannot read " + field + " from " + json);
    }

    private static Class<?> box(Class<?> type) {
      if (!type.isPrimitive()) {
        return type;
      } else if (type == int.class) {
        return Integer.class;
      } else if (type == long.class) {
        return Long.class;
      } else if (type == boolean.class) {
        return Boolean.class;
      } else if (type == double.class) {
        return Double.class;
      } else if (type == float.class) {
        return Float.class;
      } else if (type == short.class) {
        return Short.class;
      } else if (type == byte.class) {
        return Byte.class;
      }
      return Character.class;
    }

    private static <C> C newInstance(Class<C> type) {
      try {
        Constructor<C> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Cannot create " + type + " (it needs a no-argument constructor)", e);
      }
    }
  }
}
