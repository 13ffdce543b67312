/*
 * The host's part, beside the test-side EGLContext: the framework's EGL context handle, whose GL is
 * native code the host lacks (EGL10's constants create one). It holds the handle alone.
 */
package com.google.android.gles_jni

import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL

class EGLContextImpl(@JvmField val mEGLContext: Long) : EGLContext() {
    override fun getGL(): GL = throw UnsupportedOperationException("the host has no GL")
}
