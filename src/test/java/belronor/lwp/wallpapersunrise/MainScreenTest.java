/*
 * Checks MainScreen's panning camera and its background on resize, reading its private camera and
 * stage by reflection.
 */
package belronor.lwp.wallpapersunrise;

import static org.junit.Assert.assertEquals;

import belronor.lwp.MainScreen;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void offsetsPanFromThePicturesLeftEdgeToItsRightEdge() throws Exception {
		// The 64x32 picture at the view's height, 512 / 480 * 800, is 1706.67 wide; the view is 512.
		MainScreen main = new Wallpaper(480, 800).showMainScreen();
		Camera camera = ReflectionHelpers.getField(main, "camera");
		main.offsetChange(0);
		// Offset 0 puts the camera's centre half a view, 256, from the left edge. Offset 0.5 puts
		// it at the middle, 1706.67 / 2 = 853.33, and offset 1 at 1706.67 − 256 = 1450.67.
		assertEquals(256, camera.position.x, 0.01);
		main.offsetChange(0.5f);
		assertEquals(853.33, camera.position.x, 0.01);
		main.offsetChange(1);
		assertEquals(1450.67, camera.position.x, 0.01);
	}

	@Test
	public void resizesKeepOneBackgroundSizedForTheLastSize() throws Exception {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		Stage stage = ReflectionHelpers.getField(wallpaper.showMainScreen(), "stage");
		wallpaper.resize(800, 480);
		wallpaper.resize(720, 1280);
		// After two resizes one background is left, fitted to 720 by 1280: its height is 512 / 720
		// × 1280 = 910.22 and its width twice that, since the picture is 64 by 32.
		assertEquals(1, stage.getActors().size);
		Actor background = stage.getActors().first();
		assertEquals(910.22, background.getHeight(), 0.01);
		assertEquals(1820.44, background.getWidth(), 0.01);
	}
}
