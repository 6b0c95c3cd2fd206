/*
 * Link span that keeps URLSpan's click handling but draws its text without an underline and in a
 * fixed opaque color.
 */
package app.home.listeners;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

/**
 * case you want to change the link color
 * 去掉下划线并使用自定义链接颜色
 */
public final class ColoredUrlSpan extends URLSpan {
    public ColoredUrlSpan(URLSpan span, String url) {
	super(url);
    }

    @Override
    public void onClick(View widget) {
	super.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
	super.updateDrawState(ds);
	ds.setUnderlineText(false);
	// Set after the super call so this color replaces the link color the base span applies.
	ds.setColor(Color.parseColor("#FF7B50F5"));
    }
}
