/* Stand-in for libCommonSDK, the closed native media library: JNI functions for the natives the jobs reach. */
#include <jni.h>
