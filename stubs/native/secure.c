/* Stand-in for the native library 'secure' that SecureLibrary loads: the real library holds the
 * app's built-in config, which is hidden and not supplied, so no built-in config is given. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_qr_cbs_scanner_module_library_SecureLibrary_nativeRetrieveConfig(JNIEnv *env, jclass cls) {
    return NULL;
}
