// Stand-in for MPAndroidChart (called members only): keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
