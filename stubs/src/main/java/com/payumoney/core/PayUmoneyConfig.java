// Stand-in for com.payumoney.core.PayUmoneyConfig (PayUmoney SDK): the payment screen's settings.
package com.payumoney.core;

/**
 * The title is stored but never shown here.
 */
public class PayUmoneyConfig {
    private static PayUmoneyConfig instance;

    private String payUmoneyActivityTitle;

    private PayUmoneyConfig() {
    }

    public static synchronized PayUmoneyConfig getInstance() {
        if (instance == null) {
            instance = new PayUmoneyConfig();
        }
        return instance;
    }

    public void setPayUmoneyActivityTitle(String title) {
        payUmoneyActivityTitle = title;
    }
}
