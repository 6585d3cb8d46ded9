package belronor.lwp.wallpapersunrise;

import android.view.MotionEvent;

import belronor.lwp.MainScreen;
import belronor.lwp.MenuScreen;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, not a test: runs the wallpaper as Android does, in Robolectric, and prints what its
 * scene holds. The README gives the command; its settings come as -D options:
 * surface=WIDTHxHEIGHT; background, bubble, speed: positions to pick in the settings' spinners;
 * touches="down:X,Y drag:X,Y ..."; screen=main shows MainScreen, panned to offset (0 to 1).
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	@Test
	public void start() throws Exception {
		// Must be WIDTHxHEIGHT. A missing or non-numeric part throws.
		String[] size = System.getProperty("surface", "480x800").split("x");
		Wallpaper wallpaper = new Wallpaper(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		// About half a second of frames before anything is read or picked.
		wallpaper.frames.frames(0.5f);
		// The settings open only if at least one pick is given. A missing pick is -1, which leaves
		// its spinner alone.
		if (!(System.getProperty("background", "") + System.getProperty("bubble", "") + System.getProperty("speed", "")).isEmpty())
			wallpaper.settings(pick("background"), pick("bubble"), pick("speed"));
		MenuScreen menu = wallpaper.menu();
		System.out.println("background: " + Wallpaper.region(menu.stage.getActors().first()));
		System.out.println("bubbles: " + menu.chooseBubbles + " at speed " + menu.tocdo);
		System.out.println("actors: " + Wallpaper.actors(menu.stage));
		for (String touch : System.getProperty("touches", "").trim().split("\\s+")) {
			// An empty "touches" splits into one empty string, which is skipped.
			if (touch.isEmpty()) continue;
			// "down:240,400" splits into down, 240 and 400. Any word but down is sent as a move.
			String[] at = touch.split("[:,]");
			wallpaper.touch(at[0].equals("down") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
					Float.parseFloat(at[1]), Float.parseFloat(at[2]));
			System.out.print(touch + " -> bursts at");
			for (PooledEffect burst : wallpaper.bursts())
				System.out.print(" (" + burst.getEmitters().first().getX() + ", " + burst.getEmitters().first().getY() + ")");
			System.out.println();
		}
		if ("main".equals(System.getProperty("screen"))) {
			MainScreen main = wallpaper.showMainScreen();
			// With no offset given the camera stays at the picture's left edge, 0.
			main.offsetChange(Float.parseFloat(System.getProperty("offset", "0")));
			Camera camera = ReflectionHelpers.getField(main, "camera");
			System.out.println("MainScreen camera: " + camera.position);
			System.out.println("MainScreen actors: " + Wallpaper.actors(ReflectionHelpers.getField(main, "stage")));
		}
	}

	static int pick(String choice) {
		return Integer.parseInt(System.getProperty(choice, "-1"));
	}
}
