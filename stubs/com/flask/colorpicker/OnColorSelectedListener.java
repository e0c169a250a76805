// Small working replacement for the ColorPicker library (not served here): selection callback.
package com.flask.colorpicker;

/** Called when a colour is touched on the picker. */
public interface OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
