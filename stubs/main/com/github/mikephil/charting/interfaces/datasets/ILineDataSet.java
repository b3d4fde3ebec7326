// Stand-in for MPAndroidChart (called members only): keeps the data it is given and draws nothing.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    float getXMax();
}
