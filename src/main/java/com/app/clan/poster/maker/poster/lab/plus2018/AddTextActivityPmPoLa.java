package com.app.clan.poster.maker.poster.lab.plus2018;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Text screen: the user types a text and picks its colour and font. Done returns them to the
 * editor as "msg", "color" ("#RRGGBB") and "style" (a font file under assets). An empty text is
 * refused with a toast; Back returns nothing.
 */
public class AddTextActivityPmPoLa extends AppCompatActivity {
    EditText editText;
    Spinner spinnerColor, spinnerFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text_pmpola);
        editText = findViewById(R.id.edittext);
        spinnerColor = findViewById(R.id.spinner_color);
        spinnerFont = findViewById(R.id.spinner_font);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = editText.getText().toString();
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(AddTextActivityPmPoLa.this, R.string.empty_text, Toast.LENGTH_SHORT).show();
                } else {
                    Intent data = new Intent();
                    data.putExtra("msg", msg);
                    data.putExtra("color", spinnerColor.getSelectedItem().toString());
                    data.putExtra("style", spinnerFont.getSelectedItem().toString());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }
}
