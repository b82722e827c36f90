/*
 * Runnable that shows the upgrade container used when no page is available. It then loads an
 * animated GIF into the icon view with Glide.
 */
package app.progress;

import android.view.View;
import android.widget.ImageView;

import app.res.DrawableIds;
import app.res.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class ShowUpgradeLoadingTask implements Runnable {

    public final WebFrameFragment.LoadingOwner owner;

    public ShowUpgradeLoadingTask(WebFrameFragment.LoadingOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.outer.findCachedView(ViewIds.container_upgrade_h5_when_no_page).setVisibility(View.VISIBLE);
        // Passing the fragment to Glide.with ties the request to that fragment's lifecycle.
        RequestBuilder<GifDrawable> request = Glide.with(owner.outer).asGif();
        request.load(Integer.valueOf(DrawableIds.loading_money));
        request.into((ImageView) owner.outer.findViewById(ViewIds.iv_icon));

    }
}
