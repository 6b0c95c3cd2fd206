/*
 * Custom row view that reads an icon and a text from its XML attributes and inflates its own item
 * layout into itself. After inflation it shows that icon and text in its icon and title children.
 */
package com.seldavel.server.ctsnet.module.power;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveItem extends LinearLayout {

    public String description = "";
    public int iconRes;
    public ImageView iconView;
    public TextView titleView;

    public PowerSaveItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PowerSaveItem);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.PowerSaveItem)");

        try {
            // Attribute indices follow the PowerSaveItem styleable order. A missing icon falls
            // back to ic_power_bluetooth, and getString returns null for a missing text, which
            // replaces the empty default.
            iconRes = typedArray.getResourceId(1, R.drawable.ic_power_bluetooth);
            description = typedArray.getString(2);
            typedArray.getString(0);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            typedArray.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.item_power_save, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructor's inflate, so the children exist and iconRes and description
        // have already been read.
        iconView = (ImageView) findViewById(R.id.psi_icon);
        titleView = (TextView) findViewById(R.id.psi_title);
        TextView descriptionView = (TextView) findViewById(R.id.psi_desc);
        ImageView imageView = iconView;
        if (imageView != null) {
            imageView.setImageResource(iconRes);
        }
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(description);
        }
    }

}
