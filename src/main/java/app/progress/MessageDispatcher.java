/*
 * Runnable that passes its stored message to the fragment's web handler, under the name
 * onReceiveMessage.
 */
package app.progress;

public final class MessageDispatcher implements Runnable {

    public final WebFrameFragment host;
    public final String message;

    @Override
    public final void run() {
        host.callWebHandler("onReceiveMessage", message);
    }

    public MessageDispatcher(WebFrameFragment host, String message) {
        this.host = host;
        this.message = message;
    }
}
