/*
 * Builds and draws the animated wallpaper scene in a 320 by 480 virtual area. showWallpaper, run
 * from show, reads the background, bubble image and count from ValuesGame. It fills the stage with
 * twinkling, bouncing and falling decorations, prepares a pool of star particle effects, and
 * installs an input handler that spawns two effects per touch or drag. render updates and draws
 * the stage, then draws the live effects on a separate SpriteBatch. show must therefore run before
 * the first render.
 */
package belronor.lwp;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

public class MenuScreen implements Screen {

	public static final int VIRTUAL_WIDTH = 320;
	public static final int VIRTUAL_HEIGHT = 480;
	public Stage stage = new Stage(new StretchViewport(VIRTUAL_HEIGHT, VIRTUAL_WIDTH));
	public OrthographicCamera camera = new OrthographicCamera(VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
	public ValuesGame valuesGame;
	private Array<ParticleEffectPool.PooledEffect> effects;
	private ParticleEffectPool pool;
	private ParticleEffect particleEffect;
	public static TextureAtlas atlas;
	private Image background;
	/**
	 * This is read once, when the screen object is created. With the default tocdo of 1 it is
	 * 0.16, the base that each Bubbles step adds to a random 0 to 1.
	 */
	public float tocdo = ValuesGame.tocdo * 0.07f + 0.09f;
	public String chooseBackground;
	public String chooseBubbles;
	float maxWidth;
	Screen screen;

	// So luong cac thanh phan trang tri
	public int soluong;

	protected SpriteBatch sb;

	// khai bao cac class
	Bubbles bubbles;
	Star star;
	yStar ystar;
	Bongbong bongbong;
	Heart heart;
	LaRoi laroi;

	private Random r = new Random();

	Texture texture;

	public MenuScreen() {
		// 160, 240 is the centre of the 320 by 480 area, so the view starts at 0,0.
		camera.position.x = 160;
		camera.position.y = 240;
		stage.getViewport().setCamera(camera);
	}

	public void render(float delta) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();

		stage.act(delta);
		stage.draw();

		// Test particle Effect
		sb.begin();
		// Walks back so removing an effect skips none; freed effects go back to the pool for reuse.
		for (int i = effects.size - 1; i >= 0; i--) {
			ParticleEffectPool.PooledEffect effect = effects.get(i);
			effect.draw(sb, delta);
			if (effect.isComplete()) {
				effects.removeIndex(i);
				effect.free();
			}
		}
		sb.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	public void show() {
		showWallpaper();
	}

	// Show Wallpaper and objects
	public void showWallpaper() {
		System.out.println("Kiem tra vo ham Rezise");
		System.out.println("Kiem tra vo ham Show");
		// The batch maps straight onto 0 to 320 by 0 to 480, the same units the touch handlers
		// convert into, whatever the stage camera does.
		sb = new SpriteBatch();
		sb.getProjectionMatrix().setToOrtho2D(0, 0, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);

		chooseBackground = ValuesGame.hinhnen;
		chooseBubbles = ValuesGame.bongbong;
		// These are read at show time, so ValuesGame changes apply at the next show.
		soluong = ValuesGame.soluong;

		background = new Image(MyGdxLiveWallpaper.getAtlas().findRegion(
				chooseBackground));
		background.setBounds(0, 0, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);


		// The background is added first, so it is drawn behind every decoration added after it.
		stage.addActor(background);

		int i;

		// Khoi tao cac thanh phan Star
		for (i = 0; i < 5; i++) {
			// There are always 5 Star, 5 yStar, 4 Bongbong and 5 Heart groups. Only Bubbles and
			// LaRoi follow soluong.
			star = new Star();
			stage.addActor(star);
		}

		// Khoi tao cac thanh phan YStar
		for (i = 0; i < 5; i++) {
			ystar = new yStar();
			stage.addActor(ystar);
		}

		// Khoi tao cac thanh phan Bongbon
		for (i = 0; i < 4; i++) {
			bongbong = new Bongbong();
			stage.addActor(bongbong);
		}

		// Khoi tao cac thanh phan heart
		for (i = 0; i < 5; i++) {
			heart = new Heart();
			stage.addActor(heart);
		}

		// Khoi tao cac thanh phan Bubbles
		for (i = 0; i < soluong; i++) {
			// Each Bubbles picks its own random start and step. A soluong of 0 adds none.
			bubbles = new Bubbles(VIRTUAL_WIDTH, VIRTUAL_HEIGHT, chooseBubbles, tocdo);
			stage.addActor(bubbles);
		}

		// Khoi tao cac thanh phan LaRoi
		for (i = 0; i < soluong; i++) {
			laroi = new LaRoi();
			stage.addActor(laroi);
		}

		float fscale = .4f;

		// Khoi tao particle Effect
		particleEffect = new ParticleEffect();
		particleEffect.load(Gdx.files.internal("data/particleStars"),
				Gdx.files.internal("data"));
		// This position affects only the prototype. Each pooled copy is moved by the touch
		// handlers.
		particleEffect.setPosition(Gdx.graphics.getWidth() / 2,
				Gdx.graphics.getHeight() / 2);

		float scaling;
		// Only the first emitter is changed. Its high and low x scale and velocity are set to
		// fscale, 0.4, times their maxima.
		scaling = particleEffect.getEmitters().get(0).getXScale().getHighMax();
		particleEffect.getEmitters().get(0).getXScale().setHigh(scaling * fscale);
		scaling = particleEffect.getEmitters().get(0).getXScale().getLowMax();
		particleEffect.getEmitters().get(0).getXScale().setLow(scaling * fscale);
		scaling = particleEffect.getEmitters().get(0).getVelocity().getHighMax();
		particleEffect.getEmitters().get(0).getVelocity()
		.setHigh(scaling * fscale);
		scaling = particleEffect.getEmitters().get(0).getVelocity().getLowMax();
		particleEffect.getEmitters().get(0).getVelocity().setLow(scaling * fscale);

		particleEffect.start();

		// The pool starts empty and keeps at most 20 freed effects. obtain creates a new copy of
		// particleEffect when none is free.
		pool = new ParticleEffectPool(particleEffect, 0, 20);
		effects = new Array<ParticleEffectPool.PooledEffect>();

		Gdx.input.setInputProcessor(new InputProcessor() {

			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				return false;
			}

			public boolean touchDragged(int screenX, int screenY, int pointer) {
				// Two effects are spawned at the same point on every drag event.
				ParticleEffectPool.PooledEffect effect = pool.obtain();
				// Integer division happens before the float conversion, so x snaps to whole units;
				// e.g. x=240 on a 480-wide screen gives 160.
				// Screen y grows downward, so it is flipped before scaling to 480.
				effect.setPosition(screenX * VIRTUAL_WIDTH / Gdx.graphics.getWidth(), ((Gdx.graphics
						.getHeight() - screenY) * VIRTUAL_HEIGHT / Gdx.graphics
						.getHeight()));

				ParticleEffectPool.PooledEffect effect1 = pool.obtain();
				effect1.setPosition(screenX * VIRTUAL_WIDTH / Gdx.graphics.getWidth(), ((Gdx.graphics
						.getHeight() - screenY) * VIRTUAL_HEIGHT / Gdx.graphics
						.getHeight()));
				effects.add(effect);
				effects.add(effect1);
				return false;
			}

			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				ParticleEffectPool.PooledEffect effect = pool.obtain();
				effect.setPosition(screenX * VIRTUAL_WIDTH / Gdx.graphics.getWidth(), ((Gdx.graphics
						.getHeight() - screenY) * VIRTUAL_HEIGHT / Gdx.graphics
						.getHeight()));

				ParticleEffectPool.PooledEffect effect1 = pool.obtain();
				effect1.setPosition(screenX * VIRTUAL_WIDTH / Gdx.graphics.getWidth(), ((Gdx.graphics
						.getHeight() - screenY) * VIRTUAL_HEIGHT / Gdx.graphics
						.getHeight()));

				effects.add(effect);
				effects.add(effect1);
				// Returning true marks the touch as handled.
				return true;
			}

			public boolean scrolled(float amountX, float amountY) {
				return false;
			}

			public boolean mouseMoved(int screenX, int screenY) {
				return false;
			}

			public boolean keyUp(int keycode) {
				return false;
			}

			public boolean keyTyped(char character) {
				return false;
			}

			public boolean keyDown(int keycode) {
				return false;
			}
		});

	}

	public void pause() {

	}

	public void resume() {

	}

	public void dispose() {

	}

	public void hide() {

	}

	public void offsetChange(float xOffset) {
	}


	public void checkToaDo() {
		// Both values are width/height ratios, one for the screen and one for the background's
		// bounds.
		float graphic = (float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
		float image = background.getWidth() / background.getHeight();
		float yy;
		float xx;
		float xxx, yyy;

		yy = (Gdx.graphics.getWidth() * background.getHeight())
				/ (background.getWidth());
		xx = (Gdx.graphics.getHeight() * background.getWidth())
				/ (background.getHeight());

		xxx = (MenuScreen.VIRTUAL_WIDTH * xx) / Gdx.graphics.getWidth();
		yyy = (MenuScreen.VIRTUAL_HEIGHT * yy) / Gdx.graphics.getHeight();

		// Worked case: a 1080 by 1920 screen with 320 by 480 bounds gives graphic 0.5625 < 0.667.
		// Then xx = 1280, yy = 1620, xxx ≈ 379.3 and yyy = 405. So x ≈ -(449.5 - 320)/2 ≈ -64.7,
		// and the picture shifts left while its size stays 320 by 480.
		if (graphic < image) {
			background.setBounds(-((MenuScreen.VIRTUAL_HEIGHT * xxx)
					/ yyy - MenuScreen.VIRTUAL_WIDTH) / 2, 0,
					MenuScreen.VIRTUAL_WIDTH, MenuScreen.VIRTUAL_HEIGHT);
		} else {
			background.setBounds(
					0,
					-((MenuScreen.VIRTUAL_WIDTH * yyy) / xxx - MenuScreen.VIRTUAL_HEIGHT) / 2,
					MenuScreen.VIRTUAL_WIDTH, MenuScreen.VIRTUAL_HEIGHT);
		}
	}

	// Random toa do X , Y , R (do)
	public int getr() {
		// MathUtils.random(int, int) includes both ends, so this is 0 to 360.
		return MathUtils.random(0, 360);
	}

	public int getxx() {
		// This gives 17 to 445 inclusive, and getyy gives 17 to 285.
		return MathUtils.random(17, 445);
	}

	public int getyy() {
		return MathUtils.random(17, 285);
	}

}
