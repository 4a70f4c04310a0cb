/*
 * Room access to the cities table: two queries returned as Flowables that emit again when the
 * table changes, and an insert that overwrites a conflicting row.
 */
package service.didi.com.offerdunkan.db.city;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface CityDAO {

    @Query("SELECT * FROM cities")
    Flowable<List<CityEntity>> getCities();

    /**
     * searchText is bound as the whole LIKE pattern, so callers must add any % wildcards
     * themselves.
     */
    @Query("SELECT * FROM cities WHERE name LIKE :searchText")
    Flowable<List<CityEntity>> getSearchCity(String searchText);

    @Insert(onConflict = REPLACE)
    void insertCity(CityEntity cityEntity);
}
