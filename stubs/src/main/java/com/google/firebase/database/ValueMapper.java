// Part of the stand-in for Firebase Realtime Database (com.google.firebase.database): turns Java
// objects into stored values and back, by Firebase's rules. A class's properties are its public
// getX()/isX() getters, public fields and setX(..) setters; writing reads getters or public fields,
// reading needs a no-argument constructor and sets each stored key through its setter, else
// through the field of the property's name (private fields too; a property with a setter but no
// getter is written from that field). Unknown keys are skipped.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ValueMapper {
    private static final Map<Class<?>, BeanMapper> MAPPERS = new ConcurrentHashMap<>();

    private ValueMapper() {
    }

    // ---- writing ----

    /** To plain values: String, Long, Double, Boolean, Map<String, Object>, List<Object> or null. */
    static Object serialize(Object o) {
        if (o == null) return null;
        if (o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Integer || o instanceof Long) return ((Number) o).longValue();
        if (o instanceof Double || o instanceof Float) return ((Number) o).doubleValue();
        if (o instanceof Number) {
            throw new DatabaseException("Numbers of type " + o.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double");
        }
        if (o instanceof Character) {
            throw new DatabaseException("Characters are not supported, please use Strings");
        }
        if (o instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                result.put((String) e.getKey(), serialize(e.getValue()));
            }
            return result;
        }
        if (o instanceof Collection) {
            if (!(o instanceof List)) {
                throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
            }
            List<Object> result = new ArrayList<>();
            for (Object item : (List<?>) o) {
                result.add(serialize(item));
            }
            return result;
        }
        if (o.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        if (o instanceof Enum) return ((Enum<?>) o).name();
        return mapperFor(o.getClass()).serialize(o);
    }

    // ---- reading ----

    @SuppressWarnings("unchecked")
    static <T> T convert(Object plain, Class<T> type) {
        return (T) deserialize(plain, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deserialize(Object o, Type type) {
        if (o == null) return null;
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
                if (!(o instanceof List)) {
                    throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
                }
                List<Object> result = new ArrayList<>();
                for (Object item : (List<?>) o) {
                    result.add(deserialize(item, p.getActualTypeArguments()[0]));
                }
                return result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (p.getActualTypeArguments()[0] != String.class) {
                    throw new DatabaseException("Only Maps with string keys are supported, but found Map with key type "
                            + p.getActualTypeArguments()[0]);
                }
                Map<String, Object> result = new HashMap<>();
                for (Map.Entry<String, Object> e : asMap(o).entrySet()) {
                    result.put(e.getKey(), deserialize(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return result;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                throw new DatabaseException("Collections are not supported, please use Lists instead");
            }
            return deserialize(o, raw);
        }
        if (type instanceof WildcardType) {
            return deserialize(o, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable || type instanceof GenericArrayType) {
            if (type instanceof GenericArrayType) {
                throw new DatabaseException("Generic Arrays are not supported, please use Lists instead");
            }
            return o;
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) return o;
        if (c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class || c == Character.class) {
            return toPrimitive(o, c);
        }
        if (c == String.class) {
            if (o instanceof String) return o;
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to String");
        }
        if (c.isArray()) {
            throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        }
        if (c.isEnum()) {
            if (!(o instanceof String)) {
                throw new DatabaseException("Expected a String while deserializing to enum " + c
                        + " but got a " + o.getClass());
            }
            try {
                return Enum.valueOf((Class<Enum>) c, (String) o);
            } catch (IllegalArgumentException e) {
                throw new DatabaseException("Could not find enum value of " + c.getName() + " for value \"" + o + "\"");
            }
        }
        if (c == List.class || c == Collection.class) {
            if (o instanceof List) return new ArrayList<>((List<?>) o);
            throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
        }
        if (c == Map.class) {
            return new HashMap<>(asMap(o));
        }
        if (Collection.class.isAssignableFrom(c) || Map.class.isAssignableFrom(c)) {
            throw new DatabaseException("Class " + c.getName() + " is not supported, please use a List or Map");
        }
        if (!(o instanceof Map) && !(o instanceof List)) {
            throw new DatabaseException("Can't convert object of type " + o.getClass().getName()
                    + " to type " + c.getName());
        }
        return mapperFor(c).deserialize(asMap(o));
    }

    /** A List read back from the tree is a node with integer keys. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (o instanceof Map) return (Map<String, Object>) o;
        if (o instanceof List) {
            Map<String, Object> map = new HashMap<>();
            List<?> list = (List<?>) o;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) map.put(String.valueOf(i), list.get(i));
            }
            return map;
        }
        throw new DatabaseException("Expected a Map while deserializing, but got a " + o.getClass());
    }

    private static Object toPrimitive(Object o, Class<?> c) {
        if (c == int.class || c == Integer.class) {
            if (o instanceof Long || o instanceof Double || o instanceof Integer) {
                double d = ((Number) o).doubleValue();
                if (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) return ((Number) o).intValue();
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + o
                        + ". Did you mean to use a long or double instead of an int?");
            }
            throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to int");
        }
        if (c == long.class || c == Long.class) {
            if (o instanceof Long || o instanceof Integer) return ((Number) o).longValue();
            if (o instanceof Double) {
                double d = (Double) o;
                if (d >= Long.MIN_VALUE && d <= Long.MAX_VALUE) return (long) d;
                throw new DatabaseException("Numeric value out of 64-bit long range: " + o
                        + ". Did you mean to use a double instead of a long?");
            }
            throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to long");
        }
        if (c == double.class || c == Double.class || c == float.class || c == Float.class) {
            if (!(o instanceof Long || o instanceof Double || o instanceof Integer)) {
                throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to double");
            }
            double d = ((Number) o).doubleValue();
            return (c == float.class || c == Float.class) ? (Object) (float) d : (Object) d;
        }
        if (c == boolean.class || c == Boolean.class) {
            if (o instanceof Boolean) return o;
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to boolean");
        }
        throw new DatabaseException("Deserializing values to " + c.getSimpleName() + " is not supported");
    }

    private static BeanMapper mapperFor(Class<?> c) {
        BeanMapper mapper = MAPPERS.get(c);
        if (mapper == null) {
            mapper = new BeanMapper(c);
            MAPPERS.put(c, mapper);
        }
        return mapper;
    }

    private static final class BeanMapper {
        private final Class<?> clazz;
        private Constructor<?> constructor;
        /** lower-case name -> property name */
        private final Map<String, String> properties = new HashMap<>();
        private final Map<String, Method> getters = new HashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new HashMap<>();

        BeanMapper(Class<?> clazz) {
            this.clazz = clazz;
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
            for (Method method : clazz.getMethods()) {
                if (isGetter(method)) {
                    String name = propertyName(method.getName());
                    addProperty(name);
                    method.setAccessible(true);
                    getters.put(name, method);
                }
            }
            for (Field field : clazz.getFields()) {
                if (isField(field)) {
                    addProperty(field.getName());
                }
            }
            Class<?> current = clazz;
            do {
                for (Method method : current.getDeclaredMethods()) {
                    if (isSetter(method)) {
                        String name = propertyName(method.getName());
                        addProperty(name);
                        if (!setters.containsKey(name)) {
                            method.setAccessible(true);
                            setters.put(name, method);
                        }
                    }
                }
                for (Field field : current.getDeclaredFields()) {
                    String name = field.getName();
                    if (properties.containsKey(name.toLowerCase(Locale.US)) && !fields.containsKey(name)
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
                current = current.getSuperclass();
            } while (current != null && current != Object.class);
        }

        private void addProperty(String name) {
            String existing = properties.put(name.toLowerCase(Locale.US), name);
            if (existing != null && !existing.equals(name)) {
                throw new DatabaseException("Found two getters or fields with conflicting case sensitivity for property: "
                        + name.toLowerCase(Locale.US));
            }
        }

        /**
         * A class with no properties gives an empty map here, which the tree stores as nothing, so
         * the write removes the path; Firebase throws "No properties to serialize found on class"
         * instead.
         */
        Map<String, Object> serialize(Object o) {
            Map<String, Object> result = new HashMap<>();
            for (String name : properties.values()) {
                Object value;
                try {
                    if (getters.containsKey(name)) {
                        value = getters.get(name).invoke(o);
                    } else {
                        Field field = fields.get(name);
                        if (field == null) {
                            throw new IllegalStateException("Bean property without field or getter: " + name);
                        }
                        value = field.get(o);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Failed to read property " + name + " of " + clazz.getName(), e);
                }
                result.put(name, ValueMapper.serialize(value));
            }
            return result;
        }

        Object deserialize(Map<String, Object> values) {
            if (constructor == null) {
                throw new DatabaseException("Class " + clazz.getName()
                        + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped.");
            }
            Object instance;
            try {
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not create " + clazz.getName(), e);
            }
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String name = e.getKey();
                try {
                    // A stored key with neither a setter nor a field is skipped silently here,
                    // whereas Firebase logs a warning naming the missing setter or field.
                    if (setters.containsKey(name)) {
                        Method setter = setters.get(name);
                        setter.invoke(instance, ValueMapper.deserialize(e.getValue(), setter.getGenericParameterTypes()[0]));
                    } else if (fields.containsKey(name)) {
                        Field field = fields.get(name);
                        Object value = ValueMapper.deserialize(e.getValue(), field.getGenericType());
                        if (value != null || !field.getType().isPrimitive()) field.set(instance, value);
                    }
                } catch (ReflectiveOperationException ex) {
                    throw new DatabaseException("Failed to set property " + name + " of " + clazz.getName(), ex);
                }
            }
            return instance;
        }

        private static boolean isGetter(Method m) {
            String n = m.getName();
            if (!(n.startsWith("get") && n.length() > 3) && !(n.startsWith("is") && n.length() > 2)) return false;
            if (n.equals("getClass") || m.getDeclaringClass() == Object.class) return false;
            if (!Modifier.isPublic(m.getModifiers()) || Modifier.isStatic(m.getModifiers())) return false;
            if (m.getReturnType() == Void.TYPE || m.getParameterTypes().length != 0) return false;
            return !m.isBridge() && !m.isSynthetic();
        }

        private static boolean isSetter(Method m) {
            if (!m.getName().startsWith("set") || m.getName().length() == 3 || m.getDeclaringClass() == Object.class) return false;
            if (Modifier.isStatic(m.getModifiers()) || m.getReturnType() != Void.TYPE) return false;
            return m.getParameterTypes().length == 1 && !m.isBridge() && !m.isSynthetic();
        }

        private static boolean isField(Field f) {
            int mod = f.getModifiers();
            return !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && f.getDeclaringClass() != Object.class;
        }

        /** getFooBar / isFooBar / setFooBar -> fooBar; a leading run of capitals is lower-cased (getURL -> url). */
        private static String propertyName(String methodName) {
            String stripped = methodName.startsWith("is") ? methodName.substring(2) : methodName.substring(3);
            char[] chars = stripped.toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
            return new String(chars);
        }
    }
}
