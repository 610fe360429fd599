/* Stand-in for libCommonSDK's logger: com.lorreno.common.log.Logger natives, level filter, stderr or a log file. */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <pthread.h>

static pthread_mutex_t log_lock = PTHREAD_MUTEX_INITIALIZER;
static int log_level = 5;          /* logLevelAll */
static int playsdk_level = 5;
static FILE *log_file = NULL;
static char log_path[1024];
static long log_max_size = 0;
static int log_mode = 0;            /* 0 new file, 1 roll file */

static void write_log(JNIEnv *env, int level, const char *name, jstring tag, jstring msg)
{
    if (level > log_level) {
        return;
    }
    const char *t = tag ? (*env)->GetStringUTFChars(env, tag, NULL) : NULL;
    const char *m = msg ? (*env)->GetStringUTFChars(env, msg, NULL) : NULL;
    pthread_mutex_lock(&log_lock);
    FILE *out = log_file ? log_file : stderr;
    if (log_file && log_max_size > 0 && ftell(log_file) >= log_max_size) {
        /* roll mode starts the file over when it is full; new-file mode stops writing to it */
        if (log_mode == 1) {
            log_file = freopen(log_path, "w", log_file);
            out = log_file ? log_file : stderr;
        } else {
            out = NULL;
        }
    }
    if (out) {
        fprintf(out, "[%s] %s: %s\n", name, t ? t : "", m ? m : "");
        fflush(out);
    }
    pthread_mutex_unlock(&log_lock);
    if (t) (*env)->ReleaseStringUTFChars(env, tag, t);
    if (m) (*env)->ReleaseStringUTFChars(env, msg, m);
}

JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_f(JNIEnv *env, jclass c, jstring tag, jstring msg) { write_log(env, 0, "F", tag, msg); }
JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_e(JNIEnv *env, jclass c, jstring tag, jstring msg) { write_log(env, 1, "E", tag, msg); }
JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_w(JNIEnv *env, jclass c, jstring tag, jstring msg) { write_log(env, 2, "W", tag, msg); }
JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_i(JNIEnv *env, jclass c, jstring tag, jstring msg) { write_log(env, 3, "I", tag, msg); }
JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_d(JNIEnv *env, jclass c, jstring tag, jstring msg) { write_log(env, 4, "D", tag, msg); }

JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_setLogFile(JNIEnv *env, jclass c, jstring path, jint mode, jint maxSize)
{
    const char *p = path ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
    pthread_mutex_lock(&log_lock);
    if (log_file) {
        fclose(log_file);
        log_file = NULL;
    }
    if (p && p[0]) {
        strncpy(log_path, p, sizeof(log_path) - 1);
        log_mode = mode;
        log_max_size = maxSize;
        /* new-file mode drops the old log, roll mode appends to it */
        log_file = fopen(log_path, mode == 0 ? "w" : "a");
    }
    pthread_mutex_unlock(&log_lock);
    if (p) (*env)->ReleaseStringUTFChars(env, path, p);
}

JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_setLogLevel(JNIEnv *env, jclass c, jint level, jstring tag)
{
    log_level = level;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_log_Logger_setPlaysdkLogLevel(JNIEnv *env, jclass c, jint level)
{
    playsdk_level = level;
}
