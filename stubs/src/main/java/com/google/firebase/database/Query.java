// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database): a view of one path
// of the in-process tree, optionally limited to its last children in key order. Listeners are
// called on the Android main thread.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class Query {
    final Repo repo;
    final List<String> path;
    /** 0 when the query has no limit. */
    final int limitLast;

    Query(Repo repo, List<String> path, int limitLast) {
        this.repo = repo;
        this.path = path;
        this.limitLast = limitLast;
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        return new Query(repo, path, limit);
    }

    /** Hears the current value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addValueListener(this, listener, true);
    }

    /** Hears the current value, then every change of it until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addValueListener(this, listener, false);
        return listener;
    }

    /**
     * Through a plain reference the listener is removed from every query at this path; through a
     * limited query only from that query.
     */
    public void removeEventListener(ValueEventListener listener) {
        repo.removeValueListener(this, listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The value this query shows out of the tree's root (tree form: TreeMaps and leaves). */
    Object valueIn(Object root) {
        Object node = Repo.nodeAt(root, path, 0);
        if (limitLast > 0 && node instanceof Map) {
            @SuppressWarnings("unchecked")
            NavigableMap<String, Object> children = (NavigableMap<String, Object>) node;
            if (children.size() > limitLast) {
                TreeMap<String, Object> last = new TreeMap<>(Repo.KEY_ORDER);
                for (Map.Entry<String, Object> e : children.descendingMap().entrySet()) {
                    if (last.size() == limitLast) break;
                    last.put(e.getKey(), e.getValue());
                }
                return last;
            }
        }
        return node;
    }
}
