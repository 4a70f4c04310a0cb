/*
 * Gson model for the OTP check reply; otpVerified stays null when otp_verified is absent, so a
 * null must be handled before unboxing.
 */
package service.didi.com.offerdunkan.registration.moredetails.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerify {
    @Expose
    @SerializedName("otp_verified")
    private Boolean otpVerified;

    public Boolean getOtpVerified() {
        return otpVerified;
    }

    public void setOtpVerified(Boolean otpVerified) {
        this.otpVerified = otpVerified;
    }
}
