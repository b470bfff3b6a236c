/* Stand-in for the pen drawing library libbbbdraw.so that MyApplication loads with
 * System.loadLibrary("bbbdraw"). No Java class of the project declares a native method from it,
 * so the stand-in only has to exist and load; build/android.sh compiles it for the host JVM. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
