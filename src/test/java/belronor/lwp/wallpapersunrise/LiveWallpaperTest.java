/*
 * Checks the menu scene as the wallpaper starts: its background follows the chosen setting and its
 * decorations come in fixed counts. Touches add particle bursts, which go back to their pool once
 * finished.
 */
package belronor.lwp.wallpapersunrise;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import belronor.lwp.MenuScreen;
import belronor.lwp.ValuesGame;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.utils.Array;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

	@Test
	public void startsWithTheChosenBackgroundAndItsDecorations() throws Exception {
		// This is changed back right after the scene is built, so the first actor still shows the
		// background read at creation.
		ValuesGame.hinhnen = "wallpaper3";
		MenuScreen menu = new Wallpaper(480, 800).menu();
		ValuesGame.hinhnen = "wallpaper1";
		assertEquals("wallpaper3", Wallpaper.region(menu.stage.getActors().first()));
		Map<String, Integer> actors = Wallpaper.actors(menu.stage);
		assertEquals((Integer) 5, actors.get("Star"));
		assertEquals((Integer) 5, actors.get("yStar"));
		assertEquals((Integer) 4, actors.get("Bongbong"));
		assertEquals((Integer) 5, actors.get("Heart"));
	}

	@Test
	public void touchesSpawnBurstsThatLeaveWhenFinished() throws Exception {
		Wallpaper wallpaper = new Wallpaper(480, 800);
		Array<PooledEffect> bursts = wallpaper.bursts();
		// A press adds two bursts and a drag adds two more. All four sit at (160, 240), which is
		// 240 × 2/3 and 400 × 0.6.
		wallpaper.touch(MotionEvent.ACTION_DOWN, 240, 400);
		assertEquals(2, bursts.size);
		wallpaper.touch(MotionEvent.ACTION_MOVE, 240, 400);
		assertEquals(4, bursts.size);
		for (PooledEffect burst : bursts) {
			assertEquals(160, burst.getEmitters().first().getX(), 0);
			assertEquals(240, burst.getEmitters().first().getY(), 0);
		}
		// One second of frames finishes every burst, so all four leave the list and are free again
		// in the scene's pool.
		wallpaper.frames.frames(1);
		assertEquals(0, bursts.size);
		ParticleEffectPool pool = ReflectionHelpers.getField(wallpaper.menu(), "pool");
		assertEquals(4, pool.getFree());
	}
}
