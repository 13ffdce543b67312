/*
 * The host's part: the phone's GPU driver behind EGL, which the host lacks (its EGL is native code).
 * Robolectric loads javax.* classes as they are, so this class stands in front of the framework's on
 * the test class path: one configuration whose largest surface is 4096 pixels (what the image cropper
 * asks for before it decodes a photo).
 */
package javax.microedition.khronos.egl

import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL

abstract class EGLContext {
    abstract fun getGL(): GL

    companion object {
        private val gpu = Proxy.newProxyInstance(EGL10::class.java.classLoader, arrayOf(EGL10::class.java)) { _, method, args ->
            when (method.name) {
                "eglGetConfigs" -> true.also { (args[3] as IntArray)[0] = 1 }
                "eglGetConfigAttrib" -> true.also { (args[3] as IntArray)[0] = 4096 }
                else -> if (method.returnType == java.lang.Boolean.TYPE) true else null
            }
        } as EGL

        @JvmStatic
        fun getEGL(): EGL = gpu
    }
}
