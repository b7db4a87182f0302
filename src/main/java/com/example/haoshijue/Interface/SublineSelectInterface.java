/*
 * One callback with no arguments for each of the five grid styles.
 */
package com.example.haoshijue.Interface;

/** 辅助线选择框的回调：米字格、田字格、双线格、九宫格、回字格 */
public interface SublineSelectInterface {
    void mi();

    void tian();

    void shuang();

    void jiu();

    void hui();
}
