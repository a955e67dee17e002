/*
 * getFactory returns the current executor factory, which starts as a ThreadPoolExecutorFactory.
 */
package app.measurement.dynamite;

public final class ExecutorProvider {
    private static final ExecutorFactory defaultFactory = new ThreadPoolExecutorFactory(null);
    private static volatile ExecutorFactory factory = defaultFactory;

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
