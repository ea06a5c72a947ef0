/* Stand-in for the game's native library: it logs each message sent to the game. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_pridezo_hiddenobjectworld_AndroidNDKHelper_CPPNativeCallHandler(JNIEnv *env, jclass c, jstring json)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), json);
}
