package hyperion;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;

/**
 * Binds services through the framework and keeps the binder each one delivered, by component.
 * bind starts the binding on first use; the binder is there once the service has connected.
 */
public final class RemoteServiceStub implements ServiceConnection {
    public final android.content.Context context;
    public final HashMap<ComponentName, IBinder> binders = new HashMap<>();

    public RemoteServiceStub(android.content.Context context) {
        this.context = context;
    }

    /**
     * Returns the connected binder of the intent's service, binding with flags if it has none yet.
     * Throws RemoteException while no binder is there: the framework refused the binding, or the
     * service has not connected yet.
     */
    public IBinder bind(Intent intent, int flags) throws RemoteException {
        IBinder binder;
        synchronized (binders) {
            binder = binders.get(intent.getComponent());
        }
        if (binder != null) {
            return binder;
        }
        if (!context.bindService(intent, this, flags)) {
            throw new RemoteException("cannot bind " + intent.getComponent());
        }
        throw new RemoteException("not connected yet: " + intent.getComponent());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (binders) {
            binders.put(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (binders) {
            binders.remove(name);
        }
    }
}
