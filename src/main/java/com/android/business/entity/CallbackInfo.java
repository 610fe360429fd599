/*
 * Pairs a call feedback command code with a message string.
 */
package com.android.business.entity;

/**
 * 呼叫反馈信息
 *
 */
public class CallbackInfo {
 public int cmd;

 public String message;
}
