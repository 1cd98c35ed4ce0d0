/*
 * Creates a java.util.logging Logger named after the given class on the first getLogger call and
 * caches it in a volatile field, with a per-instance lock so that only one thread assigns it.
 */
package hyperion;

import java.util.logging.Logger;

public final class LazyLogger {
    public final LockObject lock = new LockObject();
    public final String name;
    public volatile Logger logger;

    public LazyLogger(Class cls) {
        this.name = cls.getName();
    }

    // Double-checked lazy creation of the logger.
    public final Logger getLogger() {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read once the logger exists.
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            Logger current = this.logger;
            if (current != null) {
                return current;
            }
            Logger created = Logger.getLogger(this.name);
            this.logger = created;
            return created;
        }
    }
}
