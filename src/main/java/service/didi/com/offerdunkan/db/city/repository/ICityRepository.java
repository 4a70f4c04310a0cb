/*
 * Contract for streaming all cities, searching them by a name pattern and storing a city.
 */
package service.didi.com.offerdunkan.db.city.repository;

import io.reactivex.Flowable;

import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;

public interface ICityRepository {

    Flowable<List<CityEntity>> getCities();

    Flowable<List<CityEntity>> getSearchCities(String searchText);

    void insertCity(CityEntity cityEntity);

}
