/*
 * Sits between the coupon repository and its callers. Add, use and profile calls pass straight
 * through, while both coupon-list streams are mapped through convertCoupons. That method rewrites
 * each coupon's points, address and expiry fields into display text, using string resources from
 * the injected Context. Expiry values arrive as Unix seconds and become a day with an ordinal
 * suffix, a month abbreviation and a year.
 */
package service.didi.com.offerdunkan.coupons.domain.iteractor;

import android.content.Context;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.coupons.data.ICouponRepo;
import service.didi.com.offerdunkan.coupons.domain.model.Coupon;
import service.didi.com.offerdunkan.coupons.domain.model.CouponAdd;
import service.didi.com.offerdunkan.saletype.domain.model.ProfileAllowed;

public class CouponInteractor implements ICouponInteractor {
    /**
     * Separator used both to build the display strings and to split the formatted date into parts.
     */
    private static final String SPACE_SYMBOL = " ";
    private ICouponRepo couponRepo;
    private Context context;

    @Inject
    public CouponInteractor(Context context, ICouponRepo couponRepo) {
        this.couponRepo = couponRepo;
        this.context = context;
    }

    @Override
    public Observable<CouponAdd.Response> addCoupon(Map<String, String> queryParams) {
        return couponRepo.addCoupon(queryParams);
    }

    @Override
    public Observable<List<Coupon.Response>> allCoupons() {
        return couponRepo.allCoupons()
                .map(this::convertCoupons);
    }

    @Override
    public Observable<List<Coupon.Response>> myCoupons(Map<String, String> queryParams) {
        return couponRepo.myCoupons(queryParams)
                .map(this::convertCoupons);
    }

    @Override
    public Observable<ProfileAllowed> profileAllowed(String uid, String email, String provider) {
        return couponRepo.profileAllowed(uid, email, provider);
    }

    @Override
    public Observable<String> useCoupon(Map<String, String> queryParams) {
        return couponRepo.useCoupon(queryParams);
    }


    /**
     * Mutates each coupon in place and returns the same list, so a coupon converted twice gains a
     * second suffix and prefix. For example, points "50" become "50", a space, then the points
     * label.
     */
    private List<Coupon.Response> convertCoupons(List<Coupon.Response> coupons) {
        for (Coupon.Response coupon : coupons) {
            coupon.setPointsNeeded(coupon.getPointsNeeded() + SPACE_SYMBOL + context.getString(R.string.txt_coupon_points));
            coupon.setAddress(SPACE_SYMBOL + coupon.getAddress());
            coupon.setOfferExpiry(SPACE_SYMBOL + context.getString(R.string.txt_coupon_expiry) + SPACE_SYMBOL + convertDateType(coupon.getOfferExpiry()));
        }
        return coupons;
    }

    private String convertDateType(String time) {
        // Multiplies seconds by 1000 to get Date's milliseconds and formats in the device's
        // default time zone with US month names; a null or non-numeric value throws
        // NumberFormatException. Because dd keeps two digits, day 03 becomes 03rd and day 21
        // becomes 21st.
        String[] date = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(Long.valueOf(time) * 1000)).split(SPACE_SYMBOL);

        // days 10-19 always take "th"
        switch (date[0].startsWith("1") ? "" : String.valueOf(date[0].charAt(date[0].length() - 1))) {
            case "1":
                date[0] += "st";
                break;
            case "2":
                date[0] += "nd";
                break;
            case "3":
                date[0] += "rd";
                break;
            default:
                date[0] += "th";
                break;
        }
        return date[0] + SPACE_SYMBOL + date[1] + SPACE_SYMBOL + date[2];
    }

}
