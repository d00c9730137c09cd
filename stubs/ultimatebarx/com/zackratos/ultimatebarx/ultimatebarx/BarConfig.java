// Stand-in for UltimateBarX (com.gitee.zackratos:UltimateBarX), which no registry here serves: the status
// bar settings that statusBar { } takes, in the three spellings the app writes.
package com.zackratos.ultimatebarx.ultimatebarx;

public class BarConfig {
    private boolean fitWindow = true;
    private int colorRes;
    private boolean light;

    public boolean getFitWindow() {
        return fitWindow;
    }

    public void setFitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public boolean getLight() {
        return light;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}
