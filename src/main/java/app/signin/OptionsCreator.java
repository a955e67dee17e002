/*
 * Converts SignInOptions to and from a Parcel in the SafeParcel layout, where each value is tagged
 * with a numeric field id inside a length-prefixed object header. write emits ids 1 to 8 and 10 to
 * 15, and createFromParcel reads fields in whatever order they appear until the header's end, so
 * both sides must agree on each id and its type. Fields absent from the parcel keep defaults of
 * zero, false or null.
 */
package app.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OptionsCreator implements Parcelable.Creator<SignInOptions> {

    /**
     * beginObjectHeader returns the header's start so finishObjectHeader can fill in the object's
     * length once every field is written; each false argument means a null value is left out
     * rather than written as an explicit null, and the reader then keeps its default.
     */
    static void write(SignInOptions signInOptions, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, signInOptions.version);
        SafeParcelWriter.writeInt(parcel, 2, signInOptions.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, signInOptions.clientVersion);
        SafeParcelWriter.writeString(parcel, 4, signInOptions.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, signInOptions.binder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, signInOptions.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, signInOptions.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, signInOptions.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, signInOptions.features, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, signInOptions.apiFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, signInOptions.connectionInfoSupported);
        SafeParcelWriter.writeInt(parcel, 13, signInOptions.userId);
        SafeParcelWriter.writeBoolean(parcel, 14, signInOptions.loggingEnabled);
        SafeParcelWriter.writeString(parcel, 15, signInOptions.getTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final SignInOptions createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the header and returns the parcel position where this object
        // ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        boolean connectionInfoSupported = false;
        boolean loggingEnabled = false;
        int userId = 0;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        String tag = null;
        Feature[] features = null;
        Feature[] apiFeatures = null;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        while (parcel.dataPosition() < end) {
            // Each field header carries the field id and size; the id picks the target variable,
            // and a repeated id overwrites the earlier value.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // Unknown ids, including 9 and anything above 15, are skipped by their recorded
                // size, so a parcel carrying extra fields still parses; where default sits among
                // the cases does not affect matching.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    apiFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    connectionInfoSupported = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    userId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    loggingEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws a parse exception if the reads did not stop exactly at end, so a
        // corrupt length is reported instead of yielding partial options.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order, 1 through 15 without 9.
        return new SignInOptions(version, serviceId, clientVersion, packageName, binder, scopes, bundle, account, features, apiFeatures, connectionInfoSupported, userId, loggingEnabled, tag);
    }

    /**
     * Returns an array of nulls of the requested size, as Parcelable.Creator requires for typed
     * arrays.
     */
    @Override
    public final SignInOptions[] newArray(int size) {
        return new SignInOptions[size];
    }
}
