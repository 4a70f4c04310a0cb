/*
 * Gson model for a response whose "cities" key holds an array of CityEntity objects. It is used
 * only as a read-only holder after parsing.
 */
package service.didi.com.offerdunkan.main.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import service.didi.com.offerdunkan.db.city.CityEntity;

public class CitiesResponse {

    @SerializedName("cities")
    @Expose
    private List<CityEntity> cities = new ArrayList<>();

    public List<CityEntity> getCities() {
        return cities;
    }
}
