package com.solvivia.controlcenter.tools.datacontrol.modelcontrol;

/**
 * One row of the language list: its name, iso code, checked state and flag drawable.
 */
public class LanguageModel {
    private String languageName;
    public String isoLanguage;
    private boolean check;
    private int image;

    public LanguageModel(String languageName, String isoLanguage, boolean check, int image) {
        this.languageName = languageName;
        this.isoLanguage = isoLanguage;
        this.check = check;
        this.image = image;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getIsoLanguage() {
        return isoLanguage;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getImage() {
        return image;
    }
}
