// Stand-in for MPAndroidChart (called members only): keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private int gridColor = Color.GRAY;
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    /**
     * This returns null until a formatter is set, while MPAndroidChart returns a default number
     * formatter instead.
     */
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
}
