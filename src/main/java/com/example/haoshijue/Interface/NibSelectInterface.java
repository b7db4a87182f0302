/*
 * Four callbacks with no arguments, one for each option the nib dialog offers.
 */
package com.example.haoshijue.Interface;

/** 笔尖选择框的回调：笔、粗细、辅助线、预览 */
public interface NibSelectInterface {
    void penSelect();

    void thicknessSelect();

    void sublineSelect();

    void previewSelect();
}
