/*
 * Inflates its layout into itself, keeps the child views and offers setters that show, hide and
 * wire them, some of them chainable. Clicks on the left area go to BackClickListener until a
 * setter replaces it, and onPageBack puts it back. The close button always defers to the listener
 * field, read at click time. The back icon resource set through setBackBtnResId is remembered so
 * that onPageBack can restore it.
 */
package com.qihoo.qihooloannavigation.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.R;

/**
 * The title bar of the web screens (layout tool_bar_normal): a back button, a close button and a
 * left text on the left, the title in the middle, a text and icons on the right, and dividers.
 * WebThemeManager styles it; the page's setHeader sets its items.
 */
public class TCWebToolbar extends FrameLayout {

    /** What the back and close buttons do on a screen that sets one. */
    public interface ToolbarListener {
        void onBackClick();

        void onCloseClick();
    }

    private final View dividerTop;
    private final View dividerBottom;
    private final View leftArea;
    private final ImageView ivLeft;
    private final TextView tvLeft;
    private final ImageView ivClose;
    private final TextView tvTitle;
    private final ImageView ivRight;
    private final ImageView ivRightSmall;
    private final TextView tvRight;

    /**
     * Null until setListener; while it is null, the close button does nothing and the default back
     * click falls through to the activity.
     */
    private ToolbarListener listener;
    /** The back icon of the current style, put back by onPageBack. */
    private int backBtnResId = R.drawable.nav_back_black;

    public TCWebToolbar(Context context) {
        this(context, null);
    }

    public TCWebToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCWebToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true must come first, because the findViewById calls below
        // look for the inflated children inside this view.
        LayoutInflater.from(context).inflate(R.layout.tool_bar_normal, this, true);
        dividerTop = findViewById(R.id.tool_bar_divider_top);
        dividerBottom = findViewById(R.id.tool_bar_divider_bottom);
        leftArea = findViewById(R.id.title_area_left);
        ivLeft = findViewById(R.id.iv_left);
        tvLeft = findViewById(R.id.tv_left);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        ivRightSmall = findViewById(R.id.iv_right_small);
        tvRight = findViewById(R.id.tv_right);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
        // The back click is placed on the left area as a whole; setLeftIcon, setLeftText,
        // setLeftClickListener and onPageBack replace it.
        leftArea.setOnClickListener(new BackClickListener());
    }

    /** The default left click: the screen's listener, else the activity's back. */
    private final class BackClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The listener is read at click time, so setListener still takes effect after
            // construction. A context that only wraps an activity is not an Activity, so in that
            // case the click does nothing.
            if (listener != null) {
                listener.onBackClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        }
    }

    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    /**
     * Colours the bar and its texts; a back or close icon path (a file of the H5 package) replaces
     * the button's icon; dividerColor -1 hides the bottom divider.
     */
    public TCWebToolbar applyStyle(int backgroundColor, int textColor, String backBtnPath, String closeBtnPath,
                                   int dividerColor) {
        setBackgroundColor(backgroundColor);
        tvTitle.setTextColor(textColor);
        tvLeft.setTextColor(textColor);
        tvRight.setTextColor(textColor);
        if (backBtnPath != null) {
            // Glide loads the file asynchronously; a null path leaves the current icon in place.
            Glide.with(this).load(new File(backBtnPath)).into(ivLeft);
        }
        if (closeBtnPath != null) {
            Glide.with(this).load(new File(closeBtnPath)).into(ivClose);
        }
        // The top divider is hidden by every style.
        dividerTop.setVisibility(GONE);
        // As an ARGB int, -1 is also opaque white (0xFFFFFFFF), so a white divider cannot be
        // requested; any other value shows the bottom divider in that colour.
        if (dividerColor == -1) {
            dividerBottom.setVisibility(GONE);
        } else {
            dividerBottom.setBackgroundColor(dividerColor);
            dividerBottom.setVisibility(VISIBLE);
        }
        return this;
    }

    /** applyStyle without a divider. */
    public TCWebToolbar initToolbar(int backgroundColor, int textColor, String backBtnPath, String closeBtnPath) {
        return applyStyle(backgroundColor, textColor, backBtnPath, closeBtnPath, -1);
    }

    public TCWebToolbar setBackBtnResId(int resId) {
        // Remembered so that onPageBack restores this icon; a back icon loaded from a file by
        // applyStyle or setLeftIcon is not remembered.
        backBtnResId = resId;
        ivLeft.setImageResource(resId);
        return this;
    }

    public TCWebToolbar setCloseBtnResId(int resId) {
        ivClose.setImageResource(resId);
        return this;
    }

    /** Sets the title; a listener, when given, handles clicks on it. */
    public void setTitle(String title, OnClickListener listener) {
        tvTitle.setText(title);
        tvTitle.setOnClickListener(listener);
        // setOnClickListener makes the view clickable even for a null listener, so clickable is
        // reset afterwards to match the listener.
        tvTitle.setClickable(listener != null);
    }

    /** Shows a page's title. */
    public void showTitle(String title, OnClickListener listener) {
        setTitle(title, listener);
        tvTitle.setVisibility(VISIBLE);
    }

    public CharSequence getTitle() {
        return tvTitle.getText();
    }

    public void showBackButton() {
        ivLeft.setVisibility(VISIBLE);
    }

    public void hideBackButton() {
        ivLeft.setVisibility(GONE);
    }

    public void hideLeftIcon() {
        ivLeft.setVisibility(GONE);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftArea.setOnClickListener(listener);
    }

    public void setLeftIcon(Uri icon, OnClickListener listener) {
        // The left text is hidden and the listener replaces the back click; a null listener leaves
        // the left area with no action until onPageBack.
        Glide.with(this).load(icon).into(ivLeft);
        ivLeft.setVisibility(VISIBLE);
        tvLeft.setVisibility(GONE);
        leftArea.setOnClickListener(listener);
    }

    public void setLeftText(String text, OnClickListener listener) {
        tvLeft.setText(text);
        tvLeft.setVisibility(VISIBLE);
        ivLeft.setVisibility(GONE);
        leftArea.setOnClickListener(listener);
    }

    public void setRightIcon(Uri icon, OnClickListener listener) {
        Glide.with(this).load(icon).into(ivRight);
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    public void setRightText(String text, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    /** A right button of a text with a small icon before it; either may be empty. */
    public void setRightButton(String text, Uri icon, OnClickListener listener) {
        // An empty or null text leaves tvRight as it was, and the same holds for the icon. For
        // example, ("", icon, l) shows only the small icon, and nothing shown before is hidden.
        if (text != null && !text.isEmpty()) {
            setRightText(text, listener);
        }
        if (icon != null && !icon.toString().isEmpty()) {
            Glide.with(this).load(icon).into(ivRightSmall);
            ivRightSmall.setVisibility(VISIBLE);
            // The small icon and the text share the listener, so both trigger the same action.
            ivRightSmall.setOnClickListener(listener);
        }
    }

    public void setRightIconGone() {
        // The right text stays visible; onPageBack hides it separately.
        ivRight.setVisibility(GONE);
        ivRightSmall.setVisibility(GONE);
    }

    /**
     * Going back to the previous page drops what the page set: the right items, the left text or
     * icon and its click; the back button shows again.
     */
    public void onPageBack() {
        tvRight.setVisibility(GONE);
        setRightIconGone();
        tvLeft.setVisibility(GONE);
        // Restores the remembered resource, replacing any icon loaded by Glide; the close button
        // and the title are not touched.
        ivLeft.setImageResource(backBtnResId);
        ivLeft.setVisibility(VISIBLE);
        // A fresh BackClickListener replaces whatever the page set, so back goes to the listener
        // or the activity again.
        leftArea.setOnClickListener(new BackClickListener());
    }
}
