/*
 * Stand-in for quickie's camera scanner activity (a device: camera + barcode decoder). It returns
 * what it is given: the code typed into its field. Back returns no value, which the contract reads
 * as a cancel.
 */
package io.github.g00fy2.quickie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class QRScannerActivity extends Activity {
    public static final String EXTRA_RESULT_VALUE = "quickie-value";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText code = new EditText(this);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_VALUE, code.getText().toString()));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(code);
        layout.addView(done);
        setContentView(layout);
    }
}
