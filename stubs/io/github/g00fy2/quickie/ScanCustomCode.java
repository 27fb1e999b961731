/*
 * Stand-in for quickie's ScanCustomCode contract (io.github.g00fy2.quickie, not buildable here).
 * It starts the stand-in scanner activity and turns its answer into a QRResult.
 */
package io.github.g00fy2.quickie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import io.github.g00fy2.quickie.config.ScannerConfig;

public class ScanCustomCode extends ActivityResultContract<ScannerConfig, QRResult> {

    @Override
    public Intent createIntent(Context context, ScannerConfig input) {
        return new Intent(context, QRScannerActivity.class);
    }

    @Override
    public QRResult parseResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new QRResult.QRSuccess(new QRResult.Content(intent.getStringExtra(QRScannerActivity.EXTRA_RESULT_VALUE)));
        }
        return new QRResult.QRUserCanceled();
    }
}
