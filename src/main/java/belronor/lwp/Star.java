/*
 * Draws one star image that twinkles endlessly. starBright places it at a random point as a 1 by 1
 * square and scales it up and back, each half taking the same 1 to 3 seconds. It then removes it
 * and repeats at a new point.
 */
package belronor.lwp;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class Star extends Group {
	Texture st;
	Random r = new Random();
	private Image star = new Image(
			MyGdxLiveWallpaper.getAtlas()
			.findRegion("star"));

	public Star() {
		// starBright's 1 by 1 bounds replace this size, so the visible size comes from the scale
		// alone.
		star.setSize(35,35);
		starBright();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	// Viet Ham Sang "Star"
	public void starBright() {
		final int time;
		int tt;
		tt = r.nextInt(30);
		int xx;
		int yy;
		// chieu rong : 320 dai: 480
		xx = r.nextInt(MenuScreen.VIRTUAL_WIDTH);
		yy = r.nextInt(MenuScreen.VIRTUAL_HEIGHT);
		time = r.nextInt(3) + 1;
		star.setBounds(xx, yy, 1, 1);
		int origin = tt + 10;
		star.addAction(Actions.sequence(Actions.scaleTo(origin, origin,
				time), Actions.run(new Runnable() {
					public void run() {
						star.addAction(Actions.sequence(Actions
								.scaleTo(1, 1, time),
								Actions.run(new Runnable() {
									public void run() {
										star.remove();
										starBright();
									}
								})));
					}
				})));
		addActor(star);
	}
}
