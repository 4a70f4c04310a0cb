/*
 * Builds the data layer for injection. A Context gives the default SharedPreferences, which is
 * then wrapped in SharedPreferencesUtil. The same Context opens the Room database "mydb.db", and
 * its cityDao, together with an Executor bound elsewhere, builds the CityRepository. Each provider
 * is @Singleton, so within one component each object is made once and shared by all its users.
 */
package service.didi.com.offerdunkan.dagger.modules;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import service.didi.com.offerdunkan.db.MyDatabase;
import service.didi.com.offerdunkan.db.city.CityDAO;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;
import service.didi.com.offerdunkan.db.city.repository.ICityRepository;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

@Module
public class DataModule {

    @Provides
    @Singleton
    public SharedPreferences provideSharedPref(Context context) {
        // Uses the app's default preferences file, so every user of this binding reads and writes
        // the same key space.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    public SharedPreferencesUtil provideSharedPreferencesUtil(SharedPreferences prefs){
        return new SharedPreferencesUtil(prefs);
    }

    @Provides
    @Singleton
    public MyDatabase getMyDatabase(Context context) {
        // The application context is used so the long-lived singleton database never keeps a
        // shorter-lived context such as an Activity. With destructive fallback, a schema version
        // change with no migration drops and recreates the tables, and stored city rows are lost.
        return Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "mydb.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public CityDAO getCityDAO(MyDatabase myDatabase) {
        return myDatabase.cityDao();
    }

    @Provides
    @Singleton
    public FirebaseDatabaseRepository provideMessageRepository(){
        return new FirebaseDatabaseRepository();
    }

    @Provides
    @Singleton
    public ICityRepository provideICityRepository(CityDAO cityDAO, Executor executor){
        return new CityRepository(cityDAO, executor);
    }
}
