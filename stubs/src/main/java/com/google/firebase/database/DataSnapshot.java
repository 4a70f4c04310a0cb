// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): an
// unchanging copy of the value at one path of the in-process tree. getValue(Class) maps a stored
// map onto a class the way Firebase does (no-argument constructor, setters or fields).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    /** Tree form: a leaf, a TreeMap of children in key order, or null. */
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    /** String, Long, Double, Boolean, Map<String, Object>, List<Object> or null. */
    public Object getValue() {
        return Repo.toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.convert(Repo.toPlain(node), valueType);
    }

    public DataSnapshot child(String path) {
        List<String> segments = Repo.parsePath(path);
        String childKey = segments.isEmpty() ? key : segments.get(segments.size() - 1);
        return new DataSnapshot(childKey, Repo.nodeAt(node, segments, 0));
    }

    public boolean hasChild(String path) {
        return Repo.nodeAt(node, Repo.parsePath(path), 0) != null;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in key order (for a limited query, the children it kept). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }
}
