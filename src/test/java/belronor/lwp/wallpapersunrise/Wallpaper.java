package belronor.lwp.wallpapersunrise;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.Spinner;

import belronor.lwp.MainScreen;
import belronor.lwp.MenuScreen;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import device.RenderThread;

/**
 * Plays the system's part for the wallpaper in Robolectric, for the start and the tests: creates
 * the service and its engine, gives the engine a surface, shows and hides it and sends it touches,
 * while device.RenderThread draws the frames.
 */
class Wallpaper {
	final LiveWallpaper service = Robolectric.buildService(LiveWallpaper.class).create().get();
	final WallpaperService.Engine engine = service.onCreateEngine();
	final RenderThread frames;

	Wallpaper(int width, int height) throws InterruptedException {
		// The order matters. The engine and surface come first, then the GL. The first resize
		// creates the listener, and visibility comes last.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		frames = new RenderThread((AndroidGraphics) service.getLiveWallpaper().getGraphics());
		frames.surfaceCreated();
		resize(width, height);
		visible(true);
	}

	void resize(int width, int height) {
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGB_565, width, height);
		frames.surfaceChanged(width, height);
	}

	void visible(boolean visible) throws InterruptedException {
		// Engine.isVisible() reads this field. The system sets it before calling
		// onVisibilityChanged.
		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mReportedVisible", visible);
		// The backend's resume waits for a frame, so frames must be drawn meanwhile or the call
		// never returns.
		frames.whileDrawing(() -> engine.onVisibilityChanged(visible));
	}

	/** Sends a touch (MotionEvent.ACTION_DOWN or ACTION_MOVE) and draws the frame that delivers it. */
	void touch(int action, float x, float y) throws InterruptedException {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		// frames(0) draws exactly one frame, which delivers the queued touch.
		frames.frames(0);
	}

	/**
	 * The user opens the settings from the wallpaper picker, so the wallpaper is hidden, picks the
	 * background, bubble and speed at these positions (-1 leaves a spinner as it is) and goes back.
	 */
	void settings(int... picks) throws InterruptedException {
		// Hidden first, so showing the wallpaper again resumes it, and a resume is what applies
		// the picks.
		visible(false);
		ActivityController<LiveWallpaperSettings> settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup();
		int[] spinners = { R.id.sphinhnen, R.id.spbongbong, R.id.sptocdo };
		for (int i = 0; i < picks.length; i++)
			if (picks[i] >= 0) ((Spinner) settings.get().findViewById(spinners[i])).setSelection(picks[i]);
		// Spinner reports a new selection through a posted message, so the main looper must run
		// before the listeners write ValuesGame.
		shadowOf(Looper.getMainLooper()).idle();
		// The settings close before the wallpaper shows again, as when the user goes back.
		settings.pause().stop().destroy();
		visible(true);
	}

	/** The listener shows MainScreen, as it can, and draws a frame. */
	MainScreen showMainScreen() throws InterruptedException {
		MainScreen main = new MainScreen(service.context);
		service.context.setScreen(main);
		frames.frames(0);
		return main;
	}

	MenuScreen menu() {
		return (MenuScreen) service.context.getScreen();
	}

	/** The menu scene's touch bursts that are still on. */
	Array<PooledEffect> bursts() {
		return ReflectionHelpers.getField(menu(), "effects");
	}

	/** The name of the atlas region that an image shows. */
	static String region(Actor image) {
		// Throws ClassCastException unless the actor is an Image drawing an atlas region.
		return ((AtlasRegion) ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion()).name;
	}

	/** How many actors of each class the stage holds, by class name. */
	static Map<String, Integer> actors(Stage stage) {
		Map<String, Integer> count = new LinkedHashMap<String, Integer>();
		for (Actor actor : stage.getActors())
			count.merge(actor.getClass().getSimpleName(), 1, Integer::sum);
		return count;
	}
}
