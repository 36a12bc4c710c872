// Stand-in for Autofit's size-change listener: told the new text size in px.
package autofit;

public interface AutofitListener {
    void setAutofitTextSize(float textSize);
}
