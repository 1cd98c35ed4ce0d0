/*
 * Abstract source that reports its size and format and delivers its content to a listener.
 */
package hyperion;

public abstract class AbstractLoader {
    public abstract long size();

    public abstract ContentFormat format();

    public abstract void deliverTo(LoadListener listener);
}
