/*
 * Profile model that Gson fills from JSON through the @SerializedName keys and that can travel
 * between Android components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them: category, profileType, sellerType, dob, the profileExists flag,
 * address, landmark, anniversary, phone, businessName, lat, lng. That order is the contract, not
 * the field declaration order; businessName is declared first but is tenth in the parcel.
 */
package service.didi.com.offerdunkan.registration.moredetails.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileResponse implements Parcelable {

    @Expose
    @SerializedName("business_name")
    private String businessName;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("profile_type")
    private String profileType;

    @Expose
    @SerializedName("seller_type")
    private String sellerType;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("profile_exists")
    private Boolean profileExists;

    @Expose
    @SerializedName("profile_address")
    private String profileAddress;

    @Expose
    @SerializedName("profile_landmark")
    private String profileLandmark;

    @Expose
    @SerializedName("anniversary")
    private String anniversary;

    @Expose
    @SerializedName("profile_phone")
    private String profilePhone;

    private double lat;
    private double lng;

    public EditProfileResponse() {
    }

    /**
     * Must stay in step with writeToParcel. Adding, removing or reordering a read without the
     * matching write shifts every later field and yields wrong values.
     */
    protected EditProfileResponse(Parcel in) {
        category = in.readString();
        profileType = in.readString();
        sellerType = in.readString();
        dob = in.readString();
        byte tmpProfileExists = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a stored false is written as 2; 2 is neither 0 nor 1, so it reads
        // back as false.
        profileExists = tmpProfileExists == 0 ? null : tmpProfileExists == 1;
        profileAddress = in.readString();
        profileLandmark = in.readString();
        anniversary = in.readString();
        profilePhone = in.readString();
        businessName = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel; createFromParcel uses the
     * protected constructor above.
     */
    public static final Creator<EditProfileResponse> CREATOR = new Creator<EditProfileResponse>() {
        @Override
        public EditProfileResponse createFromParcel(Parcel in) {
            return new EditProfileResponse(in);
        }

        @Override
        public EditProfileResponse[] newArray(int size) {
            return new EditProfileResponse[size];
        }
    };

    public String getAnniversary() {
        return anniversary;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCategory() {
        return category;
    }

    public String getDob() {
        return dob;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProfileAddress() {
        return profileAddress;
    }

    /**
     * May return null when the JSON lacked the key or the parcel held 0. Unboxing the result
     * directly would then throw NullPointerException.
     */
    public Boolean getProfileExists() {
        return profileExists;
    }

    public String getProfileLandmark() {
        return profileLandmark;
    }

    public String getProfilePhone() {
        return profilePhone;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getSellerType() {
        return sellerType;
    }

    public void setAnniversary(String anniversary) {
        this.anniversary = anniversary;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setProfileAddress(String profileAddress) {
        this.profileAddress = profileAddress;
    }

    public void setProfileExists(Boolean profileExists) {
        this.profileExists = profileExists;
    }


    public void setProfileLandmark(String profileLandmark) {
        this.profileLandmark = profileLandmark;
    }

    public void setProfilePhone(String profilePhone) {
        this.profilePhone = profilePhone;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(profileType);
        dest.writeString(sellerType);
        dest.writeString(dob);
        // Packs the nullable Boolean into one byte (null as 0, true as 1, false as 2), so a null
        // survives the round trip.
        dest.writeByte((byte) (profileExists == null ? 0 : profileExists ? 1 : 2));
        dest.writeString(profileAddress);
        dest.writeString(profileLandmark);
        dest.writeString(anniversary);
        dest.writeString(profilePhone);
        dest.writeString(businessName);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}
