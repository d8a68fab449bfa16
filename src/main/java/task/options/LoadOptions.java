package task.options;

import java.util.ArrayList;
import java.util.List;

public class LoadOptions {

    /**
     * -1 is the default; allowStale and forceRefresh stay null until set, which is distinct from
     * false.
     */
    public int priority = -1;

    public Boolean allowStale;
    public Boolean forceRefresh;

    public final List<TimeProvider> listeners = new ArrayList<>();

    /**
     * Sets the priority.
     *
     * @param priority the priority to set.
     * @return the same LoadOptions instance.
     */
    public LoadOptions setPriority(int priority) {
        this.priority = priority;
        return this;
    }

}
