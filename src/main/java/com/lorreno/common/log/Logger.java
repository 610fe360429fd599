/*
 * Sends the SDK's internal log messages to native code through static native methods, one for each
 * severity, plus setters for the log file and the level. Loading the class first loads the native
 * library and then sets the level to the widest constant.
 */
package com.lorreno.common.log;

/**
 * 此类主要包含了日志打印接口，但注意SDK并不返回应用任何日志，此日志只是SDk内部使用。
 */
public class Logger
{
    /**
     * A tag string for this class; the static block passes a literal tag rather than this field.
     */
    public static final String TAG = "Logger";
    
    /**
     * Debug level log output.
     */
    public native static void d(String tag, String msg);

    /**
     * Info level log output.
     */
    public native static void i(String tag, String msg);

    /**
     * Warning level log output.
     */
    public native static void w(String tag, String msg);

    /**
     * Error level log output.
     */
    public native static void e(String tag, String msg);

    /**
     * Fatal level log output.
     */
    public native static void f(String tag, String msg);

    public native static void setLogFile(String logFilePath, int iLogFileMode, int iMaxLogFileSize);

    public native static void setLogLevel(int iLevel, String tag);
    
    public native static void setPlaysdkLogLevel(int iLevel);
    
    /**
     * The levels rise in verbosity from fatal at 0 to all at 5.
     */
    public static final int logLevelFatal  = 0;
    public static final int logLevelErr    = 1;
    public static final int logLevelWarning = 2;
    public static final int logLevelInfo   = 3;
    public static final int logLevelDebug  = 4;
    public static final int logLevelAll    = 5;

    public static final int LogFileModeNewFile  = 0;   //开始会把老的删除掉
    public static final int LogFileModeRollFile = 1;   // 日志超过文件大小时，以老化方式写入

    
    static
    {
        /* 加载so库 */
        {
            // The library must be loaded before any native method here runs, or the JVM throws
            // UnsatisfiedLinkError; this is why the log call comes after it.
            System.loadLibrary("CommonSDK");
            
            Logger.d("Logger", "start load CommonSDK\n");
        }
        
        // Passes level 5, the highest constant, with an empty tag.
        setLogLevel(logLevelAll, "");
    }

}
