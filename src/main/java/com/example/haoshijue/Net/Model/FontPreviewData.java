/*
 * Holds a style text and a path; the constructor's imagePath argument is stored as writePath and
 * read back by getWritePath.
 */
package com.example.haoshijue.Net.Model;

public class FontPreviewData
{
    private String styleText;

    private String writePath;


    public FontPreviewData(String styleText, String imagePath)
    {
        this.styleText = styleText;
        this.writePath = imagePath;
    }

    public String getStyleText()
    {
        return styleText;
    }

    public String getWritePath()
    {
        return writePath;
    }
}
