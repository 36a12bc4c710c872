// Stand-in for Autofit's AutofitTextView: a TextView whose helper fits the text to its width.
package me.grantland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import r8.AutofitHelper;

public class AutofitTextView extends TextView {
    AutofitHelper helper;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attrs reach only TextView; Autofit's AutofitTextView also reads its sizeToFit,
        // minTextSize and precision attributes.
        helper = new AutofitHelper(this);
        helper.enabled = true;
        addTextChangedListener(helper.textWatcher);
        addOnLayoutChangeListener(helper.layoutChangeListener);
    }

    public AutofitHelper getAutofitHelper() {
        return helper;
    }

    // A size set from outside becomes the new maximum.
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (helper != null && !helper.resizing) {
            helper.maxTextSize = getTextSize();
        }
    }
}
