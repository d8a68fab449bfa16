/*
 * Holds a static, swappable ExecutorFactory, starting with DefaultExecutorFactory, whose
 * newExecutor builds a pool of one thread that exits after 60 idle seconds.
 */
package executors;

import android.annotation.SuppressLint;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the {@link ExecutorFactory} in use.
 */
public class ExecutorProvider {

    /** The initial factory. */
    public static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();
    /**
     * Volatile so that a factory assigned on one thread is seen by getFactory on other threads.
     */
    public static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    public static class DefaultExecutorFactory implements ExecutorFactory {

        @Override
        public ExecutorService newExecutor(ThreadFactory factory, ThreadPriority priority) {
            return createExecutor(1, factory, priority);
        }

        @SuppressLint("ThreadPoolCreation")
        public ExecutorService createExecutor(
                int corePoolSize, ThreadFactory factory, ThreadPriority priority) {
            ThreadPoolExecutor executor =
                    new ThreadPoolExecutor(
                            corePoolSize,
                            corePoolSize,
                            60L,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),
                            factory);

            // An idle core thread ends after the 60-second keep-alive and is recreated on the next
            // task. The unbounded queue holds extra tasks instead of rejecting them, and the
            // wrapper stops callers from reconfiguring the pool.
            executor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
