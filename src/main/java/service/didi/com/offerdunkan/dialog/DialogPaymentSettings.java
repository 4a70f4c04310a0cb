/*
 * Carries the payment dialog's display values from whoever opens the dialog into the fragment. The
 * public constructor sets all four fields, and the class has no setters, so they never change
 * after that. writeToParcel and the private Parcel constructor handle the fields in the same
 * order, so a copy rebuilt from a Bundle matches the original.
 */
package service.didi.com.offerdunkan.dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

/**
 * What DialogPaymentFragment shows: an icon, a title, a text, and whether only one (OK) button is
 * offered. It travels in the fragment's arguments, hence Parcelable.
 */
public class DialogPaymentSettings implements Parcelable {

    @DrawableRes
    private int icon;
    private String title;
    private String text;
    private boolean oneButtonDialog;

    public DialogPaymentSettings(@DrawableRes int icon, String title, String text, boolean oneButtonDialog) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.oneButtonDialog = oneButtonDialog;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isOneButtonDialog() {
        return oneButtonDialog;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors, which is true here because the fields
        // are only ints, strings and a flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        dest.writeString(title);
        dest.writeString(text);
        // The flag travels as one byte, 1 for true and 0 for false; the reading side treats any
        // non-zero byte as true.
        dest.writeByte((byte) (oneButtonDialog ? 1 : 0));
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private DialogPaymentSettings(Parcel in) {
        icon = in.readInt();
        title = in.readString();
        text = in.readString();
        oneButtonDialog = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels; createFromParcel
     * hands the Parcel to the private constructor.
     */
    public static final Parcelable.Creator<DialogPaymentSettings> CREATOR = new Parcelable.Creator<DialogPaymentSettings>() {
        @Override
        public DialogPaymentSettings createFromParcel(Parcel source) {
            return new DialogPaymentSettings(source);
        }

        @Override
        public DialogPaymentSettings[] newArray(int size) {
            return new DialogPaymentSettings[size];
        }
    };
}
