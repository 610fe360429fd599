/* Stand-in for libCommonSDK's stream crypter (Encrypter, Decrypter): a keyed XOR cipher with a small head ("LCE1", key check, clear header length), digests by FNV-1a. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

#define HEAD 8   /* "LCE1", key check byte, reserved, clear header length (2 bytes) */

static unsigned char key_at(const char *k, size_t klen, size_t i) { return (unsigned char)(k[i % klen] ^ (i * 31)); }

static unsigned char key_check(const char *k)
{
    unsigned char s = 0x5a;
    for (; *k; k++) s = (unsigned char)(s * 33 + (unsigned char)*k);
    return s;
}

static uint64_t fnv(const char *a, const char *b, uint64_t h)
{
    for (; a && *a; a++) h = (h ^ (unsigned char)*a) * 1099511628211ULL;
    for (; b && *b; b++) h = (h ^ (unsigned char)*b) * 1099511628211ULL;
    return h;
}

JNIEXPORT jlong JNICALL Java_com_lorreno_common_crypt_Encrypter_createEncrypter(JNIEnv *env, jclass c, jint type) { return type >= 0 && type <= 2 ? type + 1 : 0; }
JNIEXPORT jint JNICALL Java_com_lorreno_common_crypt_Encrypter_destroyEncrypter(JNIEnv *env, jclass c, jlong h) { return 0; }
JNIEXPORT jlong JNICALL Java_com_lorreno_common_crypt_Decrypter_createDecrypter(JNIEnv *env, jclass c, jint type) { return type >= 0 && type <= 2 ? type + 1 : 0; }
JNIEXPORT jint JNICALL Java_com_lorreno_common_crypt_Decrypter_destroyDecrypter(JNIEnv *env, jclass c, jlong h) { return 0; }

/* 0 ok, 1 data incomplete, 2 already encrypted, 3 buffer too small, 99 no key; the first `header` bytes stay clear */
JNIEXPORT jint JNICALL Java_com_lorreno_common_crypt_Encrypter_encryptData(JNIEnv *env, jclass c, jlong h, jbyteArray data, jint len, jstring key, jint header, jint max, jbyteArray out, jintArray outLen)
{
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    size_t klen = strlen(k);
    jint ret = 0;
    jint total = len + HEAD;
    if (!klen) ret = 99;
    else if (len <= 0 || len > (*env)->GetArrayLength(env, data) || header < 0 || header > len) ret = 1;
    else if (total > max || total > (*env)->GetArrayLength(env, out)) ret = 3;
    if (!ret) {
        jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
        if (len >= 4 && memcmp(in, "LCE1", 4) == 0) {
            ret = 2;
        } else {
            jbyte *o = (*env)->GetByteArrayElements(env, out, NULL);
            memcpy(o, "LCE1", 4);
            o[4] = (jbyte)key_check(k);
            o[5] = 0;
            o[6] = (jbyte)(header >> 8);
            o[7] = (jbyte)header;
            for (jint i = 0; i < len; i++) o[HEAD + i] = i < header ? in[i] : (jbyte)(in[i] ^ key_at(k, klen, i - header));
            (*env)->ReleaseByteArrayElements(env, out, o, 0);
            (*env)->SetIntArrayRegion(env, outLen, 0, 1, &total);
        }
        (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    }
    (*env)->ReleaseStringUTFChars(env, key, k);
    return ret;
}

/* the 32 hex characters of the check value over (psk, source) */
JNIEXPORT jint JNICALL Java_com_lorreno_common_crypt_Encrypter_verifyCrypt(JNIEnv *env, jclass c, jlong h, jstring psk, jstring source, jbyteArray out, jintArray outLen)
{
    if ((*env)->GetArrayLength(env, out) < 32) return 3;
    const char *p = (*env)->GetStringUTFChars(env, psk, NULL);
    const char *s = (*env)->GetStringUTFChars(env, source, NULL);
    char hex[33];
    jint ret = p[0] ? 0 : 1;
    snprintf(hex, sizeof(hex), "%016llx%016llx", (unsigned long long)fnv(p, s, 14695981039346656037ULL), (unsigned long long)fnv(s, p, 0x9e3779b97f4a7c15ULL));
    (*env)->ReleaseStringUTFChars(env, psk, p);
    (*env)->ReleaseStringUTFChars(env, source, s);
    if (ret) return ret;
    jint n = 32;
    (*env)->SetByteArrayRegion(env, out, 0, 32, (const jbyte *)hex);
    (*env)->SetIntArrayRegion(env, outLen, 0, 1, &n);
    return 0;
}

/* a 16-byte key derived from the peer's key, written into the caller's buffer */
JNIEXPORT jboolean JNICALL Java_com_lorreno_common_crypt_Encrypter_computeSecretKey(JNIEnv *env, jclass c, jlong h, jstring peer, jbyteArray out, jintArray outLen)
{
    if ((*env)->GetStringUTFLength(env, peer) == 0 || (*env)->GetArrayLength(env, out) < 16) return JNI_FALSE;
    const char *p = (*env)->GetStringUTFChars(env, peer, NULL);
    uint64_t a = fnv(p, "key", 14695981039346656037ULL), b = fnv("key", p, 14695981039346656037ULL);
    (*env)->ReleaseStringUTFChars(env, peer, p);
    jbyte key[16];
    for (int i = 0; i < 8; i++) { key[i] = (jbyte)(a >> (8 * i)); key[8 + i] = (jbyte)(b >> (8 * i)); }
    jint n = 16;
    (*env)->SetByteArrayRegion(env, out, 0, 16, key);
    (*env)->SetIntArrayRegion(env, outLen, 0, 1, &n);
    return JNI_TRUE;
}

static jint decrypt(JNIEnv *env, jbyteArray seg, jint len, jstring key, jbyteArray out, jintArray outLen, int with_head)
{
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    size_t klen = strlen(k);
    jint ret = 0, skip = with_head ? HEAD : 0, header = 0;
    jbyte *in = (*env)->GetByteArrayElements(env, seg, NULL);
    if (!klen) ret = 2;
    else if (len < skip || len > (*env)->GetArrayLength(env, seg)) ret = 1;
    else if (with_head && memcmp(in, "LCE1", 4) != 0) ret = 3;
    else if (with_head && (unsigned char)in[4] != key_check(k)) ret = 2;
    else if (len - skip > (*env)->GetArrayLength(env, out)) ret = 5;
    if (!ret) {
        if (with_head) header = ((unsigned char)in[6] << 8) | (unsigned char)in[7];
        jint n = len - skip;
        jbyte *o = (*env)->GetByteArrayElements(env, out, NULL);
        for (jint i = 0; i < n; i++) o[i] = i < header ? in[skip + i] : (jbyte)(in[skip + i] ^ key_at(k, klen, i - header));
        (*env)->ReleaseByteArrayElements(env, out, o, 0);
        (*env)->SetIntArrayRegion(env, outLen, 0, 1, &n);
    }
    (*env)->ReleaseByteArrayElements(env, seg, in, JNI_ABORT);
    (*env)->ReleaseStringUTFChars(env, key, k);
    return ret;
}

/* 0 ok, 1 incomplete, 2 wrong key, 3 not encrypted, 5 buffer too small */
JNIEXPORT jint JNICALL Java_com_lorreno_common_crypt_Decrypter_decryptDataWithHead(JNIEnv *env, jclass c, jlong h, jbyteArray seg, jint len, jstring key, jbyteArray out, jintArray outLen)
{
    return decrypt(env, seg, len, key, out, outLen, 1);
}

JNIEXPORT jint JNICALL Java_com_lorreno_common_crypt_Decrypter_decryptDataWithoutHead(JNIEnv *env, jclass c, jlong h, jbyteArray seg, jint len, jstring key, jbyteArray out, jintArray outLen)
{
    return decrypt(env, seg, len, key, out, outLen, 0);
}
