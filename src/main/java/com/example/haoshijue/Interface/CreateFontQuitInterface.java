/*
 * A single callback with no arguments; the implementer decides what quitting does.
 */
package com.example.haoshijue.Interface;

/** 退出造字提示框的回调：确认退出 */
public interface CreateFontQuitInterface {
    void quitCreateFont();
}
