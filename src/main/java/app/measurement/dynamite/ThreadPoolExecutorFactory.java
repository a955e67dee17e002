/*
 * Default ExecutorFactory that builds a single-thread executor with an unbounded queue.
 */
package app.measurement.dynamite;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ThreadPoolExecutorFactory implements ExecutorFactory {
    public static final ExecutorService createExecutor(int i, ThreadFactory threadFactory, int i2) {
        // One core thread and a maximum of one, with an unbounded LinkedBlockingQueue. Tasks
        // therefore run one at a time in submission order, and extra tasks queue instead of being
        // rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the single thread exit after 60 idle seconds; a new thread is made from
        // threadFactory when the next task arrives.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides ThreadPoolExecutor's setters, so callers cannot resize or reconfigure
        // the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    ThreadPoolExecutorFactory(NullArgs nullArgs) {
    }

    @Override // app.measurement.dynamite.ExecutorFactory
    public final ExecutorService newExecutor(ThreadFactory threadFactory, int i) {
        return createExecutor(1, threadFactory, 1);
    }
}
