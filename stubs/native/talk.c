/* Stand-in for libCommonSDK's audio talker (NativeAudioTalker): a talk session started from its talk JSON, reporting through TalkerListener, with sampled audio of silence. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

struct talker { char *json; jobject listener; int talking, sampling, sound; };

static void silence(void) {}

static int json_int(const char *json, const char *key, int def)
{
    char pat[64];
    snprintf(pat, sizeof(pat), "\"%s\":", key);
    const char *p = strstr(json, pat);
    return p ? atoi(p + strlen(pat)) : def;
}

static void check(JNIEnv *env)
{
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
}

#define T(h) ((struct talker *)(intptr_t)(h))

JNIEXPORT jlong JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_createAudioTalker(JNIEnv *env, jclass c, jstring json)
{
    if (!json || (*env)->GetStringUTFLength(env, json) == 0) return 0;
    struct talker *t = calloc(1, sizeof(*t));
    const char *s = (*env)->GetStringUTFChars(env, json, NULL);
    t->json = strdup(s);
    (*env)->ReleaseStringUTFChars(env, json, s);
    return (jlong)(intptr_t)t;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_destroyAudioTalker(JNIEnv *env, jclass c, jlong h)
{
    if (T(h)->listener) (*env)->DeleteGlobalRef(env, T(h)->listener);
    free(T(h)->json);
    free(T(h));
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_setListener(JNIEnv *env, jclass c, jlong h, jobject l)
{
    if (T(h)->listener) (*env)->DeleteGlobalRef(env, T(h)->listener);
    T(h)->listener = l ? (*env)->NewGlobalRef(env, l) : NULL;
    return 0;
}

/* whether "key":"<non-empty>" is in the JSON */
static int has(const char *json, const char *key)
{
    char pat[64];
    snprintf(pat, sizeof(pat), "\"%s\":\"", key);
    const char *p = strstr(json, pat);
    return p && p[strlen(pat)] != '"';
}

/* whether the talk's own object sits under the key its className names */
static int nested(const char *json)
{
    char name[48] = "", pat[64];
    const char *p = strstr(json, "\"className\":\"");
    if (p) sscanf(p + 13, "%47[^\"]", name);
    snprintf(pat, sizeof(pat), "\"%s\":{", name);
    return name[0] && strstr(json, pat) != NULL;
}

/*
 * The talk's object must sit under its className. RTSPTalk needs an rtsp:// address, DirectTalk a
 * login handle other than "0", DHHttpTalk an httpURL; other (platform) talks need a token,
 * dpRestToken or dpHandle. Results: onTalkPlayReady then onTalkResult("4") for RTSP/direct/HTTP
 * ("1" for platform talks); onTalkResult("-1") (platform "2") when the talk can't start.
 */
JNIEXPORT jint JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_startTalk(JNIEnv *env, jclass c, jlong h)
{
    struct talker *t = T(h);
    int rtsp = strstr(t->json, "\"className\":\"RTSPTalk\"") != NULL;
    int direct = strstr(t->json, "\"className\":\"DirectTalk\"") != NULL;
    int http = strstr(t->json, "\"className\":\"DHHttpTalk\"") != NULL;
    int ok;
    if (rtsp) ok = strstr(t->json, "\"rtspURL\":\"rtsp://") != NULL;
    else if (direct) ok = strstr(t->json, "\"loginHandle\":\"") && !strstr(t->json, "\"loginHandle\":\"0\"");
    else if (http) ok = has(t->json, "httpURL");
    else ok = has(t->json, "token") || has(t->json, "dpRestToken") || has(t->json, "dpHandle");
    ok = ok && nested(t->json);
    t->talking = ok;
    if (t->listener) {
        jclass cls = (*env)->GetObjectClass(env, t->listener);
        if (ok) {
            (*env)->CallVoidMethod(env, t->listener, (*env)->GetMethodID(env, cls, "onTalkPlayReady", "()V"));
            check(env);
        }
        const char *code = (rtsp || direct || http) ? (ok ? "4" : "-1") : (ok ? "1" : "2");
        (*env)->CallVoidMethod(env, t->listener, (*env)->GetMethodID(env, cls, "onTalkResult", "(Ljava/lang/String;I)V"), (*env)->NewStringUTF(env, code), ok ? 0 : -1);
        check(env);
    }
    return 0;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_stopTalk(JNIEnv *env, jclass c, jlong h)
{
    T(h)->talking = T(h)->sampling = T(h)->sound = 0;
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_playSound(JNIEnv *env, jclass c, jlong h)
{
    if (!T(h)->talking) return -1;
    T(h)->sound = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_stopSound(JNIEnv *env, jclass c, jlong h)
{
    if (!T(h)->sound) return -1;
    T(h)->sound = 0;
    return 0;
}

/* one 20 ms frame of silence at the talk's sample rate and depth goes to onAudioRecord */
JNIEXPORT jint JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_startSampleAudio(JNIEnv *env, jclass c, jlong h)
{
    struct talker *t = T(h);
    if (!t->talking) return -1;
    t->sampling = 1;
    int rate = json_int(t->json, "sampleRate", 8000), depth = json_int(t->json, "sampleDepth", 16);
    int n = rate / 50 * (depth / 8);
    if (t->listener && n > 0) {
        jbyteArray data = (*env)->NewByteArray(env, n);
        jclass cls = (*env)->GetObjectClass(env, t->listener);
        (*env)->CallVoidMethod(env, t->listener, (*env)->GetMethodID(env, cls, "onAudioRecord", "([BIIII)V"),
                               data, n, rate, depth, json_int(t->json, "encodeType", 22));
        check(env);
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_stopSampleAudio(JNIEnv *env, jclass c, jlong h)
{
    if (!T(h)->sampling) return -1;
    T(h)->sampling = 0;
    return 0;
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_isOptHandleOK(JNIEnv *env, jclass c, jstring key, jlong h)
{
    return T(h)->talking && key && (*env)->GetStringUTFLength(env, key) > 0;
}

JNIEXPORT jlong JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_getRecvAudioCallBack(JNIEnv *env, jclass c, jlong h)
{
    return T(h)->talking ? (jlong)(intptr_t)&silence : 0;
}
