// Stand-in for Autofit's AutofitHelper: shrinks a TextView's text (down from maxTextSize) until it
// fits the width, on text and layout changes, and tells its listeners of a new size.
package r8;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import autofit.AutofitListener;

import java.util.ArrayList;

public final class AutofitHelper {
    /**
     * Never read here; Autofit's setEnabled(false) removes the text and layout listeners, which
     * this stub keeps.
     */
    public boolean enabled;
    public final TextView textView;
    public final TextWatcher textWatcher;
    public final View.OnLayoutChangeListener layoutChangeListener;
    public float maxTextSize;
    public boolean resizing;
    final ArrayList<AutofitListener> listeners = new ArrayList<>();

    public AutofitHelper(TextView textView) {
        this.textView = textView;
        maxTextSize = textView.getTextSize();
        textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                resizeText();
            }
        };
        layoutChangeListener = (v, l, t, r, b, ol, ot, or, ob) -> resizeText();
    }

    public void addOnTextSizeChangeListener(AutofitListener listener) {
        listeners.add(listener);
    }

    public void resizeText() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) return;
        TextPaint paint = new TextPaint(textView.getPaint());
        String text = textView.getText().toString();
        float size = maxTextSize;
        paint.setTextSize(size);
        // Steps down 1px at a time on one line; Autofit binary-searches and stops at its
        // minTextSize.
        while (size > 1f && paint.measureText(text) > width) {
            paint.setTextSize(--size);
        }
        if (size == textView.getTextSize()) return;
        resizing = true;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        resizing = false;
        for (AutofitListener listener : listeners) {
            listener.setAutofitTextSize(size);
        }
    }
}
