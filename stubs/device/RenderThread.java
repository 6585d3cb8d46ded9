package device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GL render thread (GLSurfaceView's GLThread), which cannot get a GL
 * here. It calls the backend's renderer as that thread does, with GLDriver for the GL: once the
 * surface is there, then a frame every 1/60 s. Frames run on the caller's thread.
 */
public class RenderThread {
	private static final GL10 GL = (GL10) GLDriver.GL;
	private final AndroidGraphics graphics;

	public RenderThread(AndroidGraphics graphics) {
		this.graphics = graphics;
	}

	/** The surface is there: the renderer gets the GL. */
	public void surfaceCreated() {
		EGLConfig[] configs = new EGLConfig[1];
		((EGL10) EGLContext.getEGL()).eglChooseConfig(null, null, configs, 1, new int[1]);
		graphics.onSurfaceCreated(GL, configs[0]);
		graphics.setGL20(GLDriver.GL);
	}

	/** The surface has a new size: the renderer gets it, creating the listener the first time. */
	public void surfaceChanged(int width, int height) {
		graphics.onSurfaceChanged(GL, width, height);
	}

	/** Draws frames for the given time. */
	public void frames(float seconds) throws InterruptedException {
		// Draws on the caller's thread, at least one frame, since the time is checked after
		// drawing. GLThread draws on its own thread.
		long end = System.nanoTime() + (long) (seconds * 1e9f);
		do {
			graphics.onDrawFrame(GL);
			Thread.sleep(16);
		} while (System.nanoTime() < end);
	}

	/** Runs a call that waits for a frame, as the backend's resume does, while frames are drawn. */
	public void whileDrawing(Runnable call) throws InterruptedException {
		Thread caller = new Thread(call);
		caller.start();
		while (caller.isAlive()) {
			graphics.onDrawFrame(GL);
			caller.join(16);
		}
	}
}
