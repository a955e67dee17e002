package app.measurement.dynamite;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reads and writes shared by the proxy and the receiver. An optional parcelable is an int
 * flag (0 for null, 1 for present) followed by the value; a boolean is an int 0 or 1.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Reads the flag that writeParcelable writes. Only a flag of 0 means null, and anything
        // else reads a value with the creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags of 0 make a plain write.
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface writes a null binder, so the reader sees no binder.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
