package com.solvivia.controlcenter.tools.datacontrol.modelcontrol;

/**
 * The stored record settings: quality 0 is the screen's own size, else the height in pixels;
 * bitrates in kbps.
 */
public class ItemVideoConfig {
    private int quality = 0;
    private int bitrateVideo = 8000;
    private int frameRate = 30;
    private int channels = 2;
    private int sampleRate = 44100;
    private int bitrateAudio = 128;
    private boolean advance;

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getBitrateVideo() {
        return bitrateVideo;
    }

    public void setBitrateVideo(int bitrateVideo) {
        this.bitrateVideo = bitrateVideo;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getChannels() {
        return channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getBitrateAudio() {
        return bitrateAudio;
    }

    public void setBitrateAudio(int bitrateAudio) {
        this.bitrateAudio = bitrateAudio;
    }

    public boolean isAdvance() {
        return advance;
    }

    public void setAdvance(boolean advance) {
        this.advance = advance;
    }
}
