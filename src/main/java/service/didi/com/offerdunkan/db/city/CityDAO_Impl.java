/*
 * Implements CityDAO over a shared RoomDatabase. The insert binds an entity's three string fields
 * into an INSERT OR REPLACE statement and runs it inside a transaction. Each query acquires a
 * pooled statement, binds its arguments once and hands a Callable to RxRoom. RxRoom runs that
 * Callable on subscription and again whenever the cities table is invalidated. Each run copies
 * every row of a fresh cursor into a new list of CityEntity.
 */
package service.didi.com.offerdunkan.db.city;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class CityDAO_Impl implements CityDAO {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insertCity call, so the insert statement
     * is not rebuilt each time.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCityEntity;

    public CityDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any existing row that clashes with the new one on a
                // unique or primary key, then inserts it, which matches the REPLACE strategy
                // declared in CityDAO.
                return "INSERT OR REPLACE INTO `cities`(`lat`,`name`,`lng`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityEntity value) {
                // Parameters are 1-based and follow the column order lat, name, lng from
                // createQuery; a null field is bound as SQL NULL because bindString does not
                // accept null.
                if (value.getLat() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLat());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getLng() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLng());
                }
            }
        };
    }

    @Override
    public void insertCity(CityEntity cityEntity) {
        // The write counts only if setTransactionSuccessful runs before endTransaction, so an
        // exception thrown by insert rolls it back and leaves the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCityEntity.insert(cityEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<CityEntity>> getCities() {
        final String _sql = "SELECT * FROM cities";
        // Takes a pooled query with zero bind arguments; it stays held for the Flowable's
        // lifetime, because call() reuses it on every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells RxRoom which invalidations re-run call(); writes to other
        // tables cause no new emission.
        return RxRoom.createFlowable(__db, new String[]{"cities"}, new Callable<List<CityEntity>>() {
            @Override
            protected void finalize() {
                // The pooled query goes back to Room's pool only when this Callable is
                // garbage-collected, since the Flowable may call it again at any time.
                _statement.release();
            }

            @Override
            public List<CityEntity> call() throws Exception {
                // Each run opens a new cursor, so each emission is a snapshot taken at that
                // moment; the finally block closes the cursor even when a column lookup throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indices are looked up by name once per run, not once per row; a
                    // missing column throws IllegalArgumentException, which ends the Flowable with
                    // an error.
                    final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // never null.
                    final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CityEntity _item;
                        _item = new CityEntity();
                        final String _tmpLat;
                        // Every column is read as a string, so a NULL column becomes a null field
                        // on the entity.
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                        _item.setLat(_tmpLat);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpLng;
                        _tmpLng = _cursor.getString(_cursorIndexOfLng);
                        _item.setLng(_tmpLng);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable<List<CityEntity>> getSearchCity(String searchText) {
        final String _sql = "SELECT * FROM cities WHERE name LIKE ?";
        // One bind argument fills the LIKE placeholder. It is bound here, before the Flowable
        // exists, so every re-run uses the same search text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null searchText binds SQL NULL, and name LIKE NULL matches no row, so every emission
        // is an empty list.
        if (searchText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchText);
        }
        return RxRoom.createFlowable(__db, new String[]{"cities"}, new Callable<List<CityEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<CityEntity> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
                    final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CityEntity _item;
                        _item = new CityEntity();
                        final String _tmpLat;
                        _tmpLat = _cursor.getString(_cursorIndexOfLat);
                        _item.setLat(_tmpLat);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpLng;
                        _tmpLng = _cursor.getString(_cursorIndexOfLng);
                        _item.setLng(_tmpLng);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
