/*
 * Collects the values of one products request in an immutable object. A caller sets only the
 * fields it needs on Builder and then calls create. MainPresenter reads the query, the source and
 * the key into its request map, and it reads the coordinates only for the stored location in
 * loadProducts.
 */
package service.didi.com.offerdunkan.network;

/**
 * Values of one products request (featured, category or search). Built only through Builder;
 * latitude and longitude stay 0.0 when not set.
 */
public class RequestParams {

    /**
     * The fields are final and are set only from a Builder, so a RequestParams never changes after
     * create.
     */
    private final String searchQuery;
    private final String reqSrc;
    private final String apiKey;
    private final double latitude;
    private final double longitude;

    private RequestParams(Builder builder) {
        this.searchQuery = builder.searchQuery;
        this.reqSrc = builder.reqSrc;
        this.apiKey = builder.apiKey;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getReqSrc() {
        return reqSrc;
    }

    public String getApiKey() {
        return apiKey;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Builder fields that are never set stay null for the strings and 0.0 for the coordinates;
     * there is no check, so create accepts any combination.
     */
    public static class Builder {
        private String searchQuery;
        private String reqSrc;
        private String apiKey;
        private double latitude;
        private double longitude;

        public Builder setSearchQuery(String searchQuery) {
            this.searchQuery = searchQuery;
            return this;
        }

        public Builder setReqSrc(String reqSrc) {
            this.reqSrc = reqSrc;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public RequestParams create() {
            // Each call copies the Builder's current values, so one Builder can create several
            // RequestParams, and changes made to it later do not affect those already created.
            return new RequestParams(this);
        }
    }
}
