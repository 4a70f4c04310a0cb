/*
 * Runs a substring search over stored cities and posts the result to the menu view on the main
 * thread.
 */
package service.didi.com.offerdunkan.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import service.didi.com.offerdunkan.base.BasePresenterMenu;
import service.didi.com.offerdunkan.base.BaseViewMenu;
import service.didi.com.offerdunkan.db.city.repository.CityRepository;

public class SearchCityUtil {

    private SearchCityUtil(){}

    public static void searchCity(String userInput, BasePresenterMenu presenterMenu, CityRepository cityRepository) {
        // Wraps the input in % wildcards, so "lon" becomes "%lon%" and a null input becomes
        // "%null%".
        String val = "%" + userInput + "%";
        // An error also calls searchCityResult, with null, so the view must treat null as a failed
        // search.
        presenterMenu.setDisposable(cityRepository.getSearchCities(val)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> ((BaseViewMenu)presenterMenu.getViewState()).searchCityResult(data),
                        error -> ((BaseViewMenu)presenterMenu.getViewState()).searchCityResult(null)
                ));
    }
}
