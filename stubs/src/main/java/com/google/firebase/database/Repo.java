// Part of the stand-in for Firebase Realtime Database (com.google.firebase.database): the
// in-process tree of values and its value listeners. A node is a leaf (String, Long, Double,
// Boolean) or a TreeMap of children in Firebase key order; empty nodes do not exist. Writes copy
// the maps along the written path, so a snapshot handed out never changes. Listener calls are
// posted to a Handler on the main Looper, as Firebase delivers them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Repo {

    /** Firebase key order: keys that read as 32-bit integers first, by value; then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = tryParseInt(a);
        Integer ib = tryParseInt(b);
        if (ia != null && ib != null) {
            int cmp = Integer.compare(ia, ib);
            if (cmp == 0) cmp = Integer.compare(a.length(), b.length());
            return cmp != 0 ? cmp : a.compareTo(b);
        }
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        volatile boolean active = true;
        Object lastValue;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private final Object lock = new Object();
    /**
     * The tree exists only in this process's memory: it starts empty and is lost when the process
     * ends, whereas Firebase keeps the data on its server and syncs it between devices.
     */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    void addValueListener(Query query, ValueEventListener listener, boolean once) {
        synchronized (lock) {
            Registration registration = new Registration(query, listener);
            registration.lastValue = query.valueIn(root);
            if (!once) {
                registrations.add(registration);
            }
            // A single-value listener hears the local tree at once, while Firebase waits for data
            // from its server (or its cache) first.
            deliver(registration, registration.lastValue);
        }
    }

    void removeValueListener(Query query, ValueEventListener listener) {
        synchronized (lock) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                if (r.listener == listener && r.query.path.equals(query.path)
                        && (query.limitLast == 0 || r.query.limitLast == query.limitLast)) {
                    r.active = false;
                    it.remove();
                }
            }
        }
    }

    void setValue(List<String> path, Object treeValue) {
        synchronized (lock) {
            root = withValue(root, path, 0, treeValue);
            for (Registration r : registrations) {
                if (!related(r.query.path, path)) continue;
                Object value = r.query.valueIn(root);
                if (!Objects.equals(value, r.lastValue)) {
                    r.lastValue = value;
                    deliver(r, value);
                }
            }
        }
    }

    private void deliver(Registration registration, Object value) {
        DataSnapshot snapshot = new DataSnapshot(registration.query.key(), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.active) {
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    static List<String> parsePath(String path) {
        List<String> segments = new ArrayList<>();
        if (path == null) return segments;
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(s);
        }
        return segments;
    }

    static Object nodeAt(Object node, List<String> path, int from) {
        for (int i = from; i < path.size() && node != null; i++) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(path.get(i)) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object withValue(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        String key = path.get(i);
        Object child = withValue(copy.get(key), path, i + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Plain serialized value (maps, lists, leaves) to tree form; null when it holds nothing. */
    static Object toTree(Object plain) {
        if (plain instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) plain).entrySet()) {
                Object child = toTree(e.getValue());
                if (child != null) node.put((String) e.getKey(), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (plain instanceof List) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) plain;
            for (int i = 0; i < list.size(); i++) {
                Object child = toTree(list.get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
            return node.isEmpty() ? null : node;
        }
        return plain;
    }

    /**
     * Tree form to what getValue() answers: a node whose keys are all integers >= 0 and not too
     * sparse becomes a List (gaps as null), any other node a HashMap.
     */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> children = (Map<?, ?>) node;
        boolean allIntegerKeys = true;
        int maxKey = 0;
        for (Object k : children.keySet()) {
            Integer intKey = tryParseInt((String) k);
            if (intKey != null && intKey >= 0) {
                maxKey = Math.max(maxKey, intKey);
            } else {
                allIntegerKeys = false;
                break;
            }
        }
        if (allIntegerKeys && maxKey < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(maxKey + 1, null));
            for (Map.Entry<?, ?> e : children.entrySet()) {
                list.set(tryParseInt((String) e.getKey()), toPlain(e.getValue()));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : children.entrySet()) {
            map.put((String) e.getKey(), toPlain(e.getValue()));
        }
        return map;
    }

    static Integer tryParseInt(String s) {
        if (s.isEmpty() || s.length() > 11) return null;
        int i = 0;
        boolean negative = false;
        if (s.charAt(0) == '-') {
            if (s.length() == 1) return null;
            negative = true;
            i = 1;
        }
        long number = 0;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') return null;
            number = number * 10 + (c - '0');
        }
        if (negative) number = -number;
        if (number < Integer.MIN_VALUE || number > Integer.MAX_VALUE) return null;
        return (int) number;
    }
}
