package app.inventory;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Test helper: waits, running the main looper, until a LiveData emits a value that matches. */
public final class LiveDataValues {
    private LiveDataValues() {
    }

    /** Observes from now on; the list gathers every value emitted. */
    public static <T> List<T> observe(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner; the observer is never removed.
        liveData.observeForever(values::add);
        return values;
    }

    public static <T> T await(LiveData<T> liveData, Predicate<T> matches) {
        // This starts a fresh observer, so an earlier value counts only if the LiveData still
        // holds it as its current value.
        return await(observe(liveData), matches);
    }

    public static <T> T await(List<T> values, Predicate<T> matches) {
        // Up to 500 rounds of 10 ms, about 5 seconds, before failing.
        for (int i = 0; i < 500; i++) {
            // Room's LiveData posts its values to the main looper, and idling the looper delivers
            // them.
            shadowOf(Looper.getMainLooper()).idle();
            for (T value : values) {
                if (matches.test(value)) return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no matching value; emitted: " + values);
        // Unreached, since fail throws; the return only satisfies the compiler.
        return null;
    }
}
