/*
 * Builds threads with the platform default factory and renames each one.
 */
package app.measurement.dynamite;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ScionThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;

    ScionThreadFactory(MeasurementManager measurement) {
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        // Every thread gets the same name, so thread dumps list them all under one label.
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
