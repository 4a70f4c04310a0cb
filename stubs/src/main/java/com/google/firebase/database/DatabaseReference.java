// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): a path
// of the in-process tree. setValue turns POJOs into maps as Firebase does and completes at once.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Repo.parsePath(pathString));
        return new DatabaseReference(repo, childPath);
    }

    /** A child with a new key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        return child(PushIdGenerator.next());
    }

    /** Writes the value (null removes it) and tells the listeners of this path, its parents and children. */
    public Task<Void> setValue(Object value) {
        repo.setValue(path, Repo.toTree(ValueMapper.serialize(value)));
        return Tasks.forResult(null);
    }
}
