package app.referrer;

/** Helps to receive an event when client has connected/disconnect to the service. */
public interface InstallReferrerStateListener {

    /**
     * Called to notify that setup is complete.
     *
     * @param responseCode The response code for the request.
     */
    void onInstallReferrerSetupFinished(int responseCode);

    /** Called to notify that the connection to the Install Referrer service is lost. */
    void onInstallReferrerServiceDisconnected();
}
