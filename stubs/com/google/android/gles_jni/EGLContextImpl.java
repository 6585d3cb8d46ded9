package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL context, whose real one builds a native GL when EGL10 loads.
 * It holds no GL: device.RenderThread hands the renderer device.GLDriver instead.
 */
public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	/**
	 * Gives null here. The device's context gives its GL.
	 */
	@Override
	public GL getGL() {
		return null;
	}
}
