/*
 * Keeps one eagerly created instance for the whole process, which owns the merchant input builder
 * shared between the order activity's validation and transaction steps. The setter replaces that
 * builder and returns the instance so calls can be chained.
 */
package com.ralnetor.pg.sdk;

import com.ralnetor.pg.sdk.builder.PGMerchantInputDetails;

public class PgSDKSingleton {
    private static final PgSDKSingleton ourInstance = new PgSDKSingleton();

    public static PgSDKSingleton getInstance() {
        return ourInstance;
    }

    private PGMerchantInputDetails.PGMerchantInputDetailsBuilder pgMerchantInputDetailsBuilder = new PGMerchantInputDetails.PGMerchantInputDetailsBuilder();

    public PGMerchantInputDetails.PGMerchantInputDetailsBuilder getPgMerchantInputDetailsBuilder() {
        return pgMerchantInputDetailsBuilder;
    }

    public PgSDKSingleton setPgMerchantInputDetailsBuilder(PGMerchantInputDetails.PGMerchantInputDetailsBuilder pgMerchantInputDetailsBuilder) {
        this.pgMerchantInputDetailsBuilder = pgMerchantInputDetailsBuilder;
        return this;
    }
}
