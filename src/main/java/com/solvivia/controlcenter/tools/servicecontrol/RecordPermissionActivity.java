package com.solvivia.controlcenter.tools.servicecontrol;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.utilscontrol.PermissionUtils;

/**
 * A see-through screen that asks for the microphone when it is not held, then for screen capture
 * consent, and hands the answer to RecordService.
 */
public class RecordPermissionActivity extends Activity {
    private static final int REQUEST_CAPTURE = 30;
    private static final int REQUEST_AUDIO = 31;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PermissionUtils.checkPer(this, Manifest.permission.RECORD_AUDIO)) {
            askConsent();
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO);
        }
    }

    /** Whatever the answer, the consent comes next; RecordService records sound only when allowed. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        askConsent();
    }

    private void askConsent() {
        MediaProjectionManager manager = getSystemService(MediaProjectionManager.class);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, RecordService.class);
            intent.putExtra(RecordService.EXTRA_CODE, resultCode);
            intent.putExtra(RecordService.EXTRA_DATA, data);
            ContextCompat.startForegroundService(this, intent);
        } else {
            Toast.makeText(this, R.string.error_record, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
