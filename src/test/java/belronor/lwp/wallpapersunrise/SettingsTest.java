/*
 * Checks the settings activity through Wallpaper.settings. Picks reach the scene rebuilt on
 * resume, reopening without picks keeps the scene and shows the earlier picks, and a listener for
 * no spinner changes nothing.
 */
package belronor.lwp.wallpapersunrise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.widget.Spinner;

import belronor.lwp.Bubbles;
import belronor.lwp.MenuScreen;
import belronor.lwp.ValuesGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The tests write ValuesGame's static fields, which outlive a test, so each test ends by
	 * setting them back.
	 */
	@After
	public void defaults() {
		ValuesGame.hinhnen = "wallpaper1";
		ValuesGame.hinh = 0;
		ValuesGame.bongbong = "buble01";
		ValuesGame.bong = 0;
		ValuesGame.tocdo = 1;
		ValuesGame.setting = false;
	}

	@Test
	public void picksShowInTheResumedScene() throws Exception {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		// Positions 2, 1 and 2 are expected to give wallpaper3, buble02 and a speed of 0.23.
		wallpaper.settings(2, 1, 2);
		MenuScreen menu = wallpaper.menu();
		assertEquals("wallpaper3", Wallpaper.region(menu.stage.getActors().first()));
		// A bubble is expected at index 20; the background and the 19 decorations counted in
		// LiveWallpaperTest make twenty actors before it.
		Bubbles bubble = (Bubbles) menu.stage.getActors().get(20);
		assertEquals("buble02", Wallpaper.region(bubble.bubbles));
		assertEquals(0.23f, bubble.tocdo, 1e-6);
	}

	@Test
	public void reopeningKeepsTheEarlierPicksAndChangesNothing() throws Exception {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		wallpaper.settings(4, 3, 0);
		MenuScreen menu = wallpaper.menu();
		// Opening and closing with no picks must leave ValuesGame.setting false, the flag that
		// resume checks, so the same scene stays.
		wallpaper.settings();
		assertSame(menu, wallpaper.menu());
		assertEquals("wallpaper5", ValuesGame.hinhnen);
		assertEquals("buble04", ValuesGame.bongbong);
		assertEquals(0, ValuesGame.tocdo);
		// A fresh activity opens each spinner at the stored position, as chon selects it.
		LiveWallpaperSettings settings = Robolectric.setupActivity(LiveWallpaperSettings.class);
		assertEquals(4, ((Spinner) settings.findViewById(R.id.sphinhnen)).getSelectedItemPosition());
		assertEquals(3, ((Spinner) settings.findViewById(R.id.spbongbong)).getSelectedItemPosition());
		assertEquals(0, ((Spinner) settings.findViewById(R.id.sptocdo)).getSelectedItemPosition());
	}

	@Test
	public void aListenerForNoSettingChangesNothing() {
		// Index 3 matches none of the three spinners, which use 0 to 2.
		new getSpinner(3).onItemSelected(null, null, 2, 2);
		assertEquals("wallpaper1", ValuesGame.hinhnen);
		assertEquals(0, ValuesGame.hinh);
		assertEquals("buble01", ValuesGame.bongbong);
		assertEquals(0, ValuesGame.bong);
		assertEquals(1, ValuesGame.tocdo);
		assertFalse(ValuesGame.setting);
	}
}
