/*
 * Checks that SignInOptions survives a Parcel round trip in the safe-parcel format with every
 * field intact. It also checks that a reader skips a field id it does not know while keeping the
 * fields around it, and that ActivityStarter starts an activity for result only when it holds an
 * intent.
 */
package app.signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInOptionsTest {
    private final IBinder binder = new Binder();

    /**
     * Each field gets a distinct, non-default value, so a dropped or swapped field shows up in the
     * assertions.
     */
    private SignInOptions fullOptions() {
        Bundle extras = new Bundle();
        extras.putString("hint", "value");
        return new SignInOptions(6, 7, 8, "com.renvovo.main", binder,
                new Scope[]{new Scope("profile"), new Scope("email")}, extras, new Account("user", "com.example"),
                new Feature[]{new Feature("sign_in", 2L)}, new Feature[0], true, 5, true, "tag-1");
    }

    private static SignInOptions readBack(Parcel parcel) {
        // Writing leaves the position at the end, so it is rewound before the creator reads.
        parcel.setDataPosition(0);
        return SignInOptions.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void everyFieldSurvivesTheParcel() {
        SignInOptions original = fullOptions();
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        SignInOptions copy = readBack(parcel);

        assertEquals(6, copy.version);
        assertEquals(7, copy.serviceId);
        assertEquals(8, copy.clientVersion);
        assertEquals("com.renvovo.main", copy.packageName);
        // Within one process the parcel carries the Binder object itself, so the very same
        // instance comes back.
        assertSame(binder, copy.binder);
        assertArrayEquals(original.scopes, copy.scopes);
        assertEquals("value", copy.extras.getString("hint"));
        assertEquals(original.account, copy.account);
        // Features are compared by name and version rather than with equals.
        assertEquals(original.features[0].getName(), copy.features[0].getName());
        assertEquals(2L, copy.features[0].getVersion());
        // An empty array must come back empty, not null.
        assertEquals(0, copy.apiFeatures.length);
        assertTrue(copy.connectionInfoSupported);
        assertEquals(5, copy.userId);
        assertTrue(copy.loggingEnabled);
        assertEquals("tag-1", copy.getTag());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // The parcel is written by hand, as the assertions expect: id 2 holds 42, id 9 holds a
        // string this reader has no field for, and id 15 holds the tag.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, 42);
        SafeParcelWriter.writeString(parcel, 9, "from a newer writer", false);
        SafeParcelWriter.writeString(parcel, 15, "kept", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);

        SignInOptions copy = readBack(parcel);
        assertEquals(42, copy.serviceId);
        assertEquals("kept", copy.getTag());
        // Fields absent from the parcel keep their default, so packageName stays null.
        assertNull(copy.packageName);
    }

    @Test
    public void activityStarterLaunchesForResultOnlyWithAnIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // With a null intent, launch starts nothing.
        new ActivityStarter(null, activity, 3).launch();
        assertNull(shadow.getNextStartedActivityForResult());

        Intent intent = new Intent("com.renvovo.main.SIGN_IN");
        new ActivityStarter(intent, activity, 3).launch();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("com.renvovo.main.SIGN_IN", started.intent.getAction());
        // The request code passes through unchanged.
        assertEquals(3, started.requestCode);
    }
}
