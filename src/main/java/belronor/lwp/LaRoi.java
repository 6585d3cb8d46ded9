/*
 * Drops one spinning image from the top edge and drifts it right and down each frame until it
 * leaves the area, then spawns a fresh one. KhoiTaoLaRoi picks an image through k and places it.
 * actionsText sets the drift step and a rotation that never ends. act moves whichever image k
 * names and restarts the cycle once it is off screen.
 */
package belronor.lwp;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class LaRoi extends Group {
	Image canh1, canh2, canh3, canh4;
	int k;
	Texture st;
	float xx, yy;
	int tt;
	Random r = new Random();
	private Image star;
	int time;

	private TextureAtlas atlasMenu = MyGdxLiveWallpaper.getAtlas();

	public LaRoi() {
		KhoiTaoLaRoi();
	}

	public void KhoiTaoLaRoi() {
		int w, kc;
		w = 15;
		kc = 35;
		canh1 = new Image(atlasMenu.findRegion("btraitim"));
		canh2 = new Image(atlasMenu.findRegion("bongbong"));
		canh3 = new Image(atlasMenu.findRegion("btraitim"));
		canh4 = new Image(atlasMenu.findRegion("bongbong"));
		// k is 1 to 4. Images 1 and 3 use one atlas region, 2 and 4 the other.
		k = r.nextInt(4) + 1;
		if (k == 1) {
			float size;
			// The side is 15 to 49, because nextInt(35) gives 0 to 34 and 15 is added.
			size = r.nextInt(kc) + w;
			// x is -80 to 239 and y starts at the top edge, so the image enters from above.
			canh1.setBounds(r.nextInt(MenuScreen.VIRTUAL_WIDTH) - 80,
					MenuScreen.VIRTUAL_HEIGHT, size, size);
			addActor(canh1);
			actionsText(canh1);
		}
		if (k == 2) {
			float size;
			size = r.nextInt(kc) + w;
			canh2.setBounds(r.nextInt(MenuScreen.VIRTUAL_WIDTH) - 80,
					MenuScreen.VIRTUAL_HEIGHT, size, size);
			addActor(canh2);
			actionsText(canh2);
		}
		if (k == 3) {
			float size;
			size = r.nextInt(kc) + w;
			canh3.setBounds(r.nextInt(MenuScreen.VIRTUAL_WIDTH) - 80,
					MenuScreen.VIRTUAL_HEIGHT, size, size);
			addActor(canh3);
			actionsText(canh3);
		}
		if (k == 4) {
			float size;
			size = r.nextInt(kc) + w;
			canh4.setBounds(r.nextInt(MenuScreen.VIRTUAL_WIDTH) - 80,
					MenuScreen.VIRTUAL_HEIGHT, size, size);
			addActor(canh4);
			actionsText(canh4);
		}
	}

	public void act(float delta) {
		super.act(delta);
		switch (k) {
		case 1:
			// The step is added once per frame and is not scaled by delta, so the speed follows
			// the frame rate.
			canh1.setPosition(canh1.getX() + xx, canh1.getY() - yy);
			addActor(canh1);
			// Passing the right edge plus 10, or going below -10, ends this drop. KhoiTaoLaRoi
			// then picks new values for k, position, size and step.
			if (canh1.getX() > MenuScreen.VIRTUAL_WIDTH + 10 || canh1.getY() < -10) {
				canh1.remove();
				KhoiTaoLaRoi();
			}
			break;
		case 2:
			canh2.setPosition(canh2.getX() + xx, canh2.getY() - yy);
			addActor(canh2);
			if (canh2.getX() > MenuScreen.VIRTUAL_WIDTH + 10 || canh2.getY() < -10) {
				canh2.remove();
				KhoiTaoLaRoi();
			}
			break;
		case 3:
			canh3.setPosition(canh3.getX() + xx, canh3.getY() - yy);
			addActor(canh3);
			if (canh3.getX() > MenuScreen.VIRTUAL_WIDTH + 10 || canh3.getY() < -10) {
				canh3.remove();
				KhoiTaoLaRoi();
			}
			break;
		case 4:
			canh4.setPosition(canh4.getX() + xx, canh4.getY() - yy);
			addActor(canh4);
			if (canh4.getX() > MenuScreen.VIRTUAL_WIDTH + 10 || canh4.getY() < -10) {
				canh4.remove();
				KhoiTaoLaRoi();
			}
			break;
		}
	}

	public void actionsText(Image img) {
		// time is 0 to 19, so one full turn takes 35 to 54 seconds.
		time = r.nextInt(20);
		// xx becomes 0.05, 0.10 or 0.15 units per frame.
		xx = r.nextInt(3) + 1;
		xx *= 0.05;
		tt = r.nextInt(3) + 1;
		// nextInt(1) always returns 0, so yy is always 0.05 units per frame.
		yy = r.nextInt(1) + 1;
		yy *= 0.05;
		img.addAction(Actions.forever(Actions.parallel(Actions.rotateBy(360,
				time + 35))));
	}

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
		star.addAction(Actions.sequence(
				Actions.scaleTo(origin, origin, time),
				Actions.run(new Runnable() {
					public void run() {
						star.addAction(Actions.sequence(
								Actions.scaleTo(1, 1, time),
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
