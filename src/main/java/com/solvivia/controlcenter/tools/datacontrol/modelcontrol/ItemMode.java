package com.solvivia.controlcenter.tools.datacontrol.modelcontrol;

/**
 * One touch action: its stored id, its label and its icon.
 */
public class ItemMode {
    private final int id;
    private final int text;
    private final int image;

    public ItemMode(int id, int text, int image) {
        this.id = id;
        this.text = text;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public int getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
