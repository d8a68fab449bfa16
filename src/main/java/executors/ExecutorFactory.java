package executors;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates {@link ExecutorService}s.
 */
public interface ExecutorFactory {

    /**
     * Creates a new executor service.
     *
     * @param factory the thread factory for any new threads.
     * @param priority the requested priority for any new threads.
     */
    ExecutorService newExecutor(ThreadFactory factory, ThreadPriority priority);
}
