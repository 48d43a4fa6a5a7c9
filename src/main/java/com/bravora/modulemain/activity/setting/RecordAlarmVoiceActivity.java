/*
 * Records the camera's alarm voice: hold the record area to record through the platform's
 * MediaRecorder (or pick a local audio file), play it back, then "done" names it in
 * DeviceVoiceSettingDialog, whose "complete" sends it to the camera as "AlarmVoice" (name,
 * duration in seconds and the sound as Base64).
 */
package com.bravora.modulemain.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.dialog.DeviceVoiceSettingDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

@Route("com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity")
public class RecordAlarmVoiceActivity extends BaseSettingActivity implements View.OnTouchListener,
        DeviceVoiceSettingDialog.OnTouchVoiceDialogListener {

    /**
     * Request code of the audio picker; onActivityResult hands every other code on to the base
     * class.
     */
    private static final int REQUEST_AUDIO = 20;

    @BindView(R2.id.record_tip_tv)
    TextView mRecordTipTv;
    @BindView(R2.id.record_iv)
    ImageView mRecordIv;
    @BindView(R2.id.voice_record_fl)
    FrameLayout mVoiceRecordFl;
    @BindView(R2.id.play_btn)
    Button mPlayBtn;
    @BindView(R2.id.done_btn)
    Button mDoneBtn;
    @BindView(R2.id.select_local_audio_tv)
    TextView mSelectLocalAudioTv;
    @BindView(R2.id.record_duration_tv)
    TextView mDurationTv;

    /**
     * The one cache file that every recording and every picked audio file overwrites; play and the
     * send in onTouchVoiceButton both read it.
     */
    private File mVoiceFile;
    /**
     * Non-null only between a successful startRecord and the next stopRecord, which is how
     * stopRecord tells whether anything is running.
     */
    private MediaRecorder mRecorder;
    /**
     * Taken from elapsedRealtime, which changes to the wall clock don't move, so the length worked
     * out in stopRecord stays right.
     */
    private long mRecordStart;
    /**
     * Length of the last recording in whole seconds, rounded up; it is sent as the voice's
     * Duration.
     */
    private int mDuration;
    private DeviceVoiceSettingDialog mVoiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_record_alarm_voice);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(R.string.main_setting_alarm_voice));
        mRecordTipTv.setText(R.string.main_setting_voice_tip);
        mSelectLocalAudioTv.setText(R.string.main_setting_voice_local);
        mPlayBtn.setText(SrcStringManager.SRC_deviceSetting_Alarm_voice_Custom_play);
        mDoneBtn.setText(SrcStringManager.SRC_completion);
        mVoiceFile = new File(getCacheDir(), "alarm_voice.amr");
        mVoiceRecordFl.setOnTouchListener(this);
        // Recording doesn't wait for the answer: startRecord catches any failure of the recorder
        // setup and leaves mRecorder null, so letting go then does nothing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        }
        initSetting();
    }

    /** Holding the record area records; letting go ends the recording. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecord();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopRecord();
        }
        // Consuming ACTION_DOWN makes the platform keep sending this gesture's UP or CANCEL here,
        // so every started recording gets its stopRecord.
        return true;
    }

    private void startRecord() {
        try {
            // The calls run in the order MediaRecorder requires: source, output format, encoder,
            // output file, then prepare and start; in another order the recorder throws.
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mVoiceFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // Taken only once recording has started, so setup time isn't counted in the duration.
            mRecordStart = SystemClock.elapsedRealtime();
            mRecordIv.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed setup leaves no recorder, so the matching stopRecord returns at once.
            mRecorder = null;
        }
    }

    private void stopRecord() {
        if (mRecorder == null) return;
        try {
            // stop() throws when no valid audio was captured, as on a very short tap; the recorder
            // is still released below either way.
            mRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mRecorder.release();
        mRecorder = null;
        mRecordIv.setSelected(false);
        // Rounds up: 1200 ms gives (1200 + 999) / 1000 = 2 seconds, exactly 1000 ms gives 1, and
        // any length from 1 to 999 ms gives 1.
        mDuration = (int) ((SystemClock.elapsedRealtime() - mRecordStart + 999) / 1000);
        mDurationTv.setText(mDuration + "s");
    }

    @OnClick(R2.id.play_btn)
    void play() {
        try {
            // Plays whatever mVoiceFile holds now, recorded or picked; if the file is missing or
            // can't be played, the exception is only printed.
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(mVoiceFile.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R2.id.done_btn)
    void complete() {
        // The dialog and its listener are made once, and later taps show the same dialog again.
        if (mVoiceDialog == null) {
            mVoiceDialog = new DeviceVoiceSettingDialog();
            mVoiceDialog.setOnTouchVoiceDialogListener(this);
        }
        mVoiceDialog.show(getFragmentManager(), "voice");
    }

    /** The dialog's record area records, "play" plays, "complete" sends the voice by its name. */
    @Override
    public void onTouchVoiceButton(View v, MotionEvent event, String string) {
        // Holding the dialog's record area records again into the same file, so the voice sent is
        // the latest take.
        if (v.getId() == R.id.dialog_voice_record_fl) {
            onTouch(v, event);
        } else if (event.getAction() == MotionEvent.ACTION_UP && v.getId() == R.id.dialog_voice_left_tv) {
            play();
        } else if (event.getAction() == MotionEvent.ACTION_UP && v.getId() == R.id.dialog_voice_right_tv && !string.trim().isEmpty()) {
            JsonObject voice = new JsonObject();
            voice.addProperty("Name", string.trim());
            voice.addProperty("Duration", mDuration);
            // NO_WRAP keeps the Base64 text on one line; a missing or unreadable file gives an
            // empty byte array here.
            voice.addProperty("Data", Base64.encodeToString(read(mVoiceFile), Base64.NO_WRAP));
            saveSetting("AlarmVoice", voice);
            mVoiceDialog.dismiss();
            // The screen closes right after saveSetting returns; nothing here waits for the
            // camera's answer.
            finish();
        }
    }

    private static byte[] read(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A missing file yields an empty array, and a read error keeps the bytes that were read
        // before it.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                copy(in, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[4096];
        // Copies 4 KB at a time until read() reports the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }

    @OnClick(R2.id.select_local_audio_tv)
    void selectLocalAudio() {
        // Lets the user pick any audio content; the answer comes back to onActivityResult under
        // REQUEST_AUDIO.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_AUDIO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_AUDIO) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(mVoiceFile)) {
                // The picked audio replaces the contents of mVoiceFile, so play and send then use
                // it instead of the last recording.
                copy(in, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases a recording still running when the screen closes in the middle of a
        // press; with none running, this returns at once.
        stopRecord();
        super.onDestroy();
    }
}
