package service.didi.com.offerdunkan.registration.moredetails.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The productcategories reply. The list is a mutable ArrayList (Gson fills one), because the
 * category spinner inserts its hint at index 0.
 */
public class ProductCategoryResponse {

    @SerializedName("product_categories")
    @Expose
    private List<String> productCategories = new ArrayList<>();

    public List<String> getProductCategories() {
        return productCategories;
    }
}
