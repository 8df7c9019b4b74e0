/*
 * Stand-in for the game's native library "megjb" (its C++ core on cocos2d-x), which is not rebuilt here.
 * It binds only NativeCallBack.PayOK and logs each result as "PayOK <payCode> <Amount> <result>".
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_WildOx_NativeCallBack_PayOK(JNIEnv *env, jobject self,
		jstring payCode, jstring amount, jstring result) {
	jstring args[3] = {payCode, amount, result};
	const char *text[3];
	char line[512];
	for (int i = 0; i < 3; i++)
		text[i] = args[i] ? (*env)->GetStringUTFChars(env, args[i], NULL) : "null";
	snprintf(line, sizeof line, "PayOK %s %s %s", text[0], text[1], text[2]);
	for (int i = 0; i < 3; i++)
		if (args[i])
			(*env)->ReleaseStringUTFChars(env, args[i], text[i]);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "megjb"), (*env)->NewStringUTF(env, line));
}
