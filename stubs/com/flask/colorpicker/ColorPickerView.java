// Small working replacement for the ColorPicker library (not served here): a ring of hue swatches.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws {@code density} fully saturated hue swatches on a ring and selects the swatch under
 * the finger (the nearest swatch). The selected colour fills the centre.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int[] colors = new int[0];
    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        setDensity(10);
    }

    /**
     * This lays one ring of fully saturated hues at even steps. In the real library, density sets
     * how many layers of swatches fill the wheel, with saturation falling toward the centre.
     */
    public void setDensity(int density) {
        colors = new int[Math.max(1, density)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / colors.length, 1f, 1f});
        }
        selectedColor = colors[0];
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The colours shown on the picker. */
    public Integer[] getAllColors() {
        Integer[] all = new Integer[colors.length];
        for (int i = 0; i < colors.length; i++) {
            all[i] = colors[i];
        }
        return all;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = Math.round(280 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(size, size);
    }

    private float ringRadius() {
        return getWidth() * 0.35f;
    }

    /** FLOWER swatches touch their neighbours; CIRCLE swatches are smaller with gaps. */
    private float swatchRadius() {
        float touching = (float) Math.PI * ringRadius() / colors.length;
        float radius = wheelType == WHEEL_TYPE.FLOWER ? touching : touching * 0.6f;
        return Math.min(radius, getWidth() / 2f - ringRadius() - 2);
    }

    private float centerX(int i) {
        return getWidth() / 2f + ringRadius() * (float) Math.cos(2 * Math.PI * i / colors.length);
    }

    private float centerY(int i) {
        return getHeight() / 2f + ringRadius() * (float) Math.sin(2 * Math.PI * i / colors.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = swatchRadius();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawCircle(centerX(i), centerY(i), radius, paint);
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, ringRadius() / 3, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, ringRadius() / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            // The swatch nearest to the finger is picked.
            int nearest = 0;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < colors.length; i++) {
                float d = (float) Math.hypot(event.getX() - centerX(i), event.getY() - centerY(i));
                if (d < best) {
                    best = d;
                    nearest = i;
                }
            }
            if (selectedColor != colors[nearest]) {
                selectedColor = colors[nearest];
                invalidate();
                if (listener != null) {
                    listener.onColorSelected(selectedColor);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
