/*
 * Repository over CityDAO: reads pass the DAO's Flowables straight through, while inserts run on
 * the injected Executor rather than the caller's thread.
 */
package service.didi.com.offerdunkan.db.city.repository;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import service.didi.com.offerdunkan.db.city.CityDAO;
import service.didi.com.offerdunkan.db.city.CityEntity;

public class CityRepository implements ICityRepository {

    private CityDAO cityDAO;
    private Executor executor;

    @Inject
    public CityRepository(CityDAO cityDAO, Executor executor) {
        this.cityDAO = cityDAO;
        this.executor = executor;
    }

    @Override
    public Flowable<List<CityEntity>> getCities() {
        return cityDAO.getCities();
    }

    @Override
    public Flowable<List<CityEntity>> getSearchCities(String searchText) {
        return cityDAO.getSearchCity(searchText);
    }

    @Override
    public void  insertCity(CityEntity cityEntity) {
        // execute returns at once, so the write may land after this method returns; subscribed
        // Flowables emit again once it does.
        executor.execute(() -> {
            cityDAO.insertCity(cityEntity);
        });

    }
}
