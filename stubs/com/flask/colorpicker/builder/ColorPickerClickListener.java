// Small working replacement for the ColorPicker library (not served here): positive button callback.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Receives the chosen colour when the dialog's positive button is pressed. */
public interface ColorPickerClickListener {

    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
