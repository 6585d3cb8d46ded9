/*
 * Checks the menu scene's moving decorations in a Robolectric wallpaper of 480 by 800. Bubble and
 * falling-sprite counts and pictures follow the settings read when the scene is made, a bubble
 * turns back at the bounds, a falling sprite restarts at the top, and pulsing decorations jump
 * after each pulse.
 */
package belronor.lwp.wallpapersunrise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import belronor.lwp.Bongbong;
import belronor.lwp.Bubbles;
import belronor.lwp.Heart;
import belronor.lwp.LaRoi;
import belronor.lwp.MenuScreen;
import belronor.lwp.Star;
import belronor.lwp.ValuesGame;
import belronor.lwp.yStar;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecorationsTest {

	@Test
	public void theStageHoldsTheChosenBubblesAndFallingSprites() throws Exception {
		// These are set before the scene is built and changed right after, so the checks below
		// show that the scene keeps the values it read at creation.
		ValuesGame.bongbong = "buble03";
		ValuesGame.soluong = 3;
		MenuScreen menu = new Wallpaper(480, 800).menu();
		ValuesGame.bongbong = "buble01";
		ValuesGame.soluong = 8;
		Map<String, Integer> actors = Wallpaper.actors(menu.stage);
		// Both the bubbles and the falling sprites number soluong, 3 here, not the 8 set
		// afterwards.
		assertEquals((Integer) 3, actors.get("Bubbles"));
		assertEquals((Integer) 3, actors.get("LaRoi"));
		for (Actor actor : menu.stage.getActors())
			if (actor instanceof Bubbles) {
				assertEquals("buble03", Wallpaper.region(((Bubbles) actor).bubbles));
				assertEquals(menu.tocdo, ((Bubbles) actor).tocdo, 0);
			}
	}

	@Test
	public void aBubbleTurnsBackAtTheEdgesOfTheView() throws Exception {
		new Wallpaper(480, 800);
		Bubbles bubble = new Bubbles(320, 480, "buble01", 1);
		// Starting from x = 320 − width with rx = 1.5, and from y = 0 with ry = −1.5, the step is
		// expected to turn back: x ends at 318.5 − width and y at 1.5.
		bubble.xx = 320 - bubble.width;
		bubble.rx = 1.5f;
		bubble.yy = 0;
		bubble.ry = -1.5f;
		bubble.act(0.016f);
		assertEquals(318.5f - bubble.width, bubble.xx, 1e-3);
		assertEquals(1.5f, bubble.yy, 1e-3);
		assertEquals(bubble.xx, bubble.bubbles.getX(), 0);
		assertEquals(bubble.yy, bubble.bubbles.getY(), 0);
	}

	@Test
	public void aFallingSpriteStartsAgainAtTheTopOnceItLeavesTheView() throws Exception {
		new Wallpaper(480, 800);
		LaRoi laroi = new LaRoi();
		// Below the bottom at −11, the one child is expected back at y = 480, reused rather than
		// replaced.
		laroi.getChildren().first().setY(-11);
		laroi.act(0.016f);
		assertEquals(1, laroi.getChildren().size);
		assertEquals(480, laroi.getChildren().first().getY(), 0);
		laroi.getChildren().first().setX(331);
		laroi.act(0.016f);
		assertEquals(1, laroi.getChildren().size);
		assertEquals(480, laroi.getChildren().first().getY(), 0);
		assertTrue(laroi.getChildren().first().getX() < 240);
	}

	@Test
	public void aPulsingDecorationStandsAtANewSpotAfterItsPulseAndGoesOn() throws Exception {
		new Wallpaper(480, 800);
		for (Group pulse : new Group[] { new Star(), new yStar(), new Bongbong(), new Heart() }) {
			Actor picture = pulse.getChildren().first();
			float x = picture.getX(), y = picture.getY(), seconds = 0;
			// The 7 s cap ends the loop for a picture that never moves, so the assert below fails
			// rather than hangs.
			while (picture.getX() == x && picture.getY() == y && seconds < 7) {
				pulse.act(0.1f);
				seconds += 0.1f;
			}
			// Growing and shrinking take 1 to 3 s each.
			assertTrue(seconds > 1.9f && seconds < 6.5f);
			// After the jump the picture is again 1 by 1 in its group, with one action still
			// running.
			assertSame(pulse, picture.getParent());
			assertEquals(1, picture.getWidth(), 0);
			assertEquals(1, picture.getHeight(), 0);
			assertEquals(1, picture.getActions().size);
		}
	}
}
