/*
 * Holds the settings a page fills in before a step runs; sync defaults to true, and the other
 * fields default to null, false or 0.
 */
package com.dalvafen.device.task;

/**
 * 执行一个步骤前由页面填写的参数
 */
public class TaskExecParam {
    public Object[] objects;
    /** 跳过该步骤，直接执行下一步 */
    public boolean skip;
    /** false 时异步执行，不等待其结果就执行下一步 */
    public boolean sync = true;
    public long delayTime;
}
