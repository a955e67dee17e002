package app.measurement.dynamite;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable configuration passed to initialize. Field ids 1 to 8 form the wire format shared with
 * the reader, so ids must never be renumbered or reused.
 */
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelableEventCreator();

    public final boolean active;

    public final String appId;

    public final long creationTime;

    public final Bundle parameters;

    public final String name;

    public final String origin;

    public final long timeToLive;

    public final String triggerEventName;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header records the start position so finishObjectHeader can fill in the total length
        // after all fields are written.
        int objectHeaderStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.creationTime);
        SafeParcelWriter.writeLong(dest, 2, this.timeToLive);
        SafeParcelWriter.writeBoolean(dest, 3, this.active);
        // The false argument means a null string is left out entirely rather than written as an
        // explicit null.
        SafeParcelWriter.writeString(dest, 4, this.name, false);
        SafeParcelWriter.writeString(dest, 5, this.origin, false);
        SafeParcelWriter.writeString(dest, 6, this.appId, false);
        // A null bundle is omitted the same way.
        SafeParcelWriter.writeBundle(dest, 7, this.parameters, false);
        SafeParcelWriter.writeString(dest, 8, this.triggerEventName, false);
        // Must run last, otherwise the recorded length will not cover every field.
        SafeParcelWriter.finishObjectHeader(dest, objectHeaderStart);
    }

    public ConditionalUserProperty(long creationTime, long timeToLive, boolean active, String name, String origin, String appId, Bundle parameters, String triggerEventName) {
        this.creationTime = creationTime;
        this.timeToLive = timeToLive;
        this.active = active;
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.parameters = parameters;
        this.triggerEventName = triggerEventName;
    }
}
