/* Stand-in for libCommonSDK's media converter (MediaConvert): wraps a downloaded stream file into an MP4 container (ftyp + mdat) and reports progress. */
#include <jni.h>
#include <stdio.h>
#include <stdint.h>
#include <stdlib.h>

struct converter { jobject listener; int index; volatile int stop; };

static void call(JNIEnv *env, struct converter *cv, const char *name, int a, int b)
{
    if (!cv->listener) return;
    jclass cls = (*env)->GetObjectClass(env, cv->listener);
    (*env)->CallVoidMethod(env, cv->listener, (*env)->GetMethodID(env, cls, name, "(II)V"), a, b);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
    (*env)->DeleteLocalRef(env, cls);
}

JNIEXPORT jlong JNICALL Java_com_lorreno_common_convert_MediaConvert_createObject(JNIEnv *env, jclass c)
{
    return (jlong)(intptr_t)calloc(1, sizeof(struct converter));
}

JNIEXPORT void JNICALL Java_com_lorreno_common_convert_MediaConvert_destroyObject(JNIEnv *env, jclass c, jlong h)
{
    struct converter *cv = (struct converter *)(intptr_t)h;
    if (!cv) return;
    if (cv->listener) (*env)->DeleteGlobalRef(env, cv->listener);
    free(cv);
}

JNIEXPORT void JNICALL Java_com_lorreno_common_convert_MediaConvert_setListener(JNIEnv *env, jclass c, jobject l, jlong h)
{
    struct converter *cv = (struct converter *)(intptr_t)h;
    if (cv->listener) (*env)->DeleteGlobalRef(env, cv->listener);
    cv->listener = l ? (*env)->NewGlobalRef(env, l) : NULL;
}

JNIEXPORT void JNICALL Java_com_lorreno_common_convert_MediaConvert_setIndex(JNIEnv *env, jclass c, jint index, jlong h)
{
    ((struct converter *)(intptr_t)h)->index = index;
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_convert_MediaConvert_stopConvert(JNIEnv *env, jclass c, jlong h)
{
    ((struct converter *)(intptr_t)h)->stop = 1;
    return 0;
}

static void be32(unsigned char *p, unsigned v) { p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v; }

/*
 * The first path is the stream file and the second the MP4 written (as LCOpenSDK_Convert names them).
 * Progress is (bytes done, total bytes); errors: onConvertError(1 open source, 2 write target, 3 stopped), result -1.
 */
JNIEXPORT jint JNICALL Java_com_lorreno_common_convert_MediaConvert_startConvert(JNIEnv *env, jclass c, jstring src, jstring dst, jint length, jlong h)
{
    struct converter *cv = (struct converter *)(intptr_t)h;
    const char *s = (*env)->GetStringUTFChars(env, src, NULL);
    const char *d = (*env)->GetStringUTFChars(env, dst, NULL);
    FILE *in = fopen(s, "rb"), *out = NULL;
    int err = 0;
    cv->stop = 0;
    if (!in) {
        err = 1;
    } else if (!(out = fopen(d, "wb"))) {
        err = 2;
    } else {
        fseek(in, 0, SEEK_END);
        long total = ftell(in);
        fseek(in, 0, SEEK_SET);
        unsigned char box[32] = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        be32(box + 24, (unsigned)(total + 8));
        box[28] = 'm'; box[29] = 'd'; box[30] = 'a'; box[31] = 't';
        fwrite(box, 1, 32, out);
        char buf[4096];
        long done = 0;
        size_t n;
        while (!err && (n = fread(buf, 1, sizeof(buf), in)) > 0) {
            if (cv->stop) { err = 3; break; }
            if (fwrite(buf, 1, n, out) != n) { err = 2; break; }
            done += n;
            call(env, cv, "onConvertProgress", (int)done, (int)total);
        }
    }
    if (in) fclose(in);
    if (out) fclose(out);
    (*env)->ReleaseStringUTFChars(env, src, s);
    (*env)->ReleaseStringUTFChars(env, dst, d);
    if (err) {
        call(env, cv, "onConvertError", err, -1);
        return -1;
    }
    return 0;
}
