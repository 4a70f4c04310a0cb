/*
 * Room implementation of the app database, which holds one table, cities. createOpenHelper wires a
 * schema-version-5 delegate that creates and drops the table, checks its shape after a migration
 * and passes create and open events to registered callbacks, then builds the SQLite helper from
 * the configuration's factory. The invalidation tracker watches only cities. clearAllTables
 * empties the table off the main thread; cityDao creates one CityDAO lazily and reuses it.
 */
package service.didi.com.offerdunkan.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import service.didi.com.offerdunkan.db.city.CityDAO;
import service.didi.com.offerdunkan.db.city.CityDAO_Impl;

/**
 * The identity hash is written to room_master_table on creation and checked on every open, so a
 * schema change here needs a new hash and a version bump in MyDatabase.
 */
@SuppressWarnings("unchecked")
public class MyDatabase_Impl extends MyDatabase {
    private volatile CityDAO _cityDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings after the delegate are the identity hash and the legacy hash that Room
        // compares with the stored one on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The city name is the primary key, so CityDAO_Impl's INSERT OR REPLACE replaces a
                // city with the same name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`lat` TEXT, `name` TEXT NOT NULL, `lng` TEXT, PRIMARY KEY(`name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A fixed row id makes each REPLACE overwrite the single stored hash row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ea4c32d6a240dae5d31380fd08c831d1\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only cities is dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `cities`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Null when no callbacks were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before tracker setup and the callbacks run, so the database object is
                // already set for them.
                mDatabase = _db;
                // Sets up the triggers that let RxRoom re-query when cities changes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected shape: name is TEXT, not null and primary key position 1; lat and lng
                // are nullable TEXT outside the key; no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(3);
                _columnsCities.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
                _columnsCities.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                _columnsCities.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
                final TableInfo _existingCities = TableInfo.read(_db, "cities");
                // Any difference, even a single nullability flag, throws, so the database fails to
                // open instead of running with a schema other than the one CityDAO expects.
                if (! _infoCities.equals(_existingCities)) {
                    throw new IllegalStateException("Migration didn't properly handle cities(service.didi.com.offerdunkan.db.city.CityEntity).\n"
                            + " Expected:\n" + _infoCities + "\n"
                            + " Found:\n" + _existingCities);
                }
            }
        }, "ea4c32d6a240dae5d31380fd08c831d1", "f1c95bf7ebd497b695cef1472e2975a1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "cities");
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls unless the database builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; if it throws, endTransaction in finally ends it
            // without marking success, so nothing is deleted.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `cities`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies the write-ahead log into the main file so VACUUM can shrink
            // it; VACUUM cannot run inside a transaction, so it is skipped while an outer one is
            // still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CityDAO cityDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two racing threads from building two DAOs.
        if (_cityDAO != null) {
            return _cityDAO;
        } else {
            synchronized(this) {
                if(_cityDAO == null) {
                    _cityDAO = new CityDAO_Impl(this);
                }
                return _cityDAO;
            }
        }
    }
}
