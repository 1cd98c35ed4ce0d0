/*
 * A Parcelable that carries one string. writeToParcel writes it and CREATOR reads it back with
 * readString, so both sides must stay in the same order.
 */
package hyperion;

import android.os.Parcel;
import android.os.Parcelable;

/** The launcher's saved-state parcel: one string value (CompatUtils.getParcelableCompat reads it back). */
public final class ParcelableType implements Parcelable {
    /**
     * The platform finds this public static field named CREATOR by reflection when it unparcels
     * the object.
     */
    public static final Creator<ParcelableType> CREATOR = new Creator<ParcelableType>() {
        @Override
        public ParcelableType createFromParcel(Parcel in) {
            return new ParcelableType(in.readString());
        }

        @Override
        public ParcelableType[] newArray(int size) {
            return new ParcelableType[size];
        }
    };

    /**
     * May be null, because Parcel's writeString and readString carry null through.
     */
    public final String value;

    public ParcelableType(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
