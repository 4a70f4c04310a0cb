/*
 * Gson model for the OTP request reply; otpSent stays null when otp_sent is absent, so unboxing it
 * can throw.
 */
package service.didi.com.offerdunkan.registration.moredetails.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @Expose
    @SerializedName("otp_sent")
    private Boolean otpSent;

    public Boolean getOtpSent() {
        return otpSent;
    }

    public void setOtpSent(Boolean otpSent) {
        this.otpSent = otpSent;
    }
}
