/*
 * Top-level Gson shape returned by getPlans: one PlanModel per tier, read from the keys BRONZE,
 * SILVER, GOLD and PLATINUM. Each tier is null when its key is absent, so callers get up to four
 * independent objects.
 */
package service.didi.com.offerdunkan.plan.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlansResponse {

    @Expose
    @SerializedName("BRONZE")
    private PlanModel bronze;
    @Expose
    @SerializedName("GOLD")
    private PlanModel gold;
    @Expose
    @SerializedName("PLATINUM")
    private PlanModel platinum;
    @Expose
    @SerializedName("SILVER")
    private PlanModel selver;

    public PlanModel getBronze() {
        return bronze;
    }

    public PlanModel getGold() {
        return gold;
    }

    public PlanModel getPlatinum() {
        return platinum;
    }

    public PlanModel getSelver() {
        return selver;
    }

    public void setBronze(PlanModel bronze) {
        this.bronze = bronze;
    }

    public void setGold(PlanModel gold) {
        this.gold = gold;
    }

    public void setPlatinum(PlanModel platinum) {
        this.platinum = platinum;
    }

    public void setSelver(PlanModel selver) {
        this.selver = selver;
    }
}
