/*
 * Gson model for a product search or listing response. It carries the item list under the JSON key
 * "books", plus the city, query, item count and two boolean flags. Every field is a reference type
 * that stays null when its key is absent.
 */
package service.didi.com.offerdunkan.main.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse {

    /**
     * The JSON key is "books" while the Java name is productList. Renaming the field is safe, but
     * changing the annotation breaks parsing.
     */
    @SerializedName("books")
    @Expose
    private List<Product> productList = null;

    public List<Product> getProductList() {
        return productList;
    }

    /**
     * Named after the JSON key rather than the field, yet it replaces productList, so a later
     * getProductList returns this exact list.
     */
    public void setBooks(List<Product> productList) {
        this.productList = productList;
    }

    @SerializedName("city")
    @Expose
    private java.lang.String city;

    /**
     * Boxed Booleans hold three states: true, false, or null when the key is absent. Unboxing one
     * in an if statement throws NullPointerException on null.
     */
    @SerializedName("is_ipsame")
    @Expose
    private java.lang.Boolean isIpsame;
    @SerializedName("is_logged")
    @Expose
    private java.lang.Boolean isLogged;
    /**
     * itemCount is read from its own key and is not derived from productList, so the two can
     * disagree.
     */
    @SerializedName("item_count")
    @Expose
    private java.lang.Integer itemCount;
    @SerializedName("query")
    @Expose
    private java.lang.String query;

    public java.lang.String getCity() {
        return city;
    }

    public java.lang.Boolean getIsIpsame() {
        return isIpsame;
    }

    public java.lang.Boolean getIsLogged() {
        return isLogged;
    }

    public java.lang.Integer getItemCount() {
        return itemCount;
    }

    public java.lang.String getQuery() {
        return query;
    }

    public void setCity(java.lang.String city) {
        this.city = city;
    }

    public void setIsIpsame(java.lang.Boolean isIpsame) {
        this.isIpsame = isIpsame;
    }

    public void setIsLogged(java.lang.Boolean isLogged) {
        this.isLogged = isLogged;
    }

    public void setItemCount(java.lang.Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setQuery(java.lang.String query) {
        this.query = query;
    }
}
