/*
 * Click listener that calls retry() on the fragment reached through the ErrorRetryHost it was
 * given.
 */
package app.progress;

import android.view.View;

import app.progress.WebFrameFragment.ErrorRetryHost;

public final class RetryClickListener implements View.OnClickListener {

    public final ErrorRetryHost owner;

    @Override
    public final void onClick(View v) {
        owner.outer.retry();
    }

    public RetryClickListener(ErrorRetryHost host) {
        owner = host;
    }

}
