/*
 * Shows an intro slideshow: a ViewPager of full-screen images taken from vestConfigs, up to five
 * dot indicators tracking the current page, and a press-to-enter label visible only on the last
 * page. The views are found lazily through Lazy delegates on the first getter call. setupView
 * wires the pager and the enter label, starts loading the Miaojie configs and checks the local H5
 * resources. The enableEnter flag decides whether a tap on the label leaves the screen or only
 * shows a wait toast. Both exit paths shown set RESULT_OK before finish.
 */
package com.qihoo.qihooloannavigation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qihoo.qihooloannavigation.R;
import app.activity.base.BaseActivity;
import app.launch.ui.LocalH5ErrorConsumer;
import app.launch.ui.LocalH5ReadyConsumer;
import com.qihoo.qihooloannavigation.appScope.EnvManager;
import com.qihoo.qihooloannavigation.sdkInterface.IEmptyMethod;
import com.qihoo.qihooloannavigation.sdkInterface.IVestConfigs;
import com.qihoo.qihooloannavigation.utils.upgrade.H5ResManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MiaojieIntroActivity extends BaseActivity {

    /**
     * setupView and getIntroDrawableResList dereference these without checks, so each must be
     * assigned before setupView runs.
     */
    public H5ResManager h5ResManager;
    public EnvManager envManager;
    public IVestConfigs vestConfigs;

    /**
     * Each delegate runs findViewById for its view on the first getValue and returns that same
     * view afterwards.
     */
    public final Lazy indicator0$delegate = LazyKt.lazy(new IndicatorViewFactory(0, this));
    public final Lazy indicator1$delegate = LazyKt.lazy(new IndicatorViewFactory(1, this));
    public final Lazy indicator2$delegate = LazyKt.lazy(new IndicatorViewFactory(2, this));
    public final Lazy indicator3$delegate = LazyKt.lazy(new IndicatorViewFactory(3, this));
    public final Lazy indicator4$delegate = LazyKt.lazy(new IndicatorViewFactory(4, this));
    public final Lazy tvPress2Enter$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return findViewById(R.id.tv_press_to_enter);
        }
    });

    /**
     * Both flags are read and written from listeners and static accessors. enableEnter turns true
     * once entering is allowed, and enterHasBeenPressed records any tap on the enter label,
     * whether allowed or not.
     */
    public volatile boolean enableEnter;
    public volatile boolean enterHasBeenPressed;

    /**
     * @return 开屏图片资源数组
     */
    public final List<Integer> getIntroDrawableResList() {
        List<Integer> introDrawableResList;
        // When vestConfigs is an IEmptyMethod there are no intro images, so the activity finishes
        // at once with RESULT_OK and an empty list is returned. Callers then see size 0, and every
        // call repeats the finish request.
        if (vestConfigs instanceof IEmptyMethod) {
            setResult(RESULT_OK);
            finish();
            introDrawableResList = Collections.emptyList();
        } else {
            introDrawableResList = vestConfigs.getIntroDrawableResList();
        }
        return introDrawableResList;
    }

    @Override public int getLayoutResId() {return R.layout.activity_intro;}

    @Override public void onCreateBegin() {
        // Removes the title bar and makes the window fullscreen; requestWindowFeature must come
        // before the window content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override public void setupView(View rootView, Bundle savedInstanceState) {
        TextView tvPress2Enter = getTvPress2Enter();
        // The label stays hidden until the last page is selected, and handleOnPageSelected toggles
        // it.
        tvPress2Enter.setVisibility(View.GONE);
        // Indicator k is shown only when at least k+1 images exist. For example, three images show
        // indicators 0 to 2 and hide 3 and 4, and more than five images still show only five dots.
        getIndicator0().setVisibility(getIntroDrawableResList().size() >= 1 ? View.VISIBLE : View.GONE);
        getIndicator1().setVisibility(getIntroDrawableResList().size() >= 2 ? View.VISIBLE : View.GONE);
        getIndicator2().setVisibility(getIntroDrawableResList().size() >= 3 ? View.VISIBLE : View.GONE);
        getIndicator3().setVisibility(getIntroDrawableResList().size() >= 4 ? View.VISIBLE : View.GONE);
        getIndicator4().setVisibility(getIntroDrawableResList().size() >= 5 ? View.VISIBLE : View.GONE);
        // Sets the page-0 state before the pager exists: indicator 0 is selected, and with exactly
        // one image the enter label appears straight away.
        handleOnPageSelected(0);
        ViewPager viewPager = findViewById(R.id.view_pager);
        IntroPagerAdapter adapter = new IntroPagerAdapter(getIntroDrawableResList());
        viewPager.setAdapter(adapter);
        // Only onPageSelected does anything; the two scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                handleOnPageSelected(position);
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });
        tvPress2Enter.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                enterHasBeenPressed = true;
                // Entering works only after enableEnter is true, finishing with RESULT_OK and
                // fading out with alpha_out. Otherwise a toast asks the user to wait and the
                // activity stays open.
                if (enableEnter) {
                    setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(0, R.anim.alpha_out);

                } else {
                    Toast.makeText(MiaojieIntroActivity.this, getString(R.string.initializing_please_wait),
                        Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Starts the Miaojie configs load; nothing here waits on its result.
        envManager.getMiaojieConfigs().load();
        ensureLocalH5();
    }

    // Prepares the local H5 resources if needed; entering is allowed once they are ready
    private void ensureLocalH5() {
        // If the local H5 resources need preparing, enableEnter stays false here, and
        // LocalH5ReadyConsumer and LocalH5ErrorConsumer receive the outcome of the prepare stream,
        // which is subscribed on the main thread. Otherwise entering is allowed immediately.
        if (h5ResManager.needsPrepare(h5ResManager.getLocalResInfo())) {
            h5ResManager.prepareLocalRes().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LocalH5ReadyConsumer(this),
                new LocalH5ErrorConsumer(this));
        } else {
            enableEnter = true;
        }
    }

    private void handleOnPageSelected(int position) {
        // last compares against size - 1, so with 4 images position 3 shows the label. With an
        // empty list the target is -1 and the label never shows.
        final boolean last = position == getIntroDrawableResList().size() - 1;
        setIndicatorSelected(position);
        getTvPress2Enter().setVisibility(last ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears all five indicators and then selects exactly one. Positions outside 0 to 4, including
     * negative ones, fall back to indicator 0.
     */
    public final void setIndicatorSelected(int position) {
        getIndicator0().setSelected(false);
        getIndicator1().setSelected(false);
        getIndicator2().setSelected(false);
        getIndicator3().setSelected(false);
        getIndicator4().setSelected(false);
        ImageView selectedView;
        switch (position) {
            case 0:
                selectedView = getIndicator0();
                break;
            case 1:
                selectedView = getIndicator1();
                break;
            case 2:
                selectedView = getIndicator2();
                break;
            case 3:
                selectedView = getIndicator3();
                break;
            case 4:
                selectedView = getIndicator4();
                break;
            default:
                selectedView = getIndicator0();
                break;
        }
        selectedView.setSelected(true);
    }

    /**
     * The first call triggers findViewById, so these getters need the layout to be inflated
     * already.
     */
    public final ImageView getIndicator0() { return (ImageView) indicator0$delegate.getValue();}

    public final ImageView getIndicator1() { return (ImageView) indicator1$delegate.getValue();}

    public final ImageView getIndicator2() { return (ImageView) indicator2$delegate.getValue();}

    public final ImageView getIndicator3() { return (ImageView) indicator3$delegate.getValue();}

    public final ImageView getIndicator4() { return (ImageView) indicator4$delegate.getValue();}

    public final TextView getTvPress2Enter() { return (TextView) tvPress2Enter$delegate.getValue();}

    /**
     * Pager adapter that builds one stretched ImageView per drawable id when a page is
     * instantiated and removes it when the page is destroyed.
     */
    public final class IntroPagerAdapter extends PagerAdapter {

        public final List<Integer> images;

        @Override public int getCount() {return images.size();}

        /**
         * instantiateItem returns the view itself as the page key, so an identity comparison is
         * enough.
         */
        @Override public boolean isViewFromObject(View view, Object object) {return view == object;}

        @Override public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(MiaojieIntroActivity.this);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(images.get(position));
            // The view is inserted at child index 0, and the returned view is also the key that
            // destroyItem removes.
            container.addView(imageView, 0);
            return imageView;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public IntroPagerAdapter(List<Integer> images) {
            super();
            this.images = images;
        }
    }

    /**
     * Static entry points let other classes call the private handleOnPageSelected, and read or set
     * the enter flags, on a given activity.
     */
    public static final void access$handleOnPageSelected(MiaojieIntroActivity activity, int position) {
        activity.handleOnPageSelected(position);
    }

    public static final boolean access$getEnterHasBeenPressed$p(MiaojieIntroActivity activity) {
        return activity.enterHasBeenPressed;
    }

    public static final void access$setEnableEnter$p(MiaojieIntroActivity activity, boolean enableEnter) {
        activity.enableEnter = enableEnter;
    }

}
