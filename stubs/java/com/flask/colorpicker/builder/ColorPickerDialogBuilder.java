// Stand-in for the colour-picker library's dialog builder: a dialog with the picker view and, when
// asked, a hex field; its positive button hands the picked colour to the given listener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;

public class ColorPickerDialogBuilder {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int initialColor, density = 10, editTextColor = Color.BLACK;
    private boolean colorEdit;
    private OnColorChangedListener changedListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * Ignores the wheel type, where the library uses it to choose the renderer that draws the
     * picker.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        changedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showEdit) {
        colorEdit = showEdit;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        editTextColor = color;
        return this;
    }

    private static void showHex(EditText edit, int color) {
        String hex = String.format("#%06X", 0xFFFFFF & color);
        if (!hex.contentEquals(edit.getText())) {
            edit.setText(hex);
        }
    }

    public AlertDialog build() {
        final ColorPickerView picker = new ColorPickerView(context, density, initialColor);
        final EditText edit = new EditText(context);
        // Unlike the library's dialog, which by default adds lightness and alpha sliders under the
        // picker, this layout holds only the picker and, when asked, the hex field.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker, LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (260 * context.getResources().getDisplayMetrics().density));
        picker.listener = new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                showHex(edit, selectedColor);
                if (changedListener != null) {
                    changedListener.onColorChanged(selectedColor);
                }
            }
        };
        if (colorEdit) {
            edit.setTextColor(editTextColor);
            showHex(edit, initialColor);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        picker.select(Color.parseColor(s.toString()));
                    } catch (IllegalArgumentException notAColourYet) {
                    }
                }
            });
            layout.addView(edit);
        }
        builder.setView(layout);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                positiveListener.onClick(dialog, picker.selectedColor, new Integer[]{picker.selectedColor});
            }
        });
        return builder.create();
    }
}
