/*
 * Runs the wallpaper scene as a libGDX live wallpaper service. When the application is created, it
 * builds the scene listener and a configuration with wallpaper touch events on, then passes both
 * to initialize. It keeps the listener, the configuration and the engine in public fields so other
 * code can reach them.
 */
package belronor.lwp.wallpapersunrise;

import belronor.lwp.MyGdxLiveWallpaper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class LiveWallpaper extends AndroidLiveWallpaperService {

	public MyGdxLiveWallpaper context;

	public AndroidApplicationConfiguration config;
	

	public Engine engine;

	/*
	 * @see com.badlogic.gdx.backends.android.AndroidLiveWallpaperService#
	 * createConfig()
	 */
	public AndroidApplicationConfiguration createConfig() {
		this.config = new AndroidApplicationConfiguration();
		// This libGDX flag lets touches on the home screen reach the scene.
		this.config.getTouchEventsForLiveWallpaper = true;
		return this.config;
	}

	/*
	 * @see
	 * com.badlogic.gdx.backends.android.AndroidLiveWallpaperService#createListener
	 * ()
	 */
	public ApplicationListener createListener() {
		this.context = new MyGdxLiveWallpaper();
		return this.context;
	}

	/*
	 * @see com.badlogic.gdx.backends.android.AndroidLiveWallpaperService#
	 * onCreateApplication()
	 */
	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		// Java evaluates arguments left to right, so context is assigned before config.
		initialize(createListener(), createConfig());
	}

	/*
	 * @see com.badlogic.gdx.backends.android.AndroidLiveWallpaperService#
	 * onCreateEngine()
	 */
	@Override
	public Engine onCreateEngine() {
		// Keeps the engine the superclass creates instead of building a new one.
		this.engine = super.onCreateEngine();
		return this.engine;
	}

	public void offsetChange(ApplicationListener listener, float xOffset,
			float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {
		// Home screen scrolling does not move the scene.
	}

}
