/*
 * Holds one app entry: name, icon, package name, start activity, whether it is installed and
 * whether it is selected. Only the selection flag can change after construction, through
 * setSelect; every other value is fixed by the constructor.
 */
package com.example.haoshijue.Net.Model;

public class InstallData
{
    private String appName;
    private String appIcon;
    private String packageName;
    private String startActivity;
    private boolean isInstall;
    private boolean isSelect;

    /**
     * The arguments arrive as isInstall then isSelect while the body assigns them in the other
     * order, which has no effect because each goes to its own field.
     */
    public InstallData(String appName, String appIcon, String packageName, String startActivity, boolean isInstall, boolean isSelect)
    {
        this.appName = appName;
        this.appIcon = appIcon;
        this.packageName = packageName;
        this.startActivity = startActivity;
        this.isSelect = isSelect;
        this.isInstall = isInstall;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getAppIcon()
    {
        return appIcon;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public String getStartActivity()
    {
        return startActivity;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public boolean isInstall()
    {
        return isInstall;
    }
}
