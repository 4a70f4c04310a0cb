package service.didi.com.offerdunkan.db.city;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the cities table and one item of the getcities reply. The city name is the key, so
 * inserting a city with a stored name replaces that row. Coordinates are kept as text.
 */
@Entity(tableName = "cities")
public class CityEntity {

    @SerializedName("lat")
    @Expose
    private String lat;

    @PrimaryKey
    @NonNull
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("lng")
    @Expose
    private String lng;

    public CityEntity() {
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
