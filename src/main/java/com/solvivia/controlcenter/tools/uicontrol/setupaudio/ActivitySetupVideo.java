/*
 * Edits a stored video recording configuration: resolution, video bitrate, frame rate, audio
 * channels, sample rate and audio bitrate. bind loads the saved ItemVideoConfig into record. Each
 * row click opens DialogVideo with that row's current value, title and option list. The chosen int
 * comes back through resultInt, which sets the matching field by the same view id. updateLayout
 * then redraws every label and saves the whole record again.
 */
package com.solvivia.controlcenter.tools.uicontrol.setupaudio;

import android.view.View;

import com.mallegan.ads.util.Admob;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivitySetupVideoBinding;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemInt;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemVideoConfig;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.VideoConfig;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.base.AbsBaseActivity;
import com.solvivia.controlcenter.tools.uicontrol.dialog.DialogVideo;
import com.solvivia.controlcenter.tools.utilscontrol.SystemConfiguration;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

import java.util.ArrayList;

public class ActivitySetupVideo extends AbsBaseActivity implements View.OnClickListener {
    ActivitySetupVideoBinding binding;
    /**
     * This is the single in-memory copy that every edit changes; it is saved to MyShare on each
     * updateLayout call.
     */
    private ItemVideoConfig record;

    @Override
    public void bind() {
        SystemUtil.setLocale(this);
        SystemConfiguration.setStatusBarColor(this, R.color.transparent, SystemConfiguration.IconColor.ICON_DARK);
        binding = ActivitySetupVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The record must be loaded before updateLayout below, which reads all its fields.
        record = MyShare.getRecord(this);
        binding.btnBack.setOnClickListener(view -> finish());
        binding.llResolution.setOnClickListener(this);
        binding.rlBitrate.setOnClickListener(this);
        binding.rlChannel.setOnClickListener(this);
        binding.rlSampleRate.setOnClickListener(this);
        binding.llBitrateAudio.setOnClickListener(this);
        binding.rlFrameRate.setOnClickListener(this);
        updateLayout();
        loadCollapsibleBanner();
    }

    /**
     * Maps the clicked view id to a current value, a title and an option list. The two bitrate
     * rows share a title and differ only in their list.
     */
    @Override
    public void onClick(View view) {
        ArrayList<ItemInt> arr;
        String title;
        int value = 0;
        switch (view.getId()) {
            case R.id.llResolution:
                value = record.getQuality();
                title = getString(R.string.resolution);
                arr = VideoConfig.arrRes(this);
                break;

            case R.id.rlBitrate:
                value = record.getBitrateVideo();
                title = getString(R.string.bitrate_kbps);
                arr = VideoConfig.arrBitrateVideo();
                break;

            case R.id.rlFrameRate:
                value = record.getFrameRate();
                title = getString(R.string.frame_rate_fps);
                arr = VideoConfig.arrFrame();
                break;

            case R.id.rlChannel:
                value = record.getChannels();
                title = getString(R.string.channels);
                arr = VideoConfig.arrChannels();
                break;

            case R.id.rlSampleRate:
                value = record.getSampleRate();
                title = getString(R.string.sample_rate_hz);
                arr = VideoConfig.arrSample();
                break;

            case R.id.llBitrateAudio:
                value = record.getBitrateAudio();
                title = getString(R.string.bitrate_kbps);
                arr = VideoConfig.arrBitrateAudio();
                break;

            // An unknown id still opens the dialog, with value 0, an empty title and an empty
            // list.
            default:
                arr = new ArrayList<>();
                title = "";
                break;
        }
        // The clicked view is captured so the dialog's result is routed back by the same id it was
        // opened for.
        new DialogVideo(this, value, title, arr, new DialogVideo.VideoResult() {
            @Override
            public void onResultInt(int mValue) {
                resultInt(view, mValue);
            }
        }).show();
    }

    /**
     * An unmatched id changes no field, but updateLayout still runs and saves the record.
     */
    public void resultInt(View view, int mValue) {
        switch (view.getId()) {
            case R.id.llResolution:
                record.setQuality(mValue);
                break;

            case R.id.rlBitrate:
                record.setBitrateVideo(mValue);
                break;

            case R.id.rlFrameRate:
                record.setFrameRate(mValue);
                break;

            case R.id.rlChannel:
                record.setChannels(mValue);
                break;

            case R.id.rlSampleRate:
                record.setSampleRate(mValue);
                break;

            case R.id.llBitrateAudio:
                record.setBitrateAudio(mValue);
                break;

            default:
                break;
        }

        updateLayout();
    }

    private void updateLayout() {
        // Resolution and channels are formatted through VideoConfig; the other fields show the raw
        // int, e.g. a frame rate of 30 shows "30".
        binding.txtResolution.setText(VideoConfig.getQuality(this, record.getQuality()));
        binding.txtBiRateVideo.setText(record.getBitrateVideo() + "");
        binding.txtFrame.setText(record.getFrameRate() + "");
        binding.txtChannels.setText(VideoConfig.getChannels(record.getChannels()));
        binding.txtSample.setText(record.getSampleRate() + "");
        binding.txtBitrateAudio.setText(record.getBitrateAudio() + "");

        // Saving happens on every refresh, including the first one in bind, which writes back the
        // record just loaded.
        MyShare.putRecord(this, record);
    }

    private void loadCollapsibleBanner() {
        // The collapsible banner is anchored at the bottom, and its ad unit id comes from a string
        // resource.
        Admob.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap), "bottom");

    }
}
