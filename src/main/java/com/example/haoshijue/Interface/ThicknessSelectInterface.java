/*
 * ThicknessDialog passes 6, 10 or 16, in dp, when an option is tapped.
 */
package com.example.haoshijue.Interface;

/** 粗细选择框的回调：选中的笔画粗细（dp） */
public interface ThicknessSelectInterface {
    void fontSizeSelect(int size);
}
