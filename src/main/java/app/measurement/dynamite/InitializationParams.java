/*
 * Settings sent with initialize: eight values serialized in SafeParcelable form, each tagged with
 * a field id so the reader matches fields by number rather than by position. The constructor
 * stores its arguments as given, and every field is final, so an instance does not change after it
 * is built.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class InitializationParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InitializationParams> CREATOR = new InitializationParamsCreator();

    public final boolean moduleFlag;

    public final String name;

    public final long clientVersion;

    public final Bundle parameters;

    public final String tag;

    public final String origin;

    public final long moduleVersion;

    public final String appId;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves room and returns its position; finishObjectHeader later
        // writes the total length there, so every field write must sit between the two calls.
        int objectHeaderStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.clientVersion);
        SafeParcelWriter.writeLong(dest, 2, this.moduleVersion);
        SafeParcelWriter.writeBoolean(dest, 3, this.moduleFlag);
        // With false as the last argument, a null string or Bundle is left out of the parcel
        // entirely instead of being written.
        SafeParcelWriter.writeString(dest, 4, this.tag, false);
        SafeParcelWriter.writeString(dest, 5, this.origin, false);
        SafeParcelWriter.writeString(dest, 6, this.name, false);
        SafeParcelWriter.writeBundle(dest, 7, this.parameters, false);
        SafeParcelWriter.writeString(dest, 8, this.appId, false);
        SafeParcelWriter.finishObjectHeader(dest, objectHeaderStart);
    }

    public InitializationParams(long clientVersion, long moduleVersion, boolean moduleFlag, String tag, String origin, String name, Bundle parameters, String appId) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.moduleFlag = moduleFlag;
        this.tag = tag;
        this.origin = origin;
        this.name = name;
        this.parameters = parameters;
        this.appId = appId;
    }
}
