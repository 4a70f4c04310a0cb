/*
 * Gson-mapped description of one plan tier: four free-text detail strings and a whole-number
 * price. Instances are read through PlansResponse, and a key missing from the JSON leaves its
 * field null.
 */
package service.didi.com.offerdunkan.plan.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanModel {

    /**
     * The four detail slots are independent and keyed plan_details_1 to plan_details_4; omitting
     * one key nulls only that field.
     */
    @Expose
    @SerializedName("plan_details_1")
    private String planDetails1;
    @Expose
    @SerializedName("plan_details_2")
    private String planDetails2;
    @Expose
    @SerializedName("plan_details_3")
    private String planDetails3;
    @Expose
    @SerializedName("plan_details_4")
    private String planDetails4;
    /**
     * Boxed, so a missing or null JSON price gives null. A fractional value such as 99.5 makes
     * Gson fail the whole parse instead of rounding it.
     */
    @Expose
    @SerializedName("price")
    private Integer price;

    public String getPlanDetails1() {
        return planDetails1;
    }

    public String getPlanDetails2() {
        return planDetails2;
    }

    public String getPlanDetails3() {
        return planDetails3;
    }

    public String getPlanDetails4() {
        return planDetails4;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPlanDetails1(String planDetails1) {
        this.planDetails1 = planDetails1;
    }

    public void setPlanDetails2(String planDetails2) {
        this.planDetails2 = planDetails2;
    }

    public void setPlanDetails3(String planDetails3) {
        this.planDetails3 = planDetails3;
    }

    public void setPlanDetails4(String planDetails4) {
        this.planDetails4 = planDetails4;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

}
