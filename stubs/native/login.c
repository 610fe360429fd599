/* Stand-in for libCommonSDK's P2P login component: LoginManager, ReportManager and ClientInterface natives; a P2P server that hands out local ports and handles computed from the device id. */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_DEV 64
#define ERR_NOT_INIT 1    /* no P2P server set */
#define ERR_NO_DEVICE 2   /* no device id given */

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int inited;
static char server[256];
static int max_devices = MAX_DEV;
static char devices[MAX_DEV][64];
static int ndev;
static int last_err;
static jobject listener, netsdk_login;

static void check(JNIEnv *env)
{
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

/* the device id: "Sn":"..." inside a JSON, else the text itself */
static void device_id(const char *in, char *out, size_t n)
{
    const char *p = strstr(in, "\"Sn\":\"");
    if (p) {
        p += 6;
        const char *e = strchr(p, '"');
        size_t len = e ? (size_t)(e - p) : 0;
        if (len >= n) len = n - 1;
        memcpy(out, p, len);
        out[len] = 0;
    } else {
        snprintf(out, n, "%s", in);
    }
}

static int find(const char *sn)
{
    for (int i = 0; i < ndev; i++) if (strcmp(devices[i], sn) == 0) return i;
    return -1;
}

/* a local proxy port 20000-39999 for the device, 0 with last_err set when it can't be reached */
static int port_for(const char *sn, int salt)
{
    if (!inited || !server[0]) { last_err = ERR_NOT_INIT; return 0; }
    if (!sn[0]) { last_err = ERR_NO_DEVICE; return 0; }
    unsigned h = 2166136261u;
    for (const char *p = sn; *p; p++) h = (h ^ (unsigned char)*p) * 16777619u;
    last_err = 0;
    return 20000 + (int)((h + (unsigned)salt) % 20000);
}

static int port_of(JNIEnv *env, jstring s, int salt)
{
    const char *in = (*env)->GetStringUTFChars(env, s, NULL);
    char sn[64];
    device_id(in, sn, sizeof(sn));
    (*env)->ReleaseStringUTFChars(env, s, in);
    pthread_mutex_lock(&lock);
    int port = port_for(sn, salt);
    pthread_mutex_unlock(&lock);
    return port;
}

static jboolean set_server(JNIEnv *env, jstring ip, jint port, jstring user)
{
    const char *h = (*env)->GetStringUTFChars(env, ip, NULL);
    jboolean ok = (*env)->GetStringUTFLength(env, user) > 0;
    pthread_mutex_lock(&lock);
    if (ok) {
        inited = 1;
        if (h[0] && port > 0) snprintf(server, sizeof(server), "%s:%d", h, port);
    }
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, ip, h);
    return ok;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniInit(JNIEnv *env, jclass c, jstring ip, jint port, jstring user, jstring key, jboolean raw)
{
    pthread_mutex_lock(&lock);
    server[0] = 0;
    pthread_mutex_unlock(&lock);
    return set_server(env, ip, port, user);
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniInitP2PSeverAfterSDK(JNIEnv *env, jclass c, jstring ip, jint port, jstring user, jstring key, jboolean raw)
{
    return Java_com_lorreno_common_login_LoginManager_jniInit(env, c, ip, port, user, key, raw);
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniAddP2pSvr(JNIEnv *env, jclass c, jstring ip, jint port, jstring user, jstring key, jboolean raw)
{
    return (*env)->GetStringUTFLength(env, ip) > 0 && port > 0 && set_server(env, ip, port, user);
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniInitNetSDK(JNIEnv *env, jclass c)
{
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_login_LoginManager_jniUnInit(JNIEnv *env, jclass c)
{
    pthread_mutex_lock(&lock);
    inited = 0;
    server[0] = 0;
    ndev = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_lorreno_common_login_LoginManager_jniSetListener(JNIEnv *env, jclass c, jobject l)
{
    pthread_mutex_lock(&lock);
    if (listener) (*env)->DeleteGlobalRef(env, listener);
    listener = l ? (*env)->NewGlobalRef(env, l) : NULL;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_lorreno_common_login_LoginManager_jniSetNetSDKLogin(JNIEnv *env, jclass c, jobject l)
{
    pthread_mutex_lock(&lock);
    if (netsdk_login) (*env)->DeleteGlobalRef(env, netsdk_login);
    netsdk_login = l ? (*env)->NewGlobalRef(env, l) : NULL;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_lorreno_common_login_LoginManager_jniSetMaxDeviceNum(JNIEnv *env, jclass c, jint n)
{
    max_devices = n < 0 ? 0 : n > MAX_DEV ? MAX_DEV : n;
}

/* Adds every "Sn" of the JSON and reports each login: result 1 with a handle and 127.0.0.1:port, or 0 with the error. */
JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniAddDevices(JNIEnv *env, jclass c, jstring json)
{
    const char *in = (*env)->GetStringUTFChars(env, json, NULL);
    const char *p = in;
    int added = 0;
    while ((p = strstr(p, "\"Sn\":\"")) != NULL) {
        char sn[64];
        device_id(p, sn, sizeof(sn));
        p += 6;
        pthread_mutex_lock(&lock);
        int fresh = sn[0] && find(sn) < 0 && ndev < max_devices;
        if (fresh) snprintf(devices[ndev++], 64, "%s", sn);
        int port = fresh ? port_for(sn, 0) : 0;
        int err = last_err;
        jobject l = listener ? (*env)->NewLocalRef(env, listener) : NULL;
        pthread_mutex_unlock(&lock);
        if (!fresh) continue;
        added++;
        if (l) {
            char addr[64] = "";
            if (port) snprintf(addr, sizeof(addr), "127.0.0.1:%d", port);
            jclass cls = (*env)->GetObjectClass(env, l);
            (*env)->CallIntMethod(env, l, (*env)->GetMethodID(env, cls, "onLoginResult", "(ILjava/lang/String;IILjava/lang/String;)I"),
                                  port ? 1 : 0, (*env)->NewStringUTF(env, sn), err, port, (*env)->NewStringUTF(env, addr));
            check(env);
        }
    }
    (*env)->ReleaseStringUTFChars(env, json, in);
    return added > 0;
}

/* Removes a device and reports its disconnection. */
JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniDelDevices(JNIEnv *env, jclass c, jstring s)
{
    const char *in = (*env)->GetStringUTFChars(env, s, NULL);
    char sn[64];
    device_id(in, sn, sizeof(sn));
    (*env)->ReleaseStringUTFChars(env, s, in);
    pthread_mutex_lock(&lock);
    int i = find(sn);
    if (i >= 0) memmove(devices[i], devices[i + 1], (size_t)(ndev - i - 1) * 64), ndev--;
    jobject l = listener ? (*env)->NewLocalRef(env, listener) : NULL;
    pthread_mutex_unlock(&lock);
    if (i >= 0 && l) {
        jclass cls = (*env)->GetObjectClass(env, l);
        (*env)->CallVoidMethod(env, l, (*env)->GetMethodID(env, cls, "onNetSDKDisconnect", "(Ljava/lang/String;I)V"), (*env)->NewStringUTF(env, sn), 0);
        check(env);
    }
    return i >= 0;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniDisConnectByDeviceId(JNIEnv *env, jclass c, jstring s)
{
    return Java_com_lorreno_common_login_LoginManager_jniDelDevices(env, c, s);
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniDelAllDevices(JNIEnv *env, jclass c)
{
    pthread_mutex_lock(&lock);
    ndev = 0;
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniDisConnectAll(JNIEnv *env, jclass c) { return inited; }
JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniReConnectAll(JNIEnv *env, jclass c) { return inited; }
JNIEXPORT void JNICALL Java_com_lorreno_common_login_LoginManager_jniNotifyConnectionChange(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL Java_com_lorreno_common_login_LoginManager_jniNotifyLoginResult(JNIEnv *env, jclass c, jstring r) {}

JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jniGetP2PPort(JNIEnv *env, jclass c, jstring s, jint ch)
{
    return port_of(env, s, 0);
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jniGetP2PPortEX(JNIEnv *env, jclass c, jstring s, jint user, jint dis)
{
    return port_of(env, s, user);
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jniGetUpgradePort(JNIEnv *env, jclass c, jstring s, jint user, jint check_type)
{
    return port_of(env, s, user);
}

/* the NetSDK login handle over the device's proxy port, 0 when it can't be reached */
JNIEXPORT jlong JNICALL Java_com_lorreno_common_login_LoginManager_jniGetNetSDKHandler(JNIEnv *env, jclass c, jstring s, jboolean live, jint check_type)
{
    return (jlong)port_of(env, s, 0) << 8;
}

/* OZ and TUTK P2P: a handle only for a device that was added and reached */
static int tutk;

static int added_port(JNIEnv *env, jstring s)
{
    const char *in = (*env)->GetStringUTFChars(env, s, NULL);
    char sn[64];
    device_id(in, sn, sizeof(sn));
    (*env)->ReleaseStringUTFChars(env, s, in);
    pthread_mutex_lock(&lock);
    int port = find(sn) >= 0 ? port_for(sn, 0) : 0;
    pthread_mutex_unlock(&lock);
    return port;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniStartOzP2P(JNIEnv *env, jclass c, jstring s)
{
    return added_port(env, s) != 0;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_LoginManager_jniDestroyNetSDKHandleByOZ(JNIEnv *env, jclass c, jstring s)
{
    return added_port(env, s) != 0;
}

JNIEXPORT jlong JNICALL Java_com_lorreno_common_login_LoginManager_jniGetNetSDKHandleByOZ(JNIEnv *env, jclass c, jstring s, jstring ip, jstring user, jstring pwd, jint port, jint ch, jstring oz)
{
    return (jlong)added_port(env, s) << 8;
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jniInitTUTKP2P(JNIEnv *env, jclass c, jint aes)
{
    tutk = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jniUninitTUTKP2P(JNIEnv *env, jclass c)
{
    int was = tutk;
    tutk = 0;
    return was ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jniGetNetSDKHandlerByTUTK(JNIEnv *env, jclass c, jstring s, jstring ip, jstring user, jint port, jint ch, jint mode, jstring url)
{
    return tutk ? added_port(env, s) << 8 : 0;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_login_LoginManager_jniSetTUTKP2PLogPath(JNIEnv *env, jclass c, jstring path, jint aes) {}

JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jnigetErrNo(JNIEnv *env, jclass c, jstring s)
{
    return last_err;
}

/* writes "online" or "offline" into the caller's buffer, its length into len[0] */
JNIEXPORT jint JNICALL Java_com_lorreno_common_login_LoginManager_jnigetDevState(JNIEnv *env, jclass c, jstring s, jboolean live, jbyteArray buf, jintArray len)
{
    const char *in = (*env)->GetStringUTFChars(env, s, NULL);
    pthread_mutex_lock(&lock);
    const char *state = find(in) >= 0 && inited && server[0] ? "online" : "offline";
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, s, in);
    jint n = (jint)strlen(state);
    if ((*env)->GetArrayLength(env, buf) < n) n = (*env)->GetArrayLength(env, buf);
    (*env)->SetByteArrayRegion(env, buf, 0, n, (const jbyte *)state);
    (*env)->SetIntArrayRegion(env, len, 0, 1, &n);
    return n;
}

JNIEXPORT jstring JNICALL Java_com_lorreno_common_login_LoginManager_jnigetDevLogInfo(JNIEnv *env, jclass c, jstring s)
{
    const char *in = (*env)->GetStringUTFChars(env, s, NULL);
    char out[512];
    pthread_mutex_lock(&lock);
    snprintf(out, sizeof(out), "{\"Sn\":\"%s\",\"server\":\"%s\",\"added\":%s}", in, server, find(in) >= 0 ? "true" : "false");
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, s, in);
    return (*env)->NewStringUTF(env, out);
}

/* ---- ReportManager ---- */

JNIEXPORT jlong JNICALL Java_com_lorreno_common_login_ReportManager_jniInit(JNIEnv *env, jclass c, jstring path, jchar level, jint maxline, jint maxfile)
{
    return (*env)->GetStringUTFLength(env, path) > 0;
}

/* every stream goes through P2P: the mode stays 0 */
JNIEXPORT jboolean JNICALL Java_com_lorreno_common_login_ReportManager_jniGetStreamMode(JNIEnv *env, jclass c, jstring sn, jint ch, jint session, jobject mode)
{
    return JNI_TRUE;
}

/* ---- ClientInterface: the device's upgrade service behind the upgrade port ---- */

JNIEXPORT jstring JNICALL Java_com_lorreno_common_HttpWsseClient_ClientInterface_jniUpgradeDevice(JNIEnv *env, jclass c, jstring ip, jint port, jboolean onlyDownload, jstring sn, jstring user, jstring pwd)
{
    char out[256] = "";
    const char *s = (*env)->GetStringUTFChars(env, sn, NULL);
    if (port > 0 && s[0]) {
        snprintf(out, sizeof(out), "{\"Sn\":\"%s\",\"Port\":%d,\"State\":\"%s\"}", s, port, onlyDownload ? "downloading" : "upgrading");
    }
    (*env)->ReleaseStringUTFChars(env, sn, s);
    return (*env)->NewStringUTF(env, out);
}
