/*
 * Deserializes InitializationParams from a Parcel in the Play services SafeParcel layout. Each
 * field comes after a header whose field ID picks the local variable it fills. Once the object's
 * end is reached, the eight values are passed to the constructor in ID order.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds InitializationParams from a SafeParcel; fields may arrive in any order and any
 * missing field keeps its default.
 */
public final class InitializationParamsCreator implements Parcelable.Creator<InitializationParams> {
    @Override // android.os.Parcelable.Creator
    public final InitializationParams createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data; the loop reads fields until
        // it gets there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long clientVersion = 0;
        long moduleVersion = 0;
        boolean moduleFlag = false;
        String tag = null;
        String origin = null;
        String name = null;
        Bundle bundle = null;
        String appId = null;
        // Each pass reads one header plus its value and moves dataPosition forward. For example, a
        // parcel holding only IDs 1 and 4 sets clientVersion and tag and leaves the other six
        // values at their defaults.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // IDs 1 to 8 line up with the constructor's argument order. Renumbering a case, or
            // reordering the constructor, changes which field a value lands in.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    clientVersion = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 2:
                    moduleVersion = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 3:
                    moduleFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 4:
                    tag = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    origin = SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                case 8:
                    appId = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Unknown IDs are skipped by their encoded size, so a parcel written with
                    // extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws if reading did not stop exactly at end, rather than returning an object built
        // from misaligned data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new InitializationParams(clientVersion, moduleVersion, moduleFlag, tag, origin, name, bundle, appId);
    }

    @Override // android.os.Parcelable.Creator
    public final InitializationParams[] newArray(int size) {
        // Elements start out null for the Parcelable machinery to fill.
        return new InitializationParams[size];
    }
}
