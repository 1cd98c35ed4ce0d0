/*
 * Serves as the ServiceConnection for every binding it starts, so the framework reports each
 * component's binder back here. bind records the component in bound before calling bindService, so
 * concurrent callers start only one binding. It then looks the binder up under the same lock and,
 * off the main thread, waits on that map until onServiceConnected fills it and notifies. All
 * shared state is guarded by the binders monitor.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Binds services through the framework and keeps the binder each one delivered, by component.
 * bind binds each component once and, off the main thread, waits for its service to connect.
 */
public final class RemoteServiceStub implements ServiceConnection {
    /** How long bind waits, off the main thread, for a service to connect. */
    static final long CONNECT_TIMEOUT_MS = 5000;
    public final android.content.Context context;
    public final HashMap<ComponentName, IBinder> binders = new HashMap<>();
    /** Components whose binding the framework has accepted; guarded by binders. */
    private final HashSet<ComponentName> bound = new HashSet<>();

    public RemoteServiceStub(android.content.Context context) {
        this.context = context;
    }

    /**
     * Returns the connected binder of the intent's service, binding with flags on first use.
     * Throws RemoteException when the framework refuses the binding, or when the service has not
     * connected in time: at once on the main thread, which delivers the connection, else after
     * CONNECT_TIMEOUT_MS.
     */
    public IBinder bind(Intent intent, int flags) throws RemoteException {
        final ComponentName component = intent.getComponent();
        boolean first;
        synchronized (binders) {
            // add returns false when the component is already recorded, so only the first caller
            // binds; a null component also works as a key.
            first = bound.add(component);
        }
        // A refused binding is removed from bound again so that a later call retries bindService.
        if (first && !context.bindService(intent, this, flags)) {
            synchronized (binders) {
                bound.remove(component);
            }
            throw new RemoteException("cannot bind " + component);
        }
        // Waiting on the main thread would block the looper that delivers onServiceConnected, so
        // there the lookup is tried only once.
        final boolean mayWait = Looper.myLooper() != Looper.getMainLooper();
        final long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(CONNECT_TIMEOUT_MS);
        synchronized (binders) {
            IBinder binder = binders.get(component);
            long left;
            // The loop guards against spurious wakeups and against notifications for other
            // components, and it recomputes the remaining time each round; woken after 2000 ms, it
            // waits at most 3000 ms more.
            while (binder == null && mayWait && (left = deadline - System.nanoTime()) > 0) {
                try {
                    TimeUnit.NANOSECONDS.timedWait(binders, left);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops waiting; the call then throws unless
                    // the binder has arrived.
                    Thread.currentThread().interrupt();
                    break;
                }
                binder = binders.get(component);
            }
            if (binder != null) {
                return binder;
            }
        }
        throw new RemoteException("not connected yet: " + component);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (binders) {
            binders.put(name, service);
            // notifyAll wakes every waiting bind, and each one rechecks only its own component.
            binders.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (binders) {
            // The component stays in bound, so later binds wait for a reconnection instead of
            // calling bindService again.
            binders.remove(name);
        }
    }
}
