/*
 * Stand-in for the game's native library "megjb" (its C++ core on cocos2d-x), which is not rebuilt here.
 * It binds only NativeCallBack.PayOK and logs each result as "PayOK <applicationid> <Amount> <orderNo>".
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_WildOx_NativeCallBack_PayOK(JNIEnv *env, jobject self,
		jstring applicationid, jstring amount, jstring orderNo) {
	jstring args[3] = {applicationid, amount, orderNo};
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
