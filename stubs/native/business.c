/* Stand-in for libCommonSDK's business layer: BusinessManager (download prepare), RunnableRest's task queue, DownloadManager writing a recording to its file with progress. */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static JavaVM *vm;

static void check(JNIEnv *env)
{
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

/* copies the (unescaped) string value of "key":"..." in json into out; 0 when absent */
static int json_str(const char *json, const char *key, char *out, size_t n)
{
    char pat[64];
    snprintf(pat, sizeof(pat), "\"%s\":\"", key);
    const char *p = strstr(json, pat);
    if (!p) return 0;
    size_t i = 0;
    for (p += strlen(pat); *p && *p != '"' && i + 1 < n; p++) {
        if (*p == '\\' && p[1]) p++;   /* org.json writes "/" as "\/" */
        out[i++] = *p;
    }
    out[i] = 0;
    return *p == '"';
}

/* ---- BusinessManager ---- */

JNIEXPORT jlong JNICALL Java_com_lorreno_common_business_BusinessManager_createObject(JNIEnv *env, jclass c)
{
    static jlong objects = 0;
    return ++objects;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_business_BusinessManager_createBusiness(JNIEnv *env, jclass c, jstring name, jlong h) {}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_business_BusinessManager_initRestApi(JNIEnv *env, jclass c, jobject config, jlong h)
{
    return config != NULL;
}

/* A download description with a className and a filePath is ready: {"code":"0","type":0 HLS / 1 RTSP,"filePath":..}. Else code "-1". */
JNIEXPORT jstring JNICALL Java_com_lorreno_common_business_BusinessManager_prepare(JNIEnv *env, jclass c, jstring checkCode, jlong h)
{
    const char *in = (*env)->GetStringUTFChars(env, checkCode, NULL);
    char cls[32] = "", path[1024] = "", out[1200];
    int type = -1;
    if (json_str(in, "className", cls, sizeof(cls))) {
        type = strcmp(cls, "HLSDownload") == 0 ? 0 : strcmp(cls, "RTSPDownload") == 0 ? 1 : -1;
    }
    if (type >= 0 && json_str(in, "filePath", path, sizeof(path)) && path[0]) {
        snprintf(out, sizeof(out), "{\"code\":\"0\",\"type\":%d,\"filePath\":\"%s\"}", type, path);
    } else {
        snprintf(out, sizeof(out), "{\"code\":\"-1\",\"type\":%d}", type);
    }
    (*env)->ReleaseStringUTFChars(env, checkCode, in);
    return (*env)->NewStringUTF(env, out);
}

/* ---- RunnableRest.addTask: one worker runs the tasks in the order they were added ---- */

struct task { jobject rest; long id; struct task *next; };
static struct task *head, *tail;
static pthread_mutex_t task_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t task_cond = PTHREAD_COND_INITIALIZER;
static int worker_started;

static void *task_worker(void *arg)
{
    JNIEnv *env;
    (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&env, NULL);
    for (;;) {
        pthread_mutex_lock(&task_lock);
        while (!head) pthread_cond_wait(&task_cond, &task_lock);
        struct task *t = head;
        head = t->next;
        if (!head) tail = NULL;
        pthread_mutex_unlock(&task_lock);
        jclass cls = (*env)->GetObjectClass(env, t->rest);
        (*env)->CallVoidMethod(env, t->rest, (*env)->GetMethodID(env, cls, "run", "(J)V"), (jlong)t->id);
        check(env);
        (*env)->DeleteLocalRef(env, cls);
        (*env)->DeleteGlobalRef(env, t->rest);
        free(t);
    }
    return NULL;
}

JNIEXPORT void JNICALL Java_com_lorreno_opensdk_media_RunnableRest_addTask(JNIEnv *env, jclass c, jobject rest, jstring key, jint strategy, jint mode)
{
    static long ids = 0;
    struct task *t = calloc(1, sizeof(*t));
    t->rest = (*env)->NewGlobalRef(env, rest);
    pthread_mutex_lock(&task_lock);
    t->id = ++ids;
    if (tail) tail->next = t; else head = t;
    tail = t;
    if (!worker_started) {
        pthread_t th;
        (*env)->GetJavaVM(env, &vm);
        pthread_create(&th, NULL, task_worker, NULL);
        pthread_detach(th);
        worker_started = 1;
    }
    pthread_cond_signal(&task_cond);
    pthread_mutex_unlock(&task_lock);
}

/* ---- DownloadManager ---- */

#define CHUNKS 16
#define CHUNK 4096
#define MAX_DOWNLOADS 16

static jobject download_listener;
static struct download { int id; volatile int active, stop; int type; FILE *f; char data[CHUNK]; } downloads[MAX_DOWNLOADS];
static pthread_mutex_t dl_lock = PTHREAD_MUTEX_INITIALIZER;

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_download_DownloadManager_setListener(JNIEnv *env, jclass c, jobject l)
{
    pthread_mutex_lock(&dl_lock);
    if (download_listener) (*env)->DeleteGlobalRef(env, download_listener);
    download_listener = l ? (*env)->NewGlobalRef(env, l) : NULL;
    pthread_mutex_unlock(&dl_lock);
    return JNI_TRUE;
}

/* State codes sent to onDownloadState: "1" finished, "2" stopped, "3" the file can't be opened or written. */
static void report_state(JNIEnv *env, jobject l, int id, const char *code, int type)
{
    jclass cls = (*env)->GetObjectClass(env, l);
    jstring s = (*env)->NewStringUTF(env, code);
    (*env)->CallVoidMethod(env, l, (*env)->GetMethodID(env, cls, "onDownloadState", "(ILjava/lang/String;I)V"), id, s, type);
    check(env);
}

static void *download_worker(void *arg)
{
    struct download *d = arg;
    JNIEnv *env;
    (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&env, NULL);
    pthread_mutex_lock(&dl_lock);
    jobject l = download_listener ? (*env)->NewGlobalRef(env, download_listener) : NULL;
    pthread_mutex_unlock(&dl_lock);
    jclass cls = l ? (*env)->GetObjectClass(env, l) : NULL;
    const char *code = "1";
    for (int i = 0; i < CHUNKS; i++) {
        if (d->stop) { code = "2"; break; }
        if (fwrite(d->data, 1, CHUNK, d->f) != CHUNK) { code = "3"; break; }
        fflush(d->f);
        if (l) {
            (*env)->CallVoidMethod(env, l, (*env)->GetMethodID(env, cls, "onDownloadReceiveData", "(II)V"), d->id, CHUNK);
            check(env);
            (*env)->CallVoidMethod(env, l, (*env)->GetMethodID(env, cls, "onDownloadProgress", "(IFI)V"), d->id, (jfloat)((i + 1) * 100.0 / CHUNKS), CHUNK);
            check(env);
        }
        usleep(20000);
    }
    fclose(d->f);
    if (l) {
        report_state(env, l, d->id, code, d->type);
        (*env)->DeleteGlobalRef(env, l);
    }
    d->active = 0;
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

/* Writes the recording (the prepared description's bytes, repeated, as stand-in stream data) to filePath in CHUNKS pieces. */
JNIEXPORT jboolean JNICALL Java_com_lorreno_common_download_DownloadManager_startDownloadWithJsonString(JNIEnv *env, jclass c, jint id, jstring json)
{
    const char *in = (*env)->GetStringUTFChars(env, json, NULL);
    char path[1024] = "";
    const char *t = strstr(in, "\"type\":");
    int type = t ? atoi(t + 7) : 0;
    int ok = json_str(in, "filePath", path, sizeof(path)) && path[0];
    struct download *d = NULL;
    int failed = 0;
    pthread_mutex_lock(&dl_lock);
    for (int i = 0; ok && i < MAX_DOWNLOADS; i++) {
        if (downloads[i].active && downloads[i].id == id) { d = NULL; break; }
        if (!downloads[i].active && !d) d = &downloads[i];
    }
    if (d && (d->f = fopen(path, "wb")) != NULL) {
        size_t n = strlen(in);
        for (int i = 0; i < CHUNK; i++) d->data[i] = in[i % n];
        d->id = id;
        d->type = type;
        d->stop = 0;
        d->active = 1;
    } else {
        failed = d != NULL;
        d = NULL;
    }
    jobject l = failed && download_listener ? (*env)->NewLocalRef(env, download_listener) : NULL;
    pthread_mutex_unlock(&dl_lock);
    (*env)->ReleaseStringUTFChars(env, json, in);
    if (l) report_state(env, l, id, "3", type);
    if (!d) return JNI_FALSE;
    pthread_t th;
    (*env)->GetJavaVM(env, &vm);
    pthread_create(&th, NULL, download_worker, d);
    pthread_detach(th);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_download_DownloadManager_stopDownload(JNIEnv *env, jclass c, jint id)
{
    int found = 0;
    pthread_mutex_lock(&dl_lock);
    for (int i = 0; i < MAX_DOWNLOADS; i++) {
        if (downloads[i].active && downloads[i].id == id) { downloads[i].stop = 1; found = 1; }
    }
    pthread_mutex_unlock(&dl_lock);
    return found;
}
