/*
 * Holds one module entry: id, colour string, name, list of background image strings, a type code,
 * msize and a selection flag. Only the selection flag can change after construction.
 */
package com.example.haoshijue.Net.Model;

import java.util.List;

public class ModuleData
{
    private int moduleId;

    private String color;

    private String moduleName;

    private List<String> backgroundImage;

    private int type;

    private int msize;

    private boolean isSelect;

    /**
     * The id argument becomes moduleId, and the image list is stored as the same reference, so
     * later changes made through the caller's list show up in getBackgroundImage.
     */
    public ModuleData(int id, String color, String moduleName, List<String> image, int type, int msize, boolean isSelect)
    {
        this.moduleId = id;
        this.color = color;
        this.moduleName = moduleName;
        this.backgroundImage = image;
        this.type = type;
        this.msize = msize;
        this.isSelect = isSelect;
    }

    public int getModuleId()
    {
        return moduleId;
    }

    public String getColor()
    {
        return color;
    }

    public String getModuleName()
    {
        return moduleName;
    }

    public List<String> getBackgroundImage()
    {
        return backgroundImage;
    }

    public int getType()
    {
        return type;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }
}
