// Stand-in for the colour-picker library's listener: told of each colour the picker selects.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
