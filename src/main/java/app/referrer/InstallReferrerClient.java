package app.referrer;

import android.os.RemoteException;

/**
 * The setup result arrives through the listener given to startConnection; getReferrerDetails can
 * throw RemoteException.
 */
public abstract class InstallReferrerClient {

    /**
     * Establishes connection to the referrer service.
     *
     * @param listener listens to the setup finish event.
     */
    public abstract void startConnection(InstallReferrerStateListener listener);

    /**
     * Returns {@code true} if client is ready.
     */
    public abstract boolean isReady();

    /**
     * Returns {@link ReferrerDetails}.
     */
    public abstract ReferrerDetails getReferrerDetails() throws RemoteException;
}
