/*
 * Holds the fields of a sign-in request in final references set once by the constructor.
 * writeToParcel delegates to OptionsCreator, and its static CREATOR instance is also what reads a
 * parcel back. The constructor is package-private, so only code in this package can create
 * instances.
 */
package app.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Sign-in request options carried as a safe parcel; OptionsCreator writes and reads the fields.
 */
public final class SignInOptions extends AbstractSafeParcelable {
    /**
     * Parcel reading finds the creator through a public static field named CREATOR, so this field
     * has to keep that name.
     */
    public static final OptionsCreator CREATOR = new OptionsCreator();

    final int version;
    final int serviceId;
    final int clientVersion;
    final String packageName;
    final IBinder binder;
    final Scope[] scopes;
    final Bundle extras;
    final Account account;
    final Feature[] features;
    final Feature[] apiFeatures;
    final boolean connectionInfoSupported;
    final int userId;
    final boolean loggingEnabled;
    /**
     * The only field with a public getter; the others are package-private, within reach of
     * OptionsCreator in the same package.
     */
    private final String tag;

    SignInOptions(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] apiFeatures, boolean connectionInfoSupported, int userId, boolean loggingEnabled, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.apiFeatures = apiFeatures;
        this.connectionInfoSupported = connectionInfoSupported;
        this.userId = userId;
        this.loggingEnabled = loggingEnabled;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OptionsCreator.write(this, parcel, flags);
    }
}
