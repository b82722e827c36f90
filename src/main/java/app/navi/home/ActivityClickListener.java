/*
 * Click handler that lets the user pass over an offered app upgrade: any click calls the
 * activity's static skipApkUpgrade with the activity given at construction.
 */
package app.navi.home;

import android.view.View;

import com.qihoo.qihooloannavigation.activity.naviHome.MiaojieWebNaviHomeActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final MiaojieWebNaviHomeActivity activity;

    @Override
    public final void onClick(View view) {
        MiaojieWebNaviHomeActivity.skipApkUpgrade(this.activity);
    }

    public ActivityClickListener(MiaojieWebNaviHomeActivity miaojieWebNaviHomeActivity) {
        this.activity = miaojieWebNaviHomeActivity;
    }
}
