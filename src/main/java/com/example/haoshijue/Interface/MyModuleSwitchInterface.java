/*
 * Receives the new management state each time the switch button is toggled.
 */
package com.example.haoshijue.Interface;

/** 我的组件管理按钮的回调：是否进入管理（删除）状态 */
public interface MyModuleSwitchInterface {
    void switchClick(boolean isManagement);
}
