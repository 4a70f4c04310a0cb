/*
 * Room database whose only table is the one described by CityEntity, at schema version 5;
 * cityDao() gives access to it.
 */
package service.didi.com.offerdunkan.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import service.didi.com.offerdunkan.db.city.CityDAO;
import service.didi.com.offerdunkan.db.city.CityEntity;

@Database(entities = {CityEntity.class}, version = 5, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    public abstract CityDAO cityDao();
}
